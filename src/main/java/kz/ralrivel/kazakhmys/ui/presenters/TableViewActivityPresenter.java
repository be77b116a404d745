/*
 * Presenter for a table screen whose view only needs loading indicators and a server error dialog.
 * It holds an injected document client, filled by the constructor's component injection, and
 * defines no requests of its own.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;

public class TableViewActivityPresenter extends ActivityPresenter<TableViewActivityPresenter.MvpView> {

    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    public interface MvpView extends BaseLoadingView {
        @Override
        void showServerErrorDialog(Throwable throwable);
    }

    public TableViewActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }
}
