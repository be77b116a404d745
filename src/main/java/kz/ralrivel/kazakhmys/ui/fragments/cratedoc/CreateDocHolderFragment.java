/*
 * Shows one page of the create-document flow: the content holder whose id arrives in the
 * arguments, rendered as an editable list, with a done button that either moves to the next page
 * or asks the host to create the document. The holder is fetched from the FragmentCallback each
 * time it is needed, so the host owns the data and the adapter edits it. Item clicks open a table
 * editor, a user picker or the system file picker; resultContentItemId remembers which item asked,
 * and onActivityResult or attachmentLoadingDone writes the answer back through the adapter.
 * Injection and argument reading happen in onCreateView before bindViewData, which needs the
 * presenter, idHolder and pageNum.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.ContentTableViewMode;
import com.ralrivel.kaz.thrift.gen.InfoForCreateDoc;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.activity.TableCardViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableViewActivity;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocHolderAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocPatternSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.HolderBaseAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.BaseContentItemView;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocHolderFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ToastUtils;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import timber.log.Timber;

public class CreateDocHolderFragment extends BaseLoadingFragment implements CreateDocHolderFragmentPresenter.MvpView {
    public static final String TAG = UsersOrGroupsSelectorStep2Fragment.class.getCanonicalName();

    @BindView(R.id.rvContentHolders)
    RecyclerView rvContentHolders;

    @BindView(R.id.done_button)
    MaterialButton bDone;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @Inject
    CreateDocHolderFragmentPresenter presenter;

    @Inject
    ChatHelper chatHelper;

    @Inject
    LocalStorage localStorage;

    /**
     * Set by the one-argument constructor or, failing that, taken from the host context in
     * onAttach; while it is null, getHolder returns null and onNextClick does not advance.
     */
    private FragmentCallback fragmentCallback;
    private CreateDocHolderAdapter holderAdapter;
    private CreateDocPatternSelectorAdapter selectorAdapter;
    private InfoForCreateDoc infoForCreateDoc;
    /**
     * Id of the content item that started the last user pick or file pick; cleared once its result
     * is applied, so a later result with no pending item is not applied.
     */
    private String resultContentItemId;
    private String idHolder;
    /**
     * Position of this page in the flow, passed to the host to decide whether this is the last
     * page; stays 0 when the arguments carry no PAGE_NUM.
     */
    private int pageNum;

    /**
     * Contract the host implements: supply the document info and a holder by id, advance from a
     * page, and judge whether a page is last; createDocument, called from onNextClick, comes from
     * the base callback.
     */
    public interface FragmentCallback extends FragmentCrateDocBaseCallback {
        InfoForCreateDoc getInfoForCreateDoc();

        void onDocPageHolderNextClick(int pageNum);

        ContentHolder getHolder(String idHolder);

        @Override
        boolean isLastPage(Class fragmentClass, int pageNum);
    }

    public CreateDocHolderFragment() {
    }

    public CreateDocHolderFragment(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback given to the constructor wins; the context is used only when none was given,
        // such as when the system recreates the fragment through the empty constructor.
        if (fragmentCallback == null && context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    public static CreateDocHolderFragment newInstance(FragmentCallback fragmentCallback, Bundle bundle) {
        CreateDocHolderFragment pageFragment = new CreateDocHolderFragment(fragmentCallback);
        Bundle fragmentBundle = new Bundle();
        // The caller's entries are copied into a fresh bundle, so a null bundle simply leaves the
        // arguments empty.
        if (bundle != null) {
            fragmentBundle.putAll(bundle);
        }
        pageFragment.setArguments(fragmentBundle);
        return pageFragment;
    }

    private ContentHolder getHolder() {
        // Looked up on each call rather than cached, so title, validation and the adapter all see
        // whatever the host holds at that moment.
        return fragmentCallback != null ? fragmentCallback.getHolder(idHolder) : null;
    }

    public String getTitle() {
        ContentHolder contentHolder = getHolder();
        return contentHolder != null ? contentHolder.getOName() : null;
    }

    @OnClick(R.id.back_button)
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.done_button)
    public void onNextClick() {
        // Validation runs first and also marks errors in the adapter; only a valid page advances,
        // and on the last page the host is asked to create the document, with false, instead of
        // moving on.
        if (checkCreateDocData()) {
            if (fragmentCallback != null) {
                if (!fragmentCallback.isLastPage(getClass(), pageNum)) {
                    fragmentCallback.onDocPageHolderNextClick(pageNum);
                } else {
                    fragmentCallback.createDocument(getClass(), false);
                }
            }
        } else {
            ToastUtils.getInstance(getContext()).showToast(getResources().getString(R.string.fill_the_form), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_createdoc_holder, container, false);
        // Injection happens here rather than in onAttach, so presenter and localStorage are still
        // null before the first view is created.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys keep the defaults: idHolder null and pageNum 0.
            if (bundle.containsKey("kz.ralrivel.kazakhmys.HOLDER_ID")) {
                this.idHolder = bundle.getString("kz.ralrivel.kazakhmys.HOLDER_ID");
            }

            if (bundle.containsKey("kz.ralrivel.kazakhmys.PAGE_NUM")) {
                this.pageNum = bundle.getInt("kz.ralrivel.kazakhmys.PAGE_NUM");
            }
        }
        // Paired with onDetachView in onDestroyView.
        presenter.onAttachView(this, this, view);
        bindViewData();
        return view;
    }

    private void bindViewData() {
        holderAdapter = new CreateDocHolderAdapter(rvContentHolders);
        DividerItemDecoration itemDecor = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // No divider for the last row or for a row whose view carries a false TAG_DIVIDER
                // tag; a row with no tag gets one. Example: with 3 items, rows 0 and 1 get the
                // divider offset and row 2 gets an empty rect.
                int adapterPosition = parent.getChildAdapterPosition(view);
                Object tagDivider = view.getTag(R.id.TAG_DIVIDER);
                boolean showDivider = tagDivider != null ? (boolean) tagDivider : true;
                if ((adapterPosition == state.getItemCount() - 1) || !showDivider) {
                    // Last item or divider disabled for this view
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        };
        itemDecor.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal_list));
        rvContentHolders.addItemDecoration(itemDecor);
        holderAdapter.setLoadingLayout(R.layout.view_loading);
        holderAdapter.setAlwaysExpanded(true);
        holderAdapter.setOnlyOneGroupExpanded(false);
        holderAdapter.setPageItemsCount(999);

        holderAdapter.setDocumentInfoCallback(new HolderBaseAdapter.DecissionCallback() {

            @Override
            public void onTableClick(ContentHolderLink contentHolderLink) {
                // Any view mode other than TABLE opens the card editor; both paths pass the same
                // title, item and read-only flag under REQUEST_CODE_EDIT_TABLE, so
                // onActivityResult treats their results alike.
                if (contentHolderLink.getContentItem().getTableDefenition().getViewMode() != ContentTableViewMode.TABLE) {
                    Intent intent = new Intent(getActivity(), TableCardViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.TITLE", contentHolderLink.getContentItem().getOName());
                    bundle.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", contentHolderLink.getContentItem());
                    bundle.putBoolean("kz.ralrivel.kazakhmys.READONLY", contentHolderLink.isReadOnly());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ARG.REQUEST_CODE_EDIT_TABLE);
                } else {
                    Intent intent = new Intent(getActivity(), TableViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.TITLE", contentHolderLink.getContentItem().getOName());
                    bundle.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", contentHolderLink.getContentItem());
                    bundle.putBoolean("kz.ralrivel.kazakhmys.READONLY", contentHolderLink.isReadOnly());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ARG.REQUEST_CODE_EDIT_TABLE);
                }
            }

            @Override
            public void onContainerClick(ContentItem contentItem) {

            }

            @Override
            public void onContentItemAddAttachmentClick(ContentItem contentItem) {
                // Remembered before leaving the screen so the finished upload can be matched back
                // to this item in attachmentLoadingDone.
                resultContentItemId = contentItem.getId();
                openFileManagerAddAttachment();
            }

            @Override
            public void onAddUserClickContentItem(ContentItem contentItem) {
                resultContentItemId = contentItem.getId();
                Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", false);
                bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_ROLES_SHOW", false);
                bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_SECURITY_SHOW", false);
                // The item's current users go in as the starting selection and its max user count
                // as the picker's limit; group, role and security choices are hidden.
                bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", new ArrayList<>(contentItem.getUsers()));
                bundle.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));
                bundle.putInt("AddUserStep1Activity.MAX_USERS_COUNT", contentItem.getMaxUserCount());
                bundle.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);

                intent.putExtras(bundle);
                startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
            }

            @Override
            public void onContentItemAttachmentClick(Attachment attachment) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvContentHolders.setLayoutManager(layoutManager);
        rvContentHolders.setAdapter(holderAdapter);
        rvContentHolders.setHasFixedSize(false);

        // The adapter is filled only after its callbacks, layout manager and decoration are set;
        // the button label is create or next depending on whether the host says this page is last.
        holderAdapter.updateData(getHolder());
        bDone.setText((fragmentCallback.isLastPage(getClass(), pageNum) ? R.string.create_doc_btn : R.string.next));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable th) {
        // A throwable with a null or empty message shows no dialog.
        if (getActivity() != null && !TextUtils.isEmpty(th.getMessage())) {
            ServerErrorDialog errorDialog = ServerErrorDialog.newInstance(th);
            errorDialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void startActivity() {

    }

    @Override
    public void attachmentLoadingDone(UploadItem item) {
        // Applies the uploaded attachment to the item that opened the picker, then clears the
        // pending id so another upload result is not applied to that item.
        if (item != null && resultContentItemId != null) {
            holderAdapter.setResultAttachmentForContentItem(resultContentItemId, item.getAttachment());
            resultContentItemId = null;
        }
    }

    private void openFileManagerAddAttachment() {
        Intent getContentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted; if no app can pick files the failure is only logged and no
        // result comes back.
        getContentIntent.setType("*/*");
        try {
            startActivityForResult(getContentIntent, ARG.PICKFILE_ATTACHMENT_RESULT_CODE);
        } catch (ActivityNotFoundException e) {
            Timber.e("No activity can handle picking a file. Showing alternatives.");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without an Intent are dropped whole, leaving the pending item id as it was.
        if (data == null) return;

        // Starts at 0 and is replaced only by the MAX_FILE_SIZE entry in local storage, so without
        // that entry only a file whose size Utils.getFileSize reports as 0 or less passes the
        // check below.
        long maxFileSize = 0;

        switch (requestCode) {
            case ARG.REQUEST_CODE_ADD_USER_OR_GROUP:
                switch (resultCode) {
                    case ARG.RESULT_OK:
                        Bundle extras = data.getExtras();
                        if (extras.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                            ArrayList selectedUsers = extras.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                            if (!TextUtils.isEmpty(resultContentItemId) && holderAdapter != null) {
                                // The selected users are handed to the adapter for the pending
                                // item, which is then cleared so a repeated result is ignored.
                                holderAdapter.setResultForContentItem(resultContentItemId, selectedUsers);
                                resultContentItemId = null;
                            }
                        }
                        break;
                }
                break;

            case ARG.REQUEST_CODE_EDIT_TABLE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Bundle bundle = data.getExtras();
                        if (bundle.containsKey("kz.ralrivel.kazakhmys.CONTENT_ITEM")) {
                            ContentItem resultTableContentItem = bundle.getParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM");
                            if (holderAdapter != null) {
                                // The edited item carries its own id, so it is matched by that id
                                // rather than by resultContentItemId, and only its child rows are
                                // written back.
                                holderAdapter.setResultTableForContentItem(resultTableContentItem.getId(), resultTableContentItem.getChildItems());
                                resultContentItemId = null;
                            }
                        }
                        break;
                }
                break;

            case ARG.PICKFILE_ATTACHMENT_RESULT_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Uri uri = data.getData();
                        Map<String, String> info = localStorage.getInfo();
                        if (info != null && info.containsKey("MAX_FILE_SIZE")) {
                            // parseLong throws NumberFormatException if the stored value is not a
                            // whole number.
                            maxFileSize = Long.parseLong(info.get("MAX_FILE_SIZE"));
                        }
                        // Example: with MAX_FILE_SIZE set to 10485760, a file of exactly that size
                        // is uploaded, while one byte more shows the size dialog with the limit in
                        // readable form.
                        if (Utils.getFileSize(getActivity(), data.getData()) <= maxFileSize) {
                            presenter.uploadFile(new UploadItem(getActivity(), uri, AttachmentExtStatus.CONTENT));
                        } else {
                            ServerErrorDialog.newInstance("MAX_FILE_SIZE", getString(R.string.max_file_size_error, Utils.readableFileSize(maxFileSize))).show(getFragmentManager(), "TAG");
                        }
                        break;
                }
                break;
        }
    }

    private boolean checkCreateDocData() {
        boolean success = true;

        ContentHolder contentHolder = getHolder();
        // Every link is checked without stopping at the first failure, so all bad fields get
        // marked; a container is judged by its child items rather than by the link itself, and a
        // container with null children passes.
        for (ContentHolderLink contentHolderLink : contentHolder.getContentHolderLink()) {
            if (contentHolderLink.getContentItem().getType() == ContentItemType.CONTAINER) {
                if (contentHolderLink.getContentItem().getChildItems() != null) {
                    for (ContentItem tableChildItem : contentHolderLink.getContentItem().getChildItems()) {
                        if (!BaseContentItemView.checkContentHolder(tableChildItem)) {
                            holderAdapter.checkError(true);
                            success = false;
                        }
                    }
                }
            } else if (!BaseContentItemView.checkContentHolder(contentHolderLink)) {
                holderAdapter.checkError(true);
                success = false;
            }
        }
        // The adapter's error state is cleared only when the whole page passes.
        if (success)
            holderAdapter.checkError(false);

        return success;
    }
}
