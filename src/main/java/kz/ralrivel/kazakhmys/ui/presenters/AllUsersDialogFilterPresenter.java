/*
 * Loads the account list for a user filter dialog and reports loading state, results and failures
 * to an attached view. The constructor pulls its services from the application's injection
 * component, so they are set before getAccounts runs. getAccounts then subscribes to the account
 * query and forwards the outcome through MvpView, skipping each callback when no view is attached.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class AllUsersDialogFilterPresenter extends FragmentPresenter<AllUsersDialogFilterPresenter.MvpView> {

    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;

    @Inject
    public UserManagementClientServiceRx userManagementClientServiceRx;

    @Inject
    public CryptoManager cryptoManager;

    public AllUsersDialogFilterPresenter(Context context) {
        super(context);
        // Injection must happen here, before any request method, because getAccounts reads
        // userManagementClientServiceRx.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public interface MvpView {
        void updateAccount(List<Account> categories);
        void progressAccount(boolean b);
        void showServerErrorDialog(Throwable exception);
    }

    @Override
    protected void showProgress() {

    }

    @Override
    protected void hideProgress() {

    }

    /**
     * Turns progress on, then queries with APICache.CACHE_NORMAL. On either outcome it turns
     * progress off before passing the view the object list or the error; a failure is also printed
     * to the stack trace.
     */
    public void getAccounts(KazFilter filter) {
        if(mvpView!=null) mvpView.progressAccount(true);
        userManagementClientServiceRx.getAccounts(filter, APICache.CACHE_NORMAL).subscribe(new Consumer<RResult<Account>>() {
            @Override
            public void accept(RResult<Account> accountRResult) throws Exception {
                if(mvpView!=null) {
                    mvpView.progressAccount(false);
                    mvpView.updateAccount(accountRResult.getObjectList());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                e.printStackTrace();
                if(mvpView!=null) {
                    mvpView.progressAccount(false);
                    mvpView.showServerErrorDialog(e);
                }
            }
        });
    }

}
