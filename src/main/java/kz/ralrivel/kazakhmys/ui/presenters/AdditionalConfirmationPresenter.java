/*
 * Sends a request that adds extra confirmers to a document once the input passes validation, and
 * routes the outcome three ways: done on success, the result's task group to the view on a
 * network-type error, and an error dialog otherwise. Failures carried inside the result are
 * handled in the success branch, while the subscribe error branch handles errors raised by the
 * stream itself. Invalid input never reaches the server and produces the incorrect_data message.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public class AdditionalConfirmationPresenter extends FragmentPresenter<AdditionalConfirmationPresenter.MvpView> {

    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    public AdditionalConfirmationPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void addAdditionalConfirmers(Document document, String userName, String subject, List<String> users,
                                        long timeInMillis, String info, boolean schedule, DocumentAccessPolicy docPolicy) {
        showProgress();
        // All three must hold: non-empty subject, at least one user, and a deadline later than the
        // current time. Example: a timeInMillis equal to the current clock value fails the strict
        // comparison and shows the incorrect_data message without a server call.
        if (!TextUtils.isEmpty(subject) && users.size() > 0 && timeInMillis > System.currentTimeMillis()) {
            documentClientServiceRx.addAdditionalConfirmers(document, userName, subject, users, timeInMillis, info, schedule, docPolicy).subscribe(result -> {
                hideProgress();
                if (result.getError() == null) {
                    if (mvpView != null) {
                        mvpView.done();
                    }
                } else {
                    // Network failures are queued for offline execution
                    if (result.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK) {
                        if (mvpView != null) {
                            // The view receives the task group carried in the result.
                            mvpView.executeOfflineRequest(result.getTaskGroup());
                        }
                    } else {
                        if (mvpView != null) {
                            mvpView.showServerErrorDialog(result.getError().getException());
                        }
                    }
                }
            }, error -> {
                hideProgress();
                error.printStackTrace();
                if (mvpView != null) {
                    mvpView.showServerErrorDialog(error);
                }
            });
        } else {
            hideProgress();
            if (mvpView != null) {
                // The validation failure reuses the server-error dialog, with a message taken from
                // a string resource.
                mvpView.showServerErrorDialog(new Throwable(getContext().getString(R.string.incorrect_data)));
            }
        }
    }

    public interface MvpView {
        void showServerErrorDialog(Throwable error);

        void done();

        void executeOfflineRequest(TaskGroupItem taskGroup);
    }

}
