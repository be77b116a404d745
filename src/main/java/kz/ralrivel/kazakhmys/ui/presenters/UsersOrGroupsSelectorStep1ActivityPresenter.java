/*
 * Presenter for the first selector step that makes no requests; its view only has to show server
 * errors.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

public class UsersOrGroupsSelectorStep1ActivityPresenter extends ActivityPresenter<UsersOrGroupsSelectorStep1ActivityPresenter.MvpView> {

    public UsersOrGroupsSelectorStep1ActivityPresenter(Context context) {
        super(context);
    }

    public interface MvpView {
        void showServerErrorDialog(Throwable error);
    }
}
