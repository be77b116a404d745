/*
 * Presenter for the security class selector activity; it only passes the context to
 * ActivityPresenter and injects nothing.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

public class SecurityClassSelectorActivityPresenter extends ActivityPresenter<SecurityClassSelectorActivityPresenter.MvpView> {
    public interface MvpView{
        void showServerErrorDialog(Throwable throwable);
    }

    public SecurityClassSelectorActivityPresenter(Context context) {
        super(context);
    }
}
