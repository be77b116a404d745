/*
 * Loads a user or group profile for display. getUserOrGroupFull runs the user request and the
 * department request together with Observable.zip and merges the department list into the returned
 * user before showing it. If the merge yields null or any request fails, it shows the object the
 * caller passed in instead, so the screen always receives a user. getUserAdditionalInfo fetches
 * extra user details on their own and reports failures through the error dialog. Both requests
 * read from cache on error.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserAdditionalInfo;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class UserOrGroupProfilePresenter extends ActivityPresenter<UserOrGroupProfilePresenter.MvpView> {

    @Inject
    DepartmentServiceClientRx departmentServiceClientRx;

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    /**
     * Dagger can build this through its constructor, and the constructor also runs component
     * injection for the two service fields.
     */
    @Inject
    public UserOrGroupProfilePresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public interface MvpView {
        void showProgress();

        void showUser(UserOrGroup userOrGroup);

        void showAdditionalInfo(UserAdditionalInfo userAdditionalInfo);

        void hideProgress();

        void showServerErrorDialog(Throwable throwable);
    }

    /**
     * Both requests use the caller's user id. zip pairs one item from each, so the merge runs only
     * after both have emitted, and an error in either one goes to the error branch.
     */
    public void getUserOrGroupFull(final UserOrGroup userOrGroup, UserOrGroupType type, final boolean active, final KazFilter kazFilter) {
        mvpView.showProgress();
        Observable.zip(
                userManagementClientServiceRx.getUserOrGroup(userOrGroup.getId(), type, APICache.CACHE_ONERROR),
                departmentServiceClientRx.getAllDepartmentsForUser(userOrGroup.getId(),
                        active, kazFilter, APICache.CACHE_ONERROR),
                new BiFunction<RResult<UserOrGroup>, RResult<Department>, RResult<UserOrGroup>>() {
                    @Override
                    public RResult<UserOrGroup> apply(RResult<UserOrGroup> userOrGroupRResult, RResult<Department> departmentRResult) throws Exception {
                        UserOrGroup u = userOrGroupRResult.getObject();
                        u.setDepartments(departmentRResult.getObjectList());
                        return new RResult<>(userOrGroupRResult.getResult().getResultObjectStatus(), u, userOrGroupRResult.getError());
                    }
                })
                .subscribe(result -> {
                    mvpView.hideProgress();
                    // A null merged result falls back to the caller's object.
                    if (result != null) {
                        mvpView.showUser(result.getObject());
                    } else {
                        mvpView.showUser(userOrGroup);
                    }
                }, throwable -> {
                    mvpView.hideProgress();
                    throwable.printStackTrace();
                    mvpView.showUser(userOrGroup);
                });
    }

    /**
     * Progress is hidden before either callback, and a failure shows the error dialog rather than
     * a fallback object.
     */
    public void getUserAdditionalInfo(String userId) {
        mvpView.showProgress();
        userManagementClientServiceRx.getUserAdditionalInfo(userId, APICache.CACHE_ONERROR).subscribe(
                userAdditionalInfoRResult -> {
                    mvpView.hideProgress();
                    mvpView.showAdditionalInfo(userAdditionalInfoRResult.getObject());
                }, throwable -> {
                    mvpView.hideProgress();
                    throwable.printStackTrace();
                    mvpView.showServerErrorDialog(throwable);
                }
        );
    }
}
