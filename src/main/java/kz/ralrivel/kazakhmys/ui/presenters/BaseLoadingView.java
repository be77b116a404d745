/*
 * Declares a view contract with a single server error callback.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

public interface BaseLoadingView {
    void showServerErrorDialog(Throwable throwable);
}
