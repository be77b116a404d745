/*
 * Loads the option lists for a registry filter dialog (accounts, document-pattern groups, document
 * patterns and custom document filters marked for mobile) from remote services and passes each
 * list to the MvpView. Each loader has its own progress flag on the view, set true before the
 * request and false in both its success and error callbacks, so the lists can load side by side
 * with separate spinners. The base-class showProgress and hideProgress are overridden as empty, so
 * no shared indicator is shown. Failures are printed and reported through showServerErrorDialog.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.SimpleDocumentPatternOrGroup;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

public class RegistryDialogFilterPresenter extends FragmentPresenter<RegistryDialogFilterPresenter.MvpView>
{
    private final LocalStorage localStorage;
    @Inject DocumentPatternClientServiceRx documentPatternClientServiceRx;
    @Inject UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject FilterServiceClientRx filterServiceClientRx;
    @Inject CryptoManager cryptoManager;

    /**
     * Service fields come from the application component, while localStorage is taken from the
     * caller.
     */
    public RegistryDialogFilterPresenter(Context context, LocalStorage localStorage)
    {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
        this.localStorage = localStorage;
    }

    public void getAccounts(KazFilter filter)
    {
        // The flag is raised only if a view is attached when the call is made; a view attached
        // later sees no account spinner for this request.
        if (mvpView != null) {
            mvpView.progressAccount(true);
        }
        // Accounts are requested with CACHE_NORMAL, unlike the other loaders here, which use
        // CACHE_NONE or CACHE_ONERROR.
        userManagementClientServiceRx.getAccounts(filter, APICache.CACHE_NORMAL)
                                     .subscribe(
                                             data -> {
                                                 // If the view has detached before the response
                                                 // arrives, the list is dropped and no progress flag
                                                 // is cleared.
                                                 if (mvpView != null) {
                                                     mvpView.progressAccount(false);
                                                     mvpView.updateAccount(data.getObjectList());
                                                 }
                                             },
                                             e -> {
                                                 e.printStackTrace();
                                                 if (mvpView != null) {
                                                     mvpView.progressAccount(false);
                                                     mvpView.showServerErrorDialog(e);
                                                 }
                                             }
                                     );
    }

    /**
     * Loads pattern groups grouped by name for the given filter, bypassing cache, and reports
     * through the groups progress flag.
     */
    public void getAllDocumentPatternGroupsGroupByName(KazFilter kazFilter)
    {
        if (mvpView != null) {
            mvpView.progressGroups(true);
        }
        documentPatternClientServiceRx.getAllDocumentPatternGroupsGroupByName(kazFilter, APICache.CACHE_NONE)
                                      .subscribe(
                                              data -> {
                                                  // hideProgress is overridden as empty in this class,
                                                  // so this call does nothing; the groups spinner is
                                                  // cleared by progressGroups(false) below.
                                                  hideProgress();
                                                  if (mvpView != null) {
                                                      mvpView.progressGroups(false);
                                                      mvpView.updateDocumentPatternGroups(data.getObjectList());
                                                  }
                                              },
                                              e -> {
                                                  e.printStackTrace();
                                                  if (mvpView != null) {
                                                      mvpView.progressGroups(false);
                                                      mvpView.showServerErrorDialog(e);
                                                  }
                                              }
                                      );
    }

    /**
     * Calls getAllDocumentPatternsGroupByName, so the view receives SimpleDocumentPatternOrGroup
     * items, with progress reported through the type flag.
     */
    public void getAllDocumentPatterns(KazFilter filter)
    {
        if (mvpView != null) {
            mvpView.progressType(true);
        }
        documentPatternClientServiceRx.getAllDocumentPatternsGroupByName(filter, APICache.CACHE_NONE)
                                      .subscribe(
                                              data -> {
                                                  if (mvpView != null) {
                                                      mvpView.progressType(false);
                                                      mvpView.updateDocumentPattern(data.getObjectList());
                                                  }
                                              },
                                              e -> {
                                                  e.printStackTrace();
                                                  if (mvpView != null) {
                                                      mvpView.progressType(false);
                                                      mvpView.showServerErrorDialog(e);
                                                  }
                                              }
                                      );
    }

    /**
     * Fetches custom document filters marked for mobile: the single filter item compares field
     * forMobile, typed BOOLEAN, with EQUAL against the string true, and the request is capped at
     * 50 results and uses CACHE_ONERROR.
     */
    public void getAllCustomDocFilters()
    {
        if (mvpView != null) {
            mvpView.progressDocFilter(true);
        }
        FilterItem filterItem = new FilterItem();
        filterItem.setField("forMobile");
        filterItem.setValue("true");

        // The setter returns the same item, which lets setCondition chain onto it.
        filterItem.setFType(FilterFieldType.BOOLEAN)
                  .setCondition(FilterCondition.EQUAL);
        filterServiceClientRx.getAllCustomDocFilters(
                new FilterHelper.FilterHelperBuilder()
                        .addFilterItem(filterItem)
                        .setCount(50)
                        .build(),
                APICache.CACHE_ONERROR)
                             .subscribe(
                                     data -> {
                                         // A reply can reach the success callback and still be a
                                         // failure: a null result list counts as an error, and the
                                         // exception held in the reply's error object is shown
                                         // instead of a list.
                                         if (data.getResultList() != null) {
                                             if (mvpView != null) {
                                                 mvpView.progressDocFilter(false);
                                                 mvpView.updateDocFilterItems(data.getObjectList());
                                             }
                                         } else {
                                             if (mvpView != null) {
                                                 mvpView.progressDocFilter(false);
                                                 mvpView.showServerErrorDialog(data.getError().getException());
                                             }
                                         }
                                     },
                                     e -> {
                                         e.printStackTrace();
                                         if (mvpView != null) {
                                             mvpView.progressDocFilter(false);
                                             mvpView.showServerErrorDialog(e);
                                         }
                                     }
                             );
    }

    /**
     * Callbacks the dialog must implement; each list has a matching progress method, so the four
     * loaders switch their spinners on and off separately.
     */
    public interface MvpView
    {
        void updateDocFilterItems(List<DocFilter> docFiltersItems);
        void updateDocumentPatternGroups(List<SimpleDocumentPatternOrGroup> objectList);
        void updateDocumentPattern(List<SimpleDocumentPatternOrGroup> documentPatterns);
        void updateAccount(List<Account> documentPatterns);
        void showServerErrorDialog(Throwable e);
        void progressGroups(boolean isInProgress);
        void progressType(boolean isInProgress);
        void progressAccount(boolean isInProgress);
        void progressDocFilter(boolean isInProgress);
    }

    /**
     * Left empty so that base-class calls, and the call in the groups loader, show no progress;
     * progress appears only through the per-list callbacks.
     */
    @Override
    protected void hideProgress()
    {

    }

    @Override
    protected void showProgress()
    {

    }
}
