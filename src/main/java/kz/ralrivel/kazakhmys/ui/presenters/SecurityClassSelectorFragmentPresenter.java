/*
 * Loads, page by page, the security classifications available to the active user and passes each
 * page to the fragment's adapter. loadSC builds a filter from the given position and count and
 * requests it with CACHE_NONE. It then either updates the adapter or shows an error dialog.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class SecurityClassSelectorFragmentPresenter extends FragmentPresenter<SecurityClassSelectorFragmentPresenter.MvpView> {

    public interface MvpView extends BaseLoadingView {
        void updateAdapter(RResult<SecurityClassification> result, boolean clear);
        void showServerErrorDialog(Throwable throwable);
        void startActivity();
    }
    @Inject
    SecurityClassificationServiceClientRx securityClassificationServiceClientRx;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    public SecurityClassSelectorFragmentPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * position is the offset of the first entry and count is the page size. For example, loadSC(0,
     * 20) loads the first page and loadSC(20, 20) loads the second.
     */
    public void loadSC(int position, int count){
        KazFilter filter = new KazFilter();
        filter.setPosition(position);
        filter.setCountFilter(count);
        securityClassificationServiceClientRx.
                getAllSecurityClassificationsByUserOrGroup(UserOrGroupType.USER, userIdAndTokenHelper.getActiveUserId(), filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    if (mvpView != null)
                        mvpView.updateAdapter(result, position == 0);
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mvpView != null)
                        mvpView.showServerErrorDialog(throwable);
                });
    }

}
