/*
 * Loads the permissions of a document, resolves the user and group ids named in them into
 * UserOrGroup records, and shares documents, reporting each outcome to an attached view.
 * calculatePermissions makes the two requests one after the other, starting the user lookup from
 * inside the permissions callback through getAllUsersAndGroups. calculatePermissionsRx chains the
 * same two requests with flatMap and delivers both results together as a ResultPermission.
 * Permissions are read with CACHE_ONERROR, while the user lookup uses CACHE_NONE. showProgress and
 * hideProgress forward to the view only when one is attached, and every request callback hides
 * progress first.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.common.base.Joiner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class DocumentActionPresenter extends FragmentPresenter<DocumentActionPresenter.MvpView> {

    @Inject
    DocumentClientServiceRx documentClientServiceRx;
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    public DocumentActionPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * With no ids there is no request, and the view receives the permissions with a null list.
     * Otherwise the ids are looked up without cache and the returned list goes to the view
     * together with the given permissions.
     */
    public void getAllUsersAndGroups(DocPermissions docPermissions, Set<String> userIdList) {
        if (userIdList != null && userIdList.size() > 0) {
            showProgress();
            userManagementClientServiceRx.getAllUsersAndGroups(createUserListFilter(userIdList),
                    APICache.CACHE_NONE)
                    .subscribe(result -> {
                        hideProgress();
                        // A null result only hides progress; nothing reaches the view.
                        if (result != null && mvpView != null) {
                            mvpView.updatePermissions(docPermissions, result.getObjectList());
                        }
                    }, e -> {
                        hideProgress();
                        e.printStackTrace();
                        if (mvpView != null) {
                            mvpView.showServerErrorDialog(e);
                        }
                    });
        } else {
            mvpView.updatePermissions(docPermissions, null);
        }
    }

    /**
     * A null or empty document id sends no request and shows a dialog with the text "Error". The
     * check below accepts a cached object that comes with an error.
     */
    public void calculatePermissions(String documentId, DocumentAccessPolicy type) {
        if (!TextUtils.isEmpty(documentId)) {
            showProgress();
            documentClientServiceRx.calculatePermissions(documentId, type, APICache.CACHE_ONERROR)
                    .subscribe(result -> {
                        hideProgress();
                        // A cached result keeps its object beside the error and is used as is.
                        if (result != null && result.getObject() == null && result.getError() != null) {
                            mvpView.showServerErrorDialog(result.getError().getException());
                        } else if (result != null) {
                            // A LinkedHashSet drops repeated ids and keeps first-seen order:
                            // actions naming a, b, a give {a, b}, which the filter joins as "a;b".
                            Set<String> userIdList = new LinkedHashSet<>();
                            for (StageLinkAction action : result.getResult().getObject().getActions()) {
                                userIdList.add(action.getUserOrGroupId());
                            }
                            // The second request shows progress again, so the view sees hide then
                            // show between the two calls. With no actions the set is empty and the
                            // view gets the permissions with a null list.
                            getAllUsersAndGroups(result.getResult().getObject(), userIdList);
                        }
                    }, e -> {
                        hideProgress();
                        e.printStackTrace();
                        mvpView.showServerErrorDialog(e);
                    });
        } else {
            mvpView.showServerErrorDialog(new Throwable("Error"));
        }
    }

    /**
     * Unlike calculatePermissions, this has no check for an empty document id, and the view sees a
     * single progress cycle across both requests.
     */
    public void calculatePermissionsRx(String documentId, DocumentAccessPolicy type) {
        showProgress();
        documentClientServiceRx.calculatePermissions(documentId, type, APICache.CACHE_ONERROR)
                .flatMap(new Function<RResult<DocPermissions>, ObservableSource<RResult<UserOrGroup>>>() {
                    @Override
                    public ObservableSource<RResult<UserOrGroup>> apply(RResult<DocPermissions> result) throws Exception {
                        // Only an error-free permissions result starts the user lookup. A cached
                        // object beside an error skips it, and the view then gets the cached
                        // permissions with whatever list the error-only result holds.
                        if (result.getError() == null) {
                            DocPermissions docPermissions = result.getObject();
                            Set<String> userIdList = new LinkedHashSet<>();
                            for (StageLinkAction action : docPermissions.getActions())
                                userIdList.add(action.getUserOrGroupId());
                            return userManagementClientServiceRx
                                    .getAllUsersAndGroups(createUserListFilter(userIdList), APICache.CACHE_NONE);
                        } else {
                            // Wraps the permissions error in a users-or-groups result, so the
                            // BiFunction still receives a pair and no second request is made.
                            return Observable.just(new RResult<UserOrGroup>(null, null, result.getError()));
                        }
                    }
                }, new BiFunction<RResult<DocPermissions>, RResult<UserOrGroup>, ResultPermission>() {

                    @Override
                    public ResultPermission apply(RResult<DocPermissions> docPermissionsRResult, RResult<UserOrGroup> userOrGroupRResult) throws Exception {
                        return new ResultPermission(docPermissionsRResult, userOrGroupRResult);
                    }
                })
                .subscribe(permission -> {
                    hideProgress();
                    if (mvpView != null) {
                        // A cached result keeps its object beside the error and is used as is.
                        if (permission.docPermissionsRResult.getObject() == null && permission.docPermissionsRResult.getError() != null) {
                            mvpView.showServerErrorDialog(permission.docPermissionsRResult.getError().getException());
                        } else {
                            // Reached with either a clean result or a cached object beside an
                            // error; the list comes from the second request or from the error-only
                            // result built above.
                            mvpView.updatePermissions(permission.docPermissionsRResult.getObject(),
                                    permission.userOrGroupRResult.getObjectList());
                        }
                    }
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * With a null or empty recipient list, no request is sent and the error string is shown. The
     * registry id is turned into an access policy by UserIdAndTokenHelper.
     */
    public void shareDocument(String docId, Document document, String taskName,
                              String registryId, List<UserOrGroup> userOrGroups) {
        if (userOrGroups != null && userOrGroups.size() > 0) {
            showProgress();
            documentClientServiceRx.shareDocument(docId, document, taskName,
                    UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), userOrGroups)
                    .subscribe(result -> {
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
            // The dialog text is the app's error string resource, and no request is sent.
            mvpView.showServerErrorDialog(new Throwable(getContext().getString(kz.ralrivel.kazakhmys.R.string.error)));
        }
    }

    /**
     * Joins ids with semicolons, skipping nulls, into one IN condition on the id field, starting
     * at position 0. This builder passes 999 to setCountFilter, where
     * DocumentActionAdditionalPresenter passes 2.
     */
    private KazFilter createUserListFilter(Set<String> userIdList) {
        String parmId = Joiner.on(";").skipNulls().join(userIdList);
        KazFilter filter = new KazFilter();
        filter.setPosition(0);
        filter.setCountFilter(999);
        filter.addToItems(new FilterItem()
                .setField("id")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.IN)
                .setValue(parmId));
        return filter;
    }

    /**
     * Forwards to the view only when one is attached, so callbacks arriving after detach do
     * nothing here.
     */
    @Override
    public void showProgress() {
        if (mvpView != null) {
            mvpView.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (mvpView != null) {
            mvpView.hideProgress();
        }
    }

    /**
     * Adds progress and permission callbacks to BaseLoadingView; updatePermissions may receive a
     * null list when there were no ids to look up.
     */
    public interface MvpView extends BaseLoadingView {

        void showProgress();

        void hideProgress();

        @Override
        void showServerErrorDialog(Throwable throwable);

        void updatePermissions(DocPermissions docPermissions, List<UserOrGroup> userOrGroups);

        void actionShareDone();

        void executeOfflineRequest(TaskGroupItem taskGroupItem);
    }

    /**
     * Holds the permissions result and the matching users-or-groups result from one
     * calculatePermissionsRx emission.
     */
    public static class ResultPermission {
        public RResult<DocPermissions> docPermissionsRResult;
        public RResult<UserOrGroup> userOrGroupRResult;

        public ResultPermission(RResult<DocPermissions> docPermissionsRResult, RResult<UserOrGroup> userOrGroupRResult) {
            this.docPermissionsRResult = docPermissionsRResult;
            this.userOrGroupRResult = userOrGroupRResult;
        }
    }
}
