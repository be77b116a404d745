/*
 * Loads document patterns for the template-picking step, one page per call, with caching off. The
 * filter's position decides whether the page is reported as the first one. Failures are printed
 * and shown in a server error dialog when a view is attached.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class CreateDocSelectTemplateFragmentPresenter extends FragmentPresenter<CreateDocSelectTemplateFragmentPresenter.MvpView> {

    public interface MvpView extends BaseLoadingView {
        void startActivity();
        void updateAdapter(RResult<DocumentPattern> pattern, boolean isFirstPage);
        @Override
        void showServerErrorDialog(Throwable e);
    }

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    @Inject
    DocumentPatternClientServiceRx documentPatternClientServiceRx;

    @Inject
    FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx;

    /**
     * Component injection fills the three service fields, so getAllDocumentPatterns must not run
     * before the constructor returns.
     */
    public CreateDocSelectTemplateFragmentPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * The filter carries the offset and page size. For example, getPosition() of 0 sends
     * isFirstPage true, while an offset of 40 sends false.
     */
    public void getAllDocumentPatterns(KazFilter filter) {
        documentPatternClientServiceRx.getAllDocumentPatterns(filter, APICache.CACHE_NONE)
                .subscribe(result -> {
                    if (mvpView != null) {
                        mvpView.updateAdapter(result, filter.getPosition() == 0);
                    }
                }, (e) -> {
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

}
