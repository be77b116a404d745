/*
 * Loads security classifications for a list fragment. loadSC works asynchronously with progress
 * and view callbacks, and loadSCSync returns the list to its caller. Both build a KazFilter with
 * the given position and count and a CONTAIN item carrying the search text. When listToExclude is
 * non-empty, both also add an id NOT_IN item built from that string. loadSC searches the field
 * gname, while loadSCSync searches name.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;

public class UserOrGroupListSecurityClassificationFragmentPresenter extends FragmentPresenter<UserOrGroupListSecurityClassificationFragmentPresenter.MvpView> {

    @Inject
    SecurityClassificationServiceClientRx securityClassificationServiceClientRx;


    @Inject
    public UserOrGroupListSecurityClassificationFragmentPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public interface MvpView {
        void showSC(List<SecurityClassification> scList);

        void showServerErrorDialog(Throwable throwable);
    }

    /**
     * Adds the CONTAIN item even when filter is null or empty; only the exclusion item is
     * conditional. Progress is hidden on both success and error before the view is called.
     */
    public void loadSC(String filter, String listToExclude, int position, int count) {

        showProgress();
        KazFilter kazFilter = new KazFilter();

        // set position & count
        kazFilter.setPosition(position);
        kazFilter.setCountFilter(count);

        kazFilter.addToItems(new FilterItem().setField("gname")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.CONTAIN).setValue(filter));
        // The exclusion string is used unchanged as the single NOT_IN value.
        if (!TextUtils.isEmpty(listToExclude))
            kazFilter.addToItems(new FilterItem().setField("id")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.NOT_IN).setValue(listToExclude));
        securityClassificationServiceClientRx.getAllSecurityClassification(kazFilter, APICache.CACHE_NONE).subscribe(listRResult -> {
            hideProgress();
            mvpView.showSC(listRResult.getObjectList());
        }, throwable -> {
            hideProgress();
            throwable.printStackTrace();
            mvpView.showServerErrorDialog(throwable);
        });
    }

    /**
     * Skips progress and view callbacks and returns the service's result directly. The method
     * declares no checked exceptions, so only unchecked ones from the service reach the caller.
     */
    public List<SecurityClassification> loadSCSync(String filter, String listToExclude, int position, int count) {
        KazFilter kazFilter = new KazFilter();

        // set position & count
        kazFilter.setPosition(position);
        kazFilter.setCountFilter(count);

        kazFilter.addToItems(new FilterItem().setField("name")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.CONTAIN).setValue(filter));
        if (!TextUtils.isEmpty(listToExclude))
            kazFilter.addToItems(new FilterItem().setField("id")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.NOT_IN).setValue(listToExclude));
        return securityClassificationServiceClientRx.getAllSecurityClassificationSync(kazFilter);
    }
}
