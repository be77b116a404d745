/*
 * Fetches accounts, document pattern groups and document patterns for a filter screen and passes
 * each list to the view. Every method calls showProgress() from the parent presenter before its
 * request, and calls hideProgress() on both the success path and the error path, so a single
 * shared indicator covers all three requests. After that it forwards result.getObjectList(), or
 * the error, to the view if one is attached. Accounts are requested with APICache.CACHE_NORMAL,
 * and both document pattern lists with CACHE_NONE.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public class AccountFilterPresenter extends FragmentPresenter<AccountFilterPresenter.MvpView> {

    @Inject
    public CryptoManager cryptoManager;
    @Inject
    public UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;
    private final LocalStorage localStorage;

    public AccountFilterPresenter(Context context, LocalStorage storage) {
        super(context);
        // Injection runs before localStorage is assigned; the injected services are ready once the
        // constructor returns.
        KazakhmysApplication.getComponent(context).inject(this);
        localStorage = storage;
    }

    public void getAccounts(KazFilter kazFilter) {
        showProgress();
        userManagementClientServiceRx.getAccounts(kazFilter, APICache.CACHE_NORMAL)
                .subscribe(result -> {
                    // hideProgress runs before the null check, so the indicator is cleared even
                    // when the view has already detached.
                    hideProgress();
                    if (mvpView != null) {
                        mvpView.updateAcoount(result.getObjectList());
                    }
                }, e -> {
                    // The error path also hides progress first, which keeps every showProgress
                    // paired with a hideProgress whatever the outcome.
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    public void getAllDocumentPatternGroups(KazFilter kazFilter) {
        showProgress();
        documentPatternClientServiceRx.getAllDocumentPatternGroups(kazFilter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    hideProgress();
                    if (mvpView != null) {
                        mvpView.updateDocumentPatternGroups(result.getObjectList());
                    }
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    public void getAllDocumentPatterns(KazFilter kazFilter) {
        showProgress();
        // Unlike the dialog presenter, this request returns full DocumentPattern objects rather
        // than SimpleDocumentPatternOrGroup.
        documentPatternClientServiceRx.getAllDocumentPatterns(kazFilter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    hideProgress();
                    if (mvpView != null) {
                        mvpView.updateDocumentPattern(result.getObjectList());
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
     * updateAcoount keeps this exact spelling, so implementers must override that name.
     */
    public interface MvpView {

        void updateAcoount(List<Account> accounts);

        void updateDocumentPatternGroups(List<DocumentPatternGroup> documentPatternGroups);

        void updateDocumentPattern(List<DocumentPattern> documentPattern);

        void showServerErrorDialog(Throwable e);
    }

}
