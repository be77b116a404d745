/*
 * Shares a document with a chosen set of users or groups and reports the result to an attached
 * view. The two services are injected in the constructor through the application component, so
 * they are ready once the object exists. A share call shows progress, then its callback hides it
 * and routes the result. On success the view is told the share is done, a network error is handed
 * over as an offline task group, and any other error is shown in a dialog. A private builder
 * creates the filter for looking users up by id, and a small class pairs two request results.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.common.base.Joiner;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class DocumentActionAdditionalPresenter extends FragmentPresenter<DocumentActionAdditionalPresenter.MvpView> {

    @Inject
    DocumentClientServiceRx documentClientServiceRx;
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    public DocumentActionAdditionalPresenter(Context context) {
        super(context);
        // Field injection runs here, so documentClientServiceRx is set before any caller can reach
        // shareDocument.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * With a null or empty recipient list, no request is sent and only an error is shown. The
     * registry id is turned into an access policy by UserIdAndTokenHelper.
     */
    public void shareDocument(String docId, Document document, String taskName,
                              String registryId, List<UserOrGroup> userOrGroups) {
        if (userOrGroups != null && userOrGroups.size() > 0) {
            showProgress();
            documentClientServiceRx.shareDocument(docId, document, taskName,
                    UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), userOrGroups)
                    .subscribe(result -> {
                        // When the view has been detached, the result is dropped after
                        // hideProgress.
                        hideProgress();
                        if (mvpView != null) {
                            if (result.getError() == null) {
                                mvpView.actionShareDone();
                            } else if (result.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK) {
                                mvpView.executeOfflineRequest(result.getTaskGroup());
                            } else {
                                mvpView.showServerErrorDialog(result.getError().getException());
                            }
                        }
                    }, e -> {
                        hideProgress();
                        e.printStackTrace();
                        if (mvpView != null) {
                            mvpView.showServerErrorDialog(e);
                        }
                    });
        } else {
            mvpView.showServerErrorDialog(new Throwable(getContext().getString(R.string.error)));
        }
    }

    /**
     * Joins the ids with semicolons, dropping nulls, into one IN condition on the id field; for
     * example {"a", null, "b"} gives "a;b". The filter starts at position 0 and setCountFilter
     * gets 2.
     */
    private KazFilter createUserListFilter(Set<String> userIdList) {
        String parmId = Joiner.on(";").skipNulls().join(userIdList);
        KazFilter filter = new KazFilter();
        filter.setPosition(0);
        filter.setCountFilter(2);
        filter.addToItems(new FilterItem()
                .setField("id")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.IN)
                .setValue(parmId));
        return filter;
    }

    /**
     * Pairs a permissions result with a users-or-groups result so both can travel as one value.
     */
    private class ResultPermission {
        public RResult<DocPermissions> docPermissionsRResult;
        public RResult<UserOrGroup> userOrGroupRResult;

        public ResultPermission(RResult<DocPermissions> docPermissionsRResult, RResult<UserOrGroup> userOrGroupRResult) {
            this.docPermissionsRResult = docPermissionsRResult;
            this.userOrGroupRResult = userOrGroupRResult;
        }
    }

    /**
     * Callbacks the presenter invokes on the attached view; each share attempt ends in at most one
     * of them.
     */
    public interface MvpView {

        void showServerErrorDialog(Throwable throwable);

        void actionShareDone();

        void executeOfflineRequest(TaskGroupItem taskGroupItem);
    }
}
