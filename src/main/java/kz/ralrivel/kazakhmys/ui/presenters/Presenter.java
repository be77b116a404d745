/*
 * Contract for attaching a view to a presenter and detaching it.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

public interface Presenter<V>
{
    void onAttachView(V mvpView);

    void onDetachView();
}
