/*
 * Dialog for linking the current document to other documents. The user searches documents in an
 * autocomplete field, and each pick becomes a deletable tag. The user then chooses a relation type
 * in a spinner and types a description. On accept, each tag becomes one DocumentRelation, and the
 * list goes to the IDialogCallback. The existing relations passed to newInstance, plus every
 * document already tagged, are left out of the search results. The order is: newInstance stores
 * the arguments, onCreateView injects the fields, binds the views and attaches the presenter, and
 * onDestroyView detaches it.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.ralrivel.kaz.thrift.gen.DocRelationType;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.DocRelationTypeAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.SearchDocForTagAdapter;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.ui.presenters.AddDocRelationDialogPresenter;
import kz.ralrivel.kazakhmys.utils.DelayAutoCompleteTextView;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class AddDocRelationFragmentDialog extends BaseDialog implements AddDocRelationDialogPresenter.MvpView {

    public static final String TAG = "AddDocRelationFragmentDialog";

    /**
     * Tag that also carries the Document it shows, so onAcceptClick can copy the icon, numbers and
     * name into the relation. Tags added through createTag are always this type, which is what the
     * cast in onAcceptClick relies on.
     */
    public static class TagObj extends Tag {

        protected Document document;

        public Document getDocument() {
            return document;
        }

        public void setDocument(Document document) {
            this.document = document;
        }

        public TagObj(String text) {
            super(text);
        }
    }

    @Inject
    AddDocRelationDialogPresenter presenter;

    @Inject
    LocalStorage localStorage;

    @Inject
    ServerConfig serverConfig;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @BindView(R.id.spRelationType)
    AppCompatSpinner spRelationType;

    @BindView(R.id.tag_doc)
    TagView tagViewDoc;

    @BindView(R.id.acSearchDoc)
    DelayAutoCompleteTextView acSearchDoc;
    @BindView(R.id.etDocRelationDescription)
    TextFieldMultilineContentItemView etDocRelationDescription;

    @BindView(R.id.progress)
    View progress;

    /**
     * The list is copied into an ArrayList because Bundle stores only that type. Its elements must
     * be Parcelable, and a null list throws from the ArrayList constructor. The key must match the
     * one read back in onCreateView.
     */
    public static AddDocRelationFragmentDialog newInstance(List<DocumentRelation> docRelations) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("kz.ralrivel.kazakhmys.DOCUMENT_RELATION", new ArrayList<>(docRelations));
        AddDocRelationFragmentDialog dialog = new AddDocRelationFragmentDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the window to full width and content height. The null check covers a fragment that
        // has no dialog.
        Dialog dialog = getDialog();
        // safety check
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static interface IDialogCallback {
        public void onAddDocumentRelations(List<DocumentRelation> docRelations);
    }

    /**
     * Stays null until setDialogCallback is called. While it is null, the accept button neither
     * builds relations nor dismisses.
     */
    private IDialogCallback dialogCallback;

    public void setDialogCallback(IDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    /**
     * Relations that already exist. The docId2 of each one is excluded from search results.
     */
    private ArrayList<DocumentRelation> docRelations;

    private SearchDocForTagAdapter searchSCAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this runs before
        // inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_add_doc_relation, container, false);

        // Fields are injected before the presenter is used on the next lines, because presenter is
        // null until then.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);
        presenter.onAttachView(this);

        // Without the relations argument the dialog dismisses itself.
        if (getArguments() != null && getArguments().containsKey("kz.ralrivel.kazakhmys.DOCUMENT_RELATION")) {
            docRelations = getArguments().getParcelableArrayList("kz.ralrivel.kazakhmys.DOCUMENT_RELATION");
        } else {
            dismiss();
        }

        spRelationType.setAdapter(new DocRelationTypeAdapter(getContext()));

        // Clears focus from the search field before removing the tag, so the dropdown is not left
        // open over the changed tag list.
        tagViewDoc.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onTagDeleted(TagView view, Tag tag, int position) {
                acSearchDoc.clearFocus();
                view.remove(position);
            }
        });
        searchSCAdapter = new SearchDocForTagAdapter(getActivity(), new SearchDocForTagAdapter.IAdapter() {
            @Override
            public List<Document> searchSync(String searchText, int limit, int offset) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showProgress();
                    }
                });
                List<String> skipDocs = new ArrayList<>();
                for (DocumentRelation docRel : docRelations) {
                    skipDocs.add(docRel.getDocId2());
                }
                // TagView is a view, so its tags are read on the UI thread. get() then blocks this
                // caller until that read has run.
                FutureTask<List<String>> tagIdsTask = new FutureTask<>(new Callable<List<String>>() {
                    @Override
                    public List<String> call() {
                        List<String> ids = new ArrayList<>();
                        for (Tag tag : tagViewDoc.getTags()) {
                            ids.add(tag.idString);
                        }
                        return ids;
                    }
                });
                getActivity().runOnUiThread(tagIdsTask);
                try {
                    skipDocs.addAll(tagIdsTask.get());
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before rethrowing, so callers further up can
                    // still see the interruption.
                    Thread.currentThread().interrupt();
                    throw new RuntimeException(e);
                } catch (ExecutionException e) {
                    throw new RuntimeException(e.getCause());
                }
                String skipDocStr = Joiner.on(";").skipNulls().join(skipDocs);
                List<Document> res = presenter.loadSCSync(searchText, skipDocStr, limit, offset);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                });
                return res;
            }
        });
        acSearchDoc.setAdapter(searchSCAdapter);
        acSearchDoc.setDropDownBackgroundResource(R.color.white);

        acSearchDoc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Document doc = searchSCAdapter.getItem(position);
                // The label is the document number, or the system number when the document number
                // is null or empty.
                tagViewDoc.addTag(createTag(doc.getId(), !TextUtils.isEmpty(doc.getNumberDocument()) ? doc.getNumberDocument() : doc.getSystemNumber(), doc));
                // Empties the suggestions and the typed text, so the next search starts fresh and
                // the chosen document does not stay in the field.
                searchSCAdapter.removeAllItems();
                acSearchDoc.clearFocus();
                acSearchDoc.setText("");
            }
        });

        return view;
    }

    /**
     * Builds one relation per tag. All of them share the selected type and the same description
     * text. docId1 is left null, and docId2 is the tag's document id. With no tags, an empty list
     * is passed to the callback.
     */
    @OnClick(R.id.accept_btn)
    public void onAcceptClick() {
        if (dialogCallback != null) {
            List<DocumentRelation> docs = new ArrayList<>();
            DocRelationType docRelationType = DocRelationType.findByValue((int)spRelationType.getSelectedItemId()); // item id is enum value
            for(Tag tag : tagViewDoc.getTags()) {
                DocumentRelation dr = new DocumentRelation();

                dr.setRelationType(docRelationType);
                dr.setDocId1(null);
                dr.setDocId2(tag.idString);
                dr.setResolution(etDocRelationDescription.getValue());

                Document doc2 = ((TagObj)tag).getDocument();
                dr.setDoc2Icon(doc2.getIcon());
                dr.setDoc2Number(doc2.getNumberDocument());
                dr.setDoc2SystemNumber(doc2.getSystemNumber());
                dr.setDoc2Name(doc2.getNameDocument());

                docs.add(dr);
            }

            dialogCallback.onAddDocumentRelations(docs);
            dismiss();
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelClick() {
        dismiss();
    }

    /**
     * Makes a deletable blue tag holding doc. The pressed color equals the normal color, so a
     * press shows no change, and the delete icon size is 32.
     */
    private Tag createTag(String id, String text, Document doc){
        Tag tag = new TagObj(text);
        tag.idString = id;
        tag.isDeletable = true;
        tag.layoutColor = getResources().getColor(R.color.blue);
        tag.layoutColorPress = tag.layoutColor;
        tag.deleteIndicatorIcon = R.drawable.ic_tag_del;
        tag.deleteIndicatorSize = 32;

        ((TagObj)tag).setDocument(doc);

        return tag;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter once the view is gone, so it no longer calls back into this
        // dialog's views.
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable th) {
        // Errors with a null or empty message are not shown.
        if (!TextUtils.isEmpty(th.getMessage())) {
            ServerErrorDialog dialog = ServerErrorDialog.newInstance(th);
            dialog.show(getFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void hideProgress() {
        // Fades the overlay to transparent over 300 ms, then sets it to GONE. The null check
        // guards against progress having been cleared by unbind before the animation ends. The
        // view's animator keeps a single listener, so a later showProgress replaces this end
        // handler.
        progress.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (progress != null) {
                            progress.setAlpha(0f);
                            progress.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
    }

    @Override
    public void showProgress() {
        // The view is made visible before fading in, otherwise the fade to 0.8 alpha could not be
        // seen.
        progress.setVisibility(View.VISIBLE);
        progress.animate()
                .alpha(0.8f)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Re-applies the end state in case the animation did not set it.
                        if (progress != null) {
                            progress.setAlpha(0.8f);
                            progress.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
    }
}
