/*
 * Replaces a document's colour tag with a new one, or clears it, through two chained server calls.
 * markColor first asks the server to remove every non-empty colour key from Utils.getMarkColors()
 * as COLOR tags. It then mirrors that removal on the local Document's tag list and only after
 * that, when a colour code is given, calls markColorRequest to add the new tag. Progress is shown
 * at the start and hidden on each path that ends the flow. The outcome reaches the view through
 * markColorDone or showServerErrorDialog, each guarded against a detached view.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentTagType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.MarkColorAdapter;
import kz.ralrivel.kazakhmys.utils.ToastUtils;
import kz.ralrivel.kazakhmys.utils.Utils;

public class MarkColorDialogPresenter extends BasePresenter<MarkColorDialogPresenter.MvpView> {


    /**
     * Filled by the injection call in the constructor; markColor and markColorRequest both call it
     * without a null check.
     */
    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    /**
     * Asks the application component to inject this presenter right after super(context), so
     * documentClientServiceRx is set before any method runs.
     */
    @Inject
    public MarkColorDialogPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void markColor(Document document, String colorCode) {
        showProgress();

        // Builds a removal map that holds every non-empty colour key, so whichever colour the
        // document had is cleared without knowing which one it was. For example, keys red, green
        // and an empty key give a map of two entries.
        Map<String, DocumentTagType> removeTags = new HashMap<>();
        for (MarkColorAdapter.ColorItem colorItem : Utils.getMarkColors()) {
            if (!TextUtils.isEmpty(colorItem.getKey()))
                removeTags.put(colorItem.getKey(), DocumentTagType.COLOR);
        }
        documentClientServiceRx.removeTagsToDocument(document.getId(), removeTags).subscribe(r -> {
            // A reported error and a false result both count as failure: the local tags are left
            // unchanged and the view gets markColorDone with false.
            if (r.getError() != null || !r.getResult().getObject()) {
                ToastUtils.getInstance().showToast(context.getResources().getString(R.string.msg_not_successful), Toast.LENGTH_SHORT);
                hideProgress();
                if (mvpView != null) mvpView.markColorDone(document, colorCode, false);
                return;
            }

            // Mirrors the server-side removal on the local list so the document is in step before
            // any new tag is added.
            document.setTags(removeListFromList(document.getTags(), removeTags));
            // A null or empty colour code means clear only, so the flow ends here and reports
            // success.
            if (!TextUtils.isEmpty(colorCode)) {
                markColorRequest(document, colorCode);
            } else {
                hideProgress();
                if (mvpView != null) mvpView.markColorDone(document, colorCode, true);
            }
        }, e -> {
            hideProgress();
            e.printStackTrace();
            if (mvpView != null) mvpView.showServerErrorDialog(e);
        });
    }

    /**
     * Edits the given list in place and returns that same list; a null or empty list comes back as
     * it is. Only keys mapped to COLOR are removed, and List.remove(Object) drops just the first
     * matching occurrence of each key.
     */
    private List<String> removeListFromList(List<String> tags, Map<String, DocumentTagType> removeTags) {
        if (tags != null && tags.size() > 0) {
            for (String tag : removeTags.keySet()) {
                if (removeTags.get(tag) == DocumentTagType.COLOR)
                    tags.remove(tag);
            }
        }
        return tags;
    }

    //Step2
    private void markColorRequest(Document document, String colorCode) {
        // Second step, reached only after the colour tags were removed: it sends a single COLOR
        // tag for colorCode.
        Map<String, DocumentTagType> request = new HashMap<>();
        request.put(colorCode, DocumentTagType.COLOR);

        documentClientServiceRx.addTagsToDocument(document.getId(), request).subscribe(r -> {
            hideProgress();
            // On success the tag is appended locally, creating the list if the document had none.
            // A false result leaves the tags as they were after removal, and the same boolean is
            // passed to the view.
            if (r.getResult().getObject()) {
                if (document.getTags() == null) document.setTags(new ArrayList<>());
                document.getTags().add(colorCode);
            }
            if (mvpView != null) mvpView.markColorDone(document, colorCode, r.getResult().getObject());

        }, e -> {
            hideProgress();
            e.printStackTrace();
            if (mvpView != null) mvpView.showServerErrorDialog(e);

        });
    }

    /**
     * Both progress helpers do nothing while no view is attached.
     */
    private void hideProgress() {
        if (mvpView != null)
            mvpView.hideProgress();
    }

    private void showProgress() {
        if (mvpView != null)
            mvpView.showProgress();
    }

    /**
     * markColorDone receives the document with its local tags already updated, the requested code,
     * and whether the last request succeeded.
     */
    public interface MvpView {
        void hideProgress();

        void showProgress();

        void showServerErrorDialog(Throwable error);

        void markColorDone(Document document, String colorCode, Boolean result);


    }


}
