/*
 * Loads lists of users, groups, accounts or process roles for a selection screen and pushes them
 * to the attached MvpView. Each public method shows progress, subscribes to one Rx service call
 * and hides progress when a result or throwable arrives. It then forwards the data through
 * updateData or updateAcoount, or reports the throwable through showServerErrorDialog. Every
 * callback checks mvpView for null because the view may be detached by then. The Fragment argument
 * is handed back to the view unchanged along with the data.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PatternProcessRole;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;

public class UserOrGroupSelectedActivityPresenter extends ActivityPresenter<UserOrGroupSelectedActivityPresenter.MvpView> {

    public UserOrGroupSelectedActivityPresenter(Context context) {
        super(context);
        // The component fills both @Inject fields here, so the request methods can only work once
        // the constructor has returned.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;

    public void getAllUsers(KazFilter filter, Fragment fragment) {
        showProgress();
        userManagementClientServiceRx.getAllUsers(filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                            hideProgress();
                            // A result whose error is non-null never reaches the view. Instead a
                            // second request is made for favourite users, which shows its own
                            // progress and reports its own outcome.
                            if (result.getError() == null) {
                                if (mvpView != null) {
                                    mvpView.updateData(result.getObjectList(), fragment);
                                }
                            } else {
                                // On error fall back to the favorite users list
                                getFavoriteUsers(fragment);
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

    public void getFavoriteUsers(Fragment fragment) {
        showProgress();
        // This is the only call in this class that passes APICache.CACHE_ONERROR; the others pass
        // CACHE_NONE.
        userManagementClientServiceRx.getFavoriteUsers(APICache.CACHE_ONERROR)
                .subscribe(result -> {
                            hideProgress();
                            if (result.getResultList() != null && mvpView != null) {
                                mvpView.updateData(result.getObjectList(), fragment);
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

    public void getAllGroups(KazFilter filter, Fragment fragment) {
        showProgress();
        userManagementClientServiceRx.getAllGroups(filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                            hideProgress();
                            // Only the result object itself is tested here, not its error field,
                            // so a result carrying an error still reaches updateData with whatever
                            // objectList it holds.
                            if (result != null && mvpView != null) {
                                mvpView.updateData(result.getObjectList(), fragment);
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

    public void getAllUsersAndGroups(KazFilter filter, Fragment fragment) {
        showProgress();
        userManagementClientServiceRx.getAllUsersAndGroups(filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                            hideProgress();
                            if (result != null && mvpView != null) {
                                mvpView.updateData(result.getObjectList(), fragment);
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

    public void getAccounts(int position) {
        showProgress();
        // The filter has a single STRING item with condition EQUAL on the field and value
        // NOT_SECURITY. FilterHelper's builder then adds the caller's list position.
        FilterItem filterItem = new FilterItem().setField("NOT_SECURITY").setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.EQUAL).setValue("NOT_SECURITY");

        KazFilter kazFilter = new FilterHelper.FilterHelperBuilder()
                .addFilterItem(filterItem).setPosition(position).build();

        userManagementClientServiceRx.getAccounts(kazFilter, APICache.CACHE_NONE)
                .subscribe(accountRResultObject -> {
                            hideProgress();
                            if (mvpView != null) {
                                // The account list goes to the view without any check of the
                                // result's error.
                                mvpView.updateAcoount(accountRResultObject.getObjectList());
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

    public void getPatternProcessRoles(String fileId, final Fragment fragment) {
        showProgress();
        // The callback captures this list. Because the list starts empty, inserting at index 0
        // leaves it holding the converted roles in the service's order.
        List<UserOrGroup> groups = new ArrayList<>();
        // A null filter is passed, so roles are requested by fileId alone.
        documentPatternClientServiceRx.getPatternProcessRoles(fileId, null, APICache.CACHE_NONE).subscribe(processRoleRResult -> {
                    hideProgress();
                    List<UserOrGroup> userOrGroups = new ArrayList<>();
                    if (processRoleRResult != null && processRoleRResult.getResultList().size() > 0) {
                        // Each role becomes a UserOrGroup of type USER. Its id and userOrGroupId
                        // both take the role key, and its first name takes the role's OName. For
                        // example, roles with keys A and B give two entries with ids A and B.
                        for (PatternProcessRole role : processRoleRResult.getObjectList()) {
                            UserOrGroup userOrGroup = new UserOrGroup();
                            userOrGroup.setId(role.getKey());
                            userOrGroup.setUserOrGroupId(role.getKey());
                            userOrGroup.setUserFirstName(role.getOName());
                            userOrGroup.setType(UserOrGroupType.USER);
                            userOrGroups.add(userOrGroup);
                        }
                        groups.addAll(0, userOrGroups);
                    }
                    // When no roles came back, updateData is still called, with an empty list.
                    if (mvpView != null) {
                        mvpView.updateData(groups, fragment);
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
     * updateData receives the Fragment that was passed to the request that produced the data.
     */
    public interface MvpView {
        void showServerErrorDialog(Throwable error);

        void updateData(List<UserOrGroup> userOrGroups, Fragment fragment);

        void updateAcoount(List<Account> accounts);
    }
}
