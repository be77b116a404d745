/*
 * Fetches candidates for the second selector step (users, favourite users, groups or process
 * roles) and delivers each page to the view as an RResult through updateAdapter. The isAll flag
 * passed alongside is true when the request filter's position is 0, and always true for
 * favourites. The process-role methods turn each PatternProcessRole into a PROCESS_ROLE
 * UserOrGroup and can keep only single roles. They then wrap the list in a new RResult carrying
 * the first result entry's status and the source error. Callbacks check mvpView for null because
 * the view may have detached.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.DocPatternStageActionType;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PatternProcessRole;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class UsersOrGroupsSelectorStep2FragmentPresenter extends FragmentPresenter<UsersOrGroupsSelectorStep2FragmentPresenter.MvpView> {

    public UsersOrGroupsSelectorStep2FragmentPresenter(Context context) {
        super(context);
        // The constructor runs field injection through the application component, so all three
        // clients are set before any request method can be called.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;

    @Inject
    FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx;

    /**
     * The filter must be non-null because its position is read again in the callback to compute
     * isAll: position 0 gives true, position 20 gives false.
     */
    public void getAllUsers(KazFilter filter) {
        showProgress();
        userManagementClientServiceRx.getAllUsers(filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                            hideProgress();
                            // An errored result is not shown. The fallback getFavoriteUsers starts
                            // its own progress and reports isAll as true, since it takes no filter
                            // and so has no position.
                            if (result.getError() == null) {
                                if (mvpView != null) {
                                    mvpView.updateAdapter(result, filter.getPosition() == 0);
                                }
                            } else {
                                // On error fall back to the favorite users list
                                getFavoriteUsers();
                            }
                        }
                        , throwable -> {
                            hideProgress();
                            throwable.printStackTrace();
                            if (mvpView != null) {
                                mvpView.showServerErrorDialog(throwable);
                            }
                        });
    }

    public void getFavoriteUsers() {
        showProgress();
        userManagementClientServiceRx.getFavoriteUsers(APICache.CACHE_ONERROR)
                .subscribe(result -> {
                            hideProgress();
                            if (result.getResultList() != null && mvpView != null) {
                                mvpView.updateAdapter(result, true);
                            }
                        }
                        , throwable -> {
                            hideProgress();
                            throwable.printStackTrace();
                            if (mvpView != null) {
                                mvpView.showServerErrorDialog(throwable);
                            }
                        });
    }

    public void getAllGroups(KazFilter filter) {
        // Unlike the other requests, group loading neither shows nor hides progress. Its callback
        // tests only the result for null, so a result carrying an error still reaches
        // updateAdapter.
        userManagementClientServiceRx.getAllGroups(filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                            if (result != null && mvpView != null) {
                                mvpView.updateAdapter(result, filter.getPosition() == 0);
                            }
                        }
                        , throwable -> {
                            throwable.printStackTrace();
                            if (mvpView != null) {
                                mvpView.showServerErrorDialog(throwable);
                            }
                        });
    }

    /**
     * type only matters when singleOnly is true. filter is both sent to the service and read again
     * for its position once the result arrives.
     */
    public void getPatternProcessRoles(String fileId, DocPatternStageActionType type, boolean singleOnly, KazFilter filter) {
        showProgress();
        // The callback captures this list. Because it starts empty, inserting at index 0 keeps the
        // service's order.
        List<UserOrGroup> groups = new ArrayList<>();
        documentPatternClientServiceRx.getPatternProcessRoles(fileId, filter, APICache.CACHE_NONE).subscribe(processRoleRResult -> {
                    hideProgress();
                    List<UserOrGroup> userOrGroups = new ArrayList<>();
                    // The guard tests resultList, while the loop reads objectList from the same
                    // result.
                    if (processRoleRResult != null && processRoleRResult.getResultList() != null && processRoleRResult.getResultList().size() > 0) {
                        for (PatternProcessRole role : processRoleRResult.getObjectList()) {
                            UserOrGroup userOrGroup = new UserOrGroup();
                            userOrGroup.setId(role.getKey());
                            userOrGroup.setUserOrGroupId(role.getKey());
                            userOrGroup.setUserFirstName(role.getOName());
                            // These entries are typed PROCESS_ROLE, whereas the activity presenter
                            // marks converted roles as USER. The key fills both ids and OName
                            // fills the first name.
                            userOrGroup.setType(UserOrGroupType.PROCESS_ROLE);
                            // With singleOnly set, only single roles are offered
                            if (singleOnly) {
                                // With singleOnly true, a role is kept exactly when isSingle is
                                // true, because the SIGN and non-SIGN branches together cover
                                // every type. For example, of three roles where only the second is
                                // single, just the second is kept; with singleOnly false all three
                                // are kept.
                                if (role.isSingle()) {
                                    if (role.isSingle() && type == DocPatternStageActionType.SIGN)
                                        userOrGroups.add(userOrGroup);
                                    else if (type != DocPatternStageActionType.SIGN)
                                        userOrGroups.add(userOrGroup);
                                }
                            } else {
                                userOrGroups.add(userOrGroup);
                            }
                        }
                        groups.addAll(0, userOrGroups);
                    }
                    if (mvpView != null) {
                        // The status comes from the first entry of resultList and stays null when
                        // that list is missing or empty.
                        RResultObject.ResultObjectStatus status = null;
                        if (processRoleRResult.getResultList() != null && processRoleRResult.getResultList().size() > 0) {
                            status = processRoleRResult.getResultList().get(0).getResultObjectStatus();
                        }
                        // The wrapped result holds the filtered roles, so it can list fewer
                        // entries than the service returned; the error is copied from the original
                        // result.
                        RResult<UserOrGroup> userOrGroupRResult = new RResult<>(status, groups, processRoleRResult.getError());
                        mvpView.updateAdapter(userOrGroupRResult, filter.getPosition() == 0);
                    }
                }
                , throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Converts and filters exactly as getPatternProcessRoles does. The roles come from the
     * filled-document client instead, which also receives the access policy.
     */
    public void getFreezeProcessRoles(String fileId, DocPatternStageActionType type, boolean singleOnly, DocumentAccessPolicy policy, KazFilter filter) {
        showProgress();
        List<UserOrGroup> groups = new ArrayList<>();
        filledDocumentPatternClientServiceRx.getFreezeProcessRoles(fileId, policy, filter, APICache.CACHE_NONE).subscribe(processRoleRResult -> {
                    hideProgress();
                    List<UserOrGroup> userOrGroups = new ArrayList<>();
                    if (processRoleRResult != null && processRoleRResult.getResultList() != null && processRoleRResult.getResultList().size() > 0) {
                        for (PatternProcessRole role : processRoleRResult.getObjectList()) {
                            UserOrGroup userOrGroup = new UserOrGroup();
                            userOrGroup.setId(role.getKey());
                            userOrGroup.setUserOrGroupId(role.getKey());
                            userOrGroup.setUserFirstName(role.getOName());
                            userOrGroup.setType(UserOrGroupType.PROCESS_ROLE);
                            // With singleOnly set, only single roles are offered
                            if (singleOnly) {
                                if (role.isSingle()) {
                                    if (role.isSingle() && type == DocPatternStageActionType.SIGN)
                                        userOrGroups.add(userOrGroup);
                                    else if (type != DocPatternStageActionType.SIGN)
                                        userOrGroups.add(userOrGroup);
                                }
                            } else {
                                userOrGroups.add(userOrGroup);
                            }
                        }
                        groups.addAll(0, userOrGroups);
                    }
                    if (mvpView != null) {
                        // When no role qualifies, the view still gets an RResult with an empty
                        // list; its status is null when resultList is missing or empty.
                        RResultObject.ResultObjectStatus status = null;
                        if (processRoleRResult.getResultList() != null && processRoleRResult.getResultList().size() > 0) {
                            status = processRoleRResult.getResultList().get(0).getResultObjectStatus();
                        }
                        RResult<UserOrGroup> userOrGroupRResult = new RResult<>(status, groups, processRoleRResult.getError());
                        mvpView.updateAdapter(userOrGroupRResult, filter.getPosition() == 0);
                    }
                }
                , throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }


    /**
     * updateAdapter receives each page wrapped as an RResult together with the isAll flag computed
     * from the filter position.
     */
    public interface MvpView extends BaseLoadingView {
        @Override
        void showServerErrorDialog(Throwable error);

        void startActivity();

        void updateAdapter(RResult<UserOrGroup> rResult, boolean isAll);
    }
}
