/*
 * Loads the custom document filters marked for mobile use and passes them to the activity's view.
 * getAllCustomDocFilters builds a single forMobile = true condition, sets a count of 50 on the
 * request and subscribes to the filter service. The view then receives either the filter list or
 * an error dialog.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;

public class RegistryListActivityPresenter extends ActivityPresenter<RegistryListActivityPresenter.MvpView> {

    public interface MvpView{
        void updateFilterItem(List<DocFilter> result);
        void showServerErrorDialog(Throwable throwable);
    }

    @Inject
    public FilterServiceClientRx filterServiceClientRx;

    /**
     * Injection runs in the constructor, so filterServiceClientRx is set before
     * getAllCustomDocFilters can be called.
     */
    public RegistryListActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void getAllCustomDocFilters(){
        FilterItem forMobile = new FilterItem();
        forMobile.setField("forMobile");
        forMobile.setValue("true");
        forMobile.setFType(FilterFieldType.BOOLEAN);
        forMobile.setCondition(FilterCondition.EQUAL);

        // The KazFilter is written fully qualified and built through FilterHelper, holding only
        // the forMobile item above and a count of 50.
        com.ralrivel.kaz.thrift.gen.KazFilter kazFilter = new FilterHelper.FilterHelperBuilder()
                .addFilterItem(forMobile)
                .setCount(50)
                .build();
        filterServiceClientRx.getAllCustomDocFilters(kazFilter, APICache.CACHE_ONERROR)
                .subscribe(result -> {
                    // A null result list is treated as a failure, and the exception inside the
                    // result's error is shown. Errors raised by the stream itself go to the second
                    // handler instead.
                    if(result.getResultList() != null) {
                        if (mvpView != null)
                            mvpView.updateFilterItem(result.getObjectList());
                    }else{
                        if (mvpView != null)
                            mvpView.showServerErrorDialog(result.getError().getException());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mvpView != null)
                        mvpView.showServerErrorDialog(throwable);
                });
    }
}
