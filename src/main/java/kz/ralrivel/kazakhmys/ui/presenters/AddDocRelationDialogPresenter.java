/*
 * Finds candidate documents for a relation by building a paged filter on document number text and
 * querying the document service synchronously. The result is returned directly instead of being
 * sent to the view, so the calling thread waits for the server.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class AddDocRelationDialogPresenter extends BasePresenter<AddDocRelationDialogPresenter.MvpView>{

    @Inject AuthClientServiceRx authClientServiceRx;
    @Inject UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject DocumentClientServiceRx documentClientServiceRx;

    public interface MvpView{
        void hideProgress();
        void showProgress();
        void showServerErrorDialog(Throwable error);
    }

    @Inject
    public AddDocRelationDialogPresenter(Context context){
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * position and count set the page window. The first condition keeps documents whose
     * nbrOrsysNbr contains the filter text; when docId is non-empty, a second condition excludes
     * that id with NOT_IN, so the document with that id never appears in the results. A null or
     * empty docId adds no exclusion.
     */
    public List<Document> loadSCSync(String filter, String docId, int position, int count) {
        KazFilter kazFilter = new KazFilter();
        kazFilter.setPosition(position);
        kazFilter.setCountFilter(count);

        kazFilter.addToItems(new FilterItem().setField("nbrOrsysNbr").setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.CONTAIN).setValue(filter));
        if (!TextUtils.isEmpty(docId)) {
            kazFilter.addToItems(new FilterItem().setField("id").setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.NOT_IN).setValue(docId));
        }

        // Uses the no-permission variant of the tiny-document lookup and returns whatever list
        // that call gives.
        return documentClientServiceRx.getTinyDocsByFilterNoPermissionSync(kazFilter);

    }

    private void hideProgress() {
        if (mvpView != null) mvpView.hideProgress();
    }

    private void showProgress() {
        if (mvpView != null) mvpView.showProgress();
    }

}
