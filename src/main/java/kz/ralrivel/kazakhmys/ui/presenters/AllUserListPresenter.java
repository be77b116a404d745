/*
 * Loads pages of users or groups for a list screen and hands each page to the view, always with
 * caching turned off. The filter's position decides the clear flag passed to the view: position 0
 * passes true, any other position passes false. A null result is dropped without a callback, and
 * stream errors go to the error dialog.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class AllUserListPresenter extends FragmentPresenter<AllUserListPresenter.MvpView> {

    /**
     * Extends the base loading view; updateAdapter receives each loaded page together with the
     * clear flag.
     */
    public interface MvpView extends BaseLoadingView{
        void startActivity();
        @Override
        void showServerErrorDialog(Throwable error);
        void updateAdapter(RResult<UserOrGroup> result, boolean clear);
    }

    @Inject UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject DocumentPatternClientServiceRx documentPatternClientServiceRx;

    public AllUserListPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Example: a filter at position 0 calls updateAdapter with clear set to true, while a filter
     * at position 50 passes false so the page follows the rows already shown.
     */
    public void getAllUsers(KazFilter filter) {
        userManagementClientServiceRx.getAllUsers(filter, APICache.CACHE_NONE)
                .subscribe(userOrGroupRResult -> {
                    if (userOrGroupRResult != null && mvpView != null)
                        mvpView.updateAdapter(userOrGroupRResult, filter.getPosition() == 0);
                }, error -> {
                    error.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(error);
                    }
                });
    }

    public void getAllGroups(KazFilter filter) {
        // Same flow as getAllUsers, but against the groups call; the clear flag is again derived
        // from the filter's position.
        userManagementClientServiceRx.getAllGroups(filter, APICache.CACHE_NONE)
                .subscribe(userOrGroupRResult -> {
                    if (userOrGroupRResult != null && mvpView != null)
                        mvpView.updateAdapter(userOrGroupRResult, filter.getPosition() == 0);
                }, error -> {
                    error.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(error);
                    }
                });
    }

}
