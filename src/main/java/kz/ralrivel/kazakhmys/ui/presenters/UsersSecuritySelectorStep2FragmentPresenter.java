/*
 * Each load shows progress first and hides it in both the success and the failure callback. It
 * then forwards the result only while a view is attached, since mvpView is null after
 * onDetachView. A user load whose result carries an error falls back to favourites, while a thrown
 * failure shows the server-error dialog instead. Both security-classification loads build their
 * query through createSCFilter, differing only in the field searched and in whether the result
 * goes to the view or back to the caller.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

/**
 * Loads users for the security-class selector, and the security classifications offered as tags.
 * Users go to updateAdapter, whose flag is true only when the filter position is 0.
 */
public class UsersSecuritySelectorStep2FragmentPresenter extends FragmentPresenter<UsersSecuritySelectorStep2FragmentPresenter.MvpView> {

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;

    @Inject
    SecurityClassificationServiceClientRx securityClassificationServiceClientRx;

    public UsersSecuritySelectorStep2FragmentPresenter(Context context) {
        super(context);
        // Injection runs in the constructor, so the service fields are set before any load method
        // can be called.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void getAllUsers(KazFilter filter) {
        showProgress();
        // Example: a filter at position 0 passes true to updateAdapter, while position 20 passes
        // false.
        userManagementClientServiceRx.getAllUsers(filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                            hideProgress();
                            // An error carried inside the result is not shown to the user. It
                            // starts getFavoriteUsers, which shows progress again.
                            if (result.getError() == null) {
                                if (mvpView != null) {
                                    mvpView.updateAdapter(result, filter.getPosition() == 0);
                                }
                            } else {
                                // On error fall back to the favorite users list
                                getFavoriteUsers();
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
     * The result always goes to the view with isAll true. A result with a null result list is
     * dropped, though progress is still hidden.
     */
    private void getFavoriteUsers() {
        showProgress();
        userManagementClientServiceRx.getFavoriteUsers(APICache.CACHE_ONERROR)
                .subscribe(result -> {
                            hideProgress();
                            if (result.getResultList() != null && mvpView != null) {
                                mvpView.updateAdapter(result, true);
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
     * Loads one page of security classifications matching filter on "gname", leaving out the ids
     * in listToExclude, and shows it through the view.
     */
    public void loadSC(String filter, String listToExclude, int position, int count) {
        showProgress();
        securityClassificationServiceClientRx.getAllSecurityClassification(createSCFilter("gname", filter, listToExclude, position, count), APICache.CACHE_NONE).subscribe(listRResult -> {
            hideProgress();
            // The view is checked because the result can arrive after the view has detached.
            if (mvpView != null) mvpView.showSC(listRResult.getObjectList());
        }, throwable -> {
            hideProgress();
            throwable.printStackTrace();
            if (mvpView != null) mvpView.showServerErrorDialog(throwable);
        });
    }

    /**
     * Same filter as loadSC but on "name"; returns the list to the caller without touching the view.
     */
    public List<SecurityClassification> loadSCSync(String filter, String listToExclude, int position, int count) {
        // No progress is shown and the view is not touched; the caller gets the list directly.
        return securityClassificationServiceClientRx.getAllSecurityClassificationSync(createSCFilter("name", filter, listToExclude, position, count));
    }

    /**
     * Example: field "gname", position 40, count 20 asks for the page starting at item 40, up to
     * 20 items, whose gname contains filter. The CONTAIN item is always added, even for an empty
     * filter. The id NOT_IN item is added only when listToExclude is non-empty, and it carries
     * listToExclude as one string value.
     */
    private KazFilter createSCFilter(String field, String filter, String listToExclude, int position, int count) {
        KazFilter kazFilter = new KazFilter();
        kazFilter.setPosition(position);
        kazFilter.setCountFilter(count);
        kazFilter.addToItems(new FilterItem().setField(field)
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.CONTAIN).setValue(filter));
        if (!TextUtils.isEmpty(listToExclude))
            kazFilter.addToItems(new FilterItem().setField("id")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.NOT_IN).setValue(listToExclude));
        return kazFilter;
    }

    public interface MvpView extends BaseLoadingView {
        @Override
        void showServerErrorDialog(Throwable error);

        void startActivity();

        /**
         * isAll is true for a first page at position 0 and for the favourites fallback, and false
         * for later pages.
         */
        void updateAdapter(RResult<UserOrGroup> rResult, boolean isAll);

        void showSC(List<SecurityClassification> scList);
    }
}
