/*
 * Serves the account and pattern-group selection step. getAccounts pages through accounts using a
 * fixed NOT_SECURITY filter item and a cache mode chosen by the caller.
 * getAllDocumentPatternGroups pages through pattern groups with caching turned off. Each result
 * goes to its own view callback along with a first-page flag taken from the request offset. Errors
 * are printed and shown in a server error dialog, and neither method touches the progress
 * indicator.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;

public class CreateDocSelectAccountGroupFragmentPresenter extends FragmentPresenter<CreateDocSelectAccountGroupFragmentPresenter.MvpView> {

    public interface MvpView extends BaseLoadingView {
        void startActivity();
        void updateAdapter(RResult<DocumentPatternGroup> pattern, boolean isFirstPage);
        void progressAccount(boolean toShow);
        void updateAccount(RResult<Account> patternGroup, boolean isFirstPage);
        @Override
        void showServerErrorDialog(Throwable e);
    }

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;

    @Inject
    FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx;

    /**
     * Injection fills all three service fields; until it returns they are null.
     */
    public CreateDocSelectAccountGroupFragmentPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * startWith is the offset and loadCount the page size. For example, startWith 0 with loadCount
     * 20 requests the first 20 rows and passes isFirstPage true to updateAccount, while startWith
     * 20 passes false.
     */
    public void getAccounts(int startWith, int loadCount, int cacheMode) {

        // The field name and the value are the same literal, and the item is added to every
        // account request.
        FilterItem filterItem = new FilterItem();
        filterItem.setField("NOT_SECURITY")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.EQUAL)
                .setValue("NOT_SECURITY");

        KazFilter filter = new FilterHelper.FilterHelperBuilder()
                .addFilterItem(filterItem)
                .setPosition(startWith)
                .setCount(loadCount)
                .build();

        // cacheMode is passed through unchanged, unlike the pattern-group call, which always uses
        // CACHE_NONE.
        userManagementClientServiceRx.getAccounts(filter, cacheMode)
                .subscribe(account -> {
                    if (mvpView != null) {
                        mvpView.updateAccount(account, startWith == 0);
                    }
                }, (e) -> {
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * Reads the public position field directly; position 0 marks the first page for updateAdapter.
     */
    public void getAllDocumentPatternGroups(KazFilter filter) {
        documentPatternClientServiceRx.getAllDocumentPatternGroups(filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    if (mvpView != null) {
                        mvpView.updateAdapter(result, filter.position == 0);
                    }
                }, (e) -> {
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

}
