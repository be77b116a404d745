/*
 * Loads users for a selection screen from the user management service. When the first page comes
 * back with an error inside the result, it falls back to the people already attached to the given
 * document. Failures of the call itself reach the onError callback and always show the error
 * dialog, while errors reported inside a result are handled per page.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class ChatUserSelectActivityPresenter extends ActivityPresenter<ChatUserSelectActivityPresenter.MvpView> {
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;

    public ChatUserSelectActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public interface MvpView {
        void updateData(List<UserOrGroup> list, int position);

        void showServerErrorDialog(Throwable t);
    }

    /**
     * The fallback decision reads the page from kazFilter.getPosition(), not from position;
     * position is only handed back to the view alongside the list.
     */
    public void getAllUsers(KazFilter kazFilter, int position, Document currentDocument) {
        showProgress();
        userManagementClientServiceRx.getAllUsers(kazFilter, APICache.CACHE_NONE).subscribe(result -> {
            hideProgress();
            // A null result throws here. A response with its error set goes to the fallback below on
            // the first page, and to the error dialog on a later one.
            if (result.getError() == null) {
                if (mvpView != null)
                    mvpView.updateData(result.getObjectList(), position);
            } else if (kazFilter.getPosition() == 0) {
                // On error, fall back to the users already attached to the document
                ArrayList<DocumentExecution> list = new ArrayList<>();
                // Current executors come first, then other users, and that order is kept in what
                // the view receives; a user in both lists appears twice, since nothing removes
                // repeats.
                list.addAll(currentDocument.getCurrentExecutors());
                list.addAll(currentDocument.getOtherUsers());
                List<UserOrGroup> objects = new ArrayList<>();
                for (DocumentExecution documentExecution : list) {
                    // Each execution contributes its getUserOGroup() value as is, including a null
                    // one.
                    objects.add(documentExecution.getUserOGroup());
                }
                if (mvpView != null)
                    mvpView.updateData(objects, position);
            } else if (mvpView != null) {
                // A later page with a reported error shows the exception carried by that error,
                // not a Throwable from the stream.
                mvpView.showServerErrorDialog(result.getError().getException());
            }
        }, onError -> {
            hideProgress();
            onError.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(onError);
        });
    }

}
