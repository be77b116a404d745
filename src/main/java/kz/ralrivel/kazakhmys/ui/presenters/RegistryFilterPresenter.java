/*
 * Fetches what a registry filter screen needs (registries, accounts, document-pattern groups and
 * document patterns) from remote services, bypassing cache each time, and gives each list to the
 * MvpView. All four loaders follow one pattern: showProgress before subscribing, then hideProgress
 * first in both the success and error callbacks, then a view call guarded by a null check so a
 * detached view is skipped. Errors are printed and passed to showServerErrorDialog. Unlike the
 * dialog filter presenter, progress goes through the inherited shared indicator instead of
 * per-list flags.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.Registry;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public class RegistryFilterPresenter extends FragmentPresenter<RegistryFilterPresenter.MvpView>
{
    private final LocalStorage localStorage;
    @Inject public AggregationDataServiceClientRx aggregationDataServiceClientRx;
    @Inject DocumentPatternClientServiceRx documentPatternClientServiceRx;
    @Inject public UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject public CryptoManager cryptoManager;

    /**
     * Service fields are injected by the application component; localStorage comes from the
     * caller.
     */
    public RegistryFilterPresenter(Context context, LocalStorage localStorage)
    {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
        this.localStorage = localStorage;
    }
    /**
     * These callbacks receive full DocumentPatternGroup and DocumentPattern objects rather than
     * SimpleDocumentPatternOrGroup summaries, because the loaders below call the service methods
     * without grouping by name.
     */
    public interface MvpView {
        void updateRegistry(List<Registry> registries);
        
        void showServerErrorDialog(Throwable e);
        void updateAccount(List<Account> documentPatterns);
        void updateDocumentPatternGroups(List<DocumentPatternGroup> documentPatterns);
        void updateDocumentPattern(List<DocumentPattern> documentPatterns);
    }
   

    /**
     * Loads every registry matching the filter from the aggregation service; hideProgress runs
     * before the view check, so the indicator is cleared even if the view has detached.
     */
    public void getRegistry(KazFilter kazFilter) {
        showProgress();
        aggregationDataServiceClientRx.getAllRegistries(kazFilter, APICache.CACHE_NONE)
                .subscribe(
                        data -> {
                            hideProgress();
                            // Without braces, the null check guards only the single statement that
                            // follows.
                            if (mvpView != null)
                                mvpView.updateRegistry(data.getObjectList());
                        },
                        e -> {
                            hideProgress();
                            e.printStackTrace();
                            if (mvpView != null)
                                mvpView.showServerErrorDialog(e);
                        }
                );
    }
    /**
     * Accounts are fetched with CACHE_NONE here, while the dialog presenter's getAccounts uses
     * CACHE_NORMAL for the same service call.
     */
    public void getAccounts(KazFilter filter) {
        showProgress();
        userManagementClientServiceRx.getAccounts(filter, APICache.CACHE_NONE)
                                     .subscribe(
                                             data -> {
                                                 hideProgress();
                                                 if (mvpView != null)
                                                 mvpView.updateAccount(data.getObjectList());
                                             },
                                             e -> {
                                                 hideProgress();
                                                 e.printStackTrace();
                                                 if (mvpView != null)
                                                 mvpView.showServerErrorDialog(e);
                                             }
                                     );
    }
    /**
     * Uses getAllDocumentPatternGroups rather than the grouped-by-name variant, so the result list
     * holds DocumentPatternGroup objects.
     */
    public void getAllDocumentPatternGroups(KazFilter kazFilter)
    {
        showProgress();
        documentPatternClientServiceRx.getAllDocumentPatternGroups(kazFilter, APICache.CACHE_NONE)
                                      .subscribe(
                                              data -> {
                                                  hideProgress();
                                                  if (mvpView != null) {
                                                      mvpView.updateDocumentPatternGroups(data.getObjectList());
                                                  }
                                              },
                                              e -> {
                                                  hideProgress();
                                                  e.printStackTrace();
                                                  if (mvpView != null) {
                                                      mvpView.showServerErrorDialog(e);
                                                  }
                                              }
                                      );
    }
    
    /**
     * Uses getAllDocumentPatterns, so the view gets DocumentPattern objects; the progress and
     * error handling match the other loaders.
     */
    public void getAllDocumentPatterns(KazFilter filter)
    {
        showProgress();
        documentPatternClientServiceRx.getAllDocumentPatterns(filter, APICache.CACHE_NONE)
                                      .subscribe(
                                              data -> {
                                                  hideProgress();
                                                  if (mvpView != null)
                                                      mvpView.updateDocumentPattern(data.getObjectList());
                                              },
                                              e -> {
                                                  hideProgress();
                                                  e.printStackTrace();
                                                  if (mvpView != null)
                                                      mvpView.showServerErrorDialog(e);
                                              }
                                      );
    }
}
