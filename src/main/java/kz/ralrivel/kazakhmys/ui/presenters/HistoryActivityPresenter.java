/*
 * Activity presenter whose view interface declares no callbacks; its constructor only asks the
 * application component to inject it.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;

public class HistoryActivityPresenter extends ActivityPresenter<HistoryActivityPresenter.MvpView> {
    public interface MvpView {

    }

    public HistoryActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }
}
