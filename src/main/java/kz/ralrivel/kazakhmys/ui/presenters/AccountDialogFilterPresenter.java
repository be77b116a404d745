/*
 * Loads the three option lists a filter dialog offers (accounts, document pattern groups and
 * document patterns), each with its own request and its own progress indicator on the view. Each
 * public method turns its indicator on and subscribes to the matching service call with
 * APICache.CACHE_NONE. On success it turns the indicator off and hands result.getObjectList() to
 * the view. On failure it prints the stack trace, turns the indicator off and asks the view to
 * show a server error. Every view call first checks mvpView for null, because the view may detach
 * before a response arrives.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.SimpleDocumentPatternOrGroup;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public class AccountDialogFilterPresenter extends FragmentPresenter<AccountDialogFilterPresenter.MvpView> {

    @Inject
    public CryptoManager cryptoManager;
    @Inject
    public UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;
    private final LocalStorage localStorage;

    public AccountDialogFilterPresenter(Context context, LocalStorage storage) {
        super(context);
        // The application component fills the @Inject fields here, so the services are usable only
        // from this line on, and storage is kept only after injection.
        KazakhmysApplication.getComponent(context).inject(this);
        localStorage = storage;
    }

    public void getAccounts(KazFilter kazFilter) {
        if (mvpView != null) {
            mvpView.progressAccount(true);
        }

        // CACHE_NONE is passed, whereas the account request in AccountFilterPresenter passes
        // CACHE_NORMAL.
        userManagementClientServiceRx.getAccounts(kazFilter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    if (mvpView != null) {
                        mvpView.progressAccount(false);
                        // The progress flag is cleared before the list is delivered, so the view
                        // sees the spinner stop and then receives the data.
                        mvpView.updateAccount(result.getObjectList());
                    }
                }, e -> {
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.progressAccount(false);
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    public void getAllDocumentPatternGroupsGroupByName(KazFilter kazFilter) {
        if (mvpView != null) {
            mvpView.progressGroups(true);
        }

        documentPatternClientServiceRx.getAllDocumentPatternGroupsGroupByName(kazFilter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    // hideProgress is overridden below with an empty body, so only
                    // progressGroups(false) changes what the user sees here.
                    hideProgress();
                    if (mvpView != null) {
                        mvpView.progressGroups(false);
                        mvpView.updateDocumentPatternGroups(result.getObjectList());
                    }
                }, e -> {
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.progressGroups(false);
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    public void getAllDocumentPatterns(KazFilter kazFilter) {
        if (mvpView != null) {
            mvpView.progressType(true);
        }

        // The groups request and this one use separate indicators (progressGroups and
        // progressType), so one finishing does not hide the other's spinner.
        documentPatternClientServiceRx.getAllDocumentPatternsGroupByName(kazFilter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    if (mvpView != null) {
                        mvpView.progressType(false);
                        mvpView.updateDocumentPattern(result.getObjectList());
                    }
                }, e -> {
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.progressType(false);
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * Both overrides are empty: this presenter reports progress only through progressAccount,
     * progressGroups and progressType.
     */
    @Override
    protected void showProgress() {
    }

    @Override
    protected void hideProgress() {
    }


    /**
     * The view contract pairs each list with a progress toggle, and all three requests share one
     * error callback.
     */
    public interface MvpView {

        void updateAccount(List<Account> accounts);

        void updateDocumentPatternGroups(List<SimpleDocumentPatternOrGroup> documentPatternGroups);

        void updateDocumentPattern(List<SimpleDocumentPatternOrGroup> documentPattern);

        void showServerErrorDialog(Throwable e);

        void progressAccount(boolean show);

        void progressGroups(boolean show);

        void progressType(boolean show);
    }

}
