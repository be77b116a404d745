/*
 * Presenter for the online edit activity with no behaviour of its own: the constructor only
 * injects dependencies, and the view contract takes everything from BaseLoadingView.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;

public class OnlineEditActivityPresenter extends ActivityPresenter<OnlineEditActivityPresenter.MvpView>
{
    public OnlineEditActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }
    
    public interface MvpView extends BaseLoadingView
    {

    }
    
}
