/*
 * Presenter for the document-creation stages screen. It receives three client services through
 * field injection in its constructor and defines no operations of its own beyond that.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class CreateDocStagesFragmentPresenter extends FragmentPresenter<CreateDocStagesFragmentPresenter.MvpView> {

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;
    @Inject
    FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx;

    /**
     * View contract. It adds nothing to BaseLoadingView and only restates the server error
     * callback.
     */
    public interface MvpView extends BaseLoadingView {
        @Override
        void showServerErrorDialog(Throwable e);
    }

    public CreateDocStagesFragmentPresenter(Context context) {
        super(context);

        // Runs after super so the base presenter is set up first. The injected fields are null
        // until this call returns.
        KazakhmysApplication.getComponent(context).inject(this);
    }
}
