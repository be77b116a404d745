/*
 * Presenter for the document list activity that fetches custom document filters meant for mobile
 * and passes them to its view. A single request builds a filter with forMobile equal to true and a
 * count of 50, calls the filter service with the CACHE_ONERROR mode, and sends either the filter
 * list or an error to the MvpView.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;

/**
 * The FilterServiceClientRx field is public and is set during construction through the application
 * component.
 */
public class DocumentListActivityPresenter extends ActivityPresenter<DocumentListActivityPresenter.MvpView> {
    @Inject
    public FilterServiceClientRx filterServiceClientRx;

    public DocumentListActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * The request asks for at most 50 filters. A reply whose result list is null is treated as a
     * failure and its embedded exception is shown. A non-null but empty list still goes to
     * updateFilterItem.
     */
    public void getAllCustomDocFilters() {
        KazFilter kazFilter = new FilterHelper.FilterHelperBuilder()
                .addFilterItem(new FilterItem().setField("forMobile").setValue("true").setFType(FilterFieldType.BOOLEAN).setCondition(FilterCondition.EQUAL))
                .setCount(50).build();
        filterServiceClientRx.getAllCustomDocFilters(kazFilter, APICache.CACHE_ONERROR)
                .subscribe(rResult -> {
                    if (rResult.getResultList() != null) {
                        if (mvpView != null) {
                            mvpView.updateFilterItem(rResult.getObjectList());
                        }
                    } else {
                        if (mvpView != null) {
                            mvpView.showServerErrorDialog(rResult.getError().getException());
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    public interface MvpView {
        void showServerErrorDialog(Throwable exception);

        void updateFilterItem(List<DocFilter> objectList);
    }
}
