package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

/**
 * Common base of all presenters: keeps the context it was created with and the attached view,
 * which is null between onDetachView and the next onAttachView.
 */
public abstract class BasePresenter<V> implements Presenter<V> {

    protected Context context;

    protected V mvpView;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onAttachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void onDetachView() {
        mvpView = null;
    }
}
