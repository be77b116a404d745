/*
 * Fetches certificate details by id for a dialog fragment. The resulting list goes to its view,
 * and an error goes to an error dialog. The signature manager is injected in the constructor.
 * getCertificateInfo brackets the request with showProgress and hideProgress on both outcomes.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.CertificateInfo;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;

public class CertificateFragmentDialogPresenter extends FragmentPresenter<CertificateFragmentDialogPresenter.MvpView> {

    public interface MvpView {
        void showServerErrorDialog(Throwable throwable);

        void updateData(List<CertificateInfo> data);
    }

    @Inject
    SignatureManagerBCRx signatureManagerRx;

    public CertificateFragmentDialogPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void getCertificateInfo(String certificateId) {
        showProgress();
        // Each outcome hides progress first, then calls the view only if one is attached.
        signatureManagerRx.getCertificateInfo(certificateId, APICache.CACHE_NONE).subscribe(result -> {
            hideProgress();
            if (mvpView != null) mvpView.updateData(result.getObjectList());
        }, error -> {
            hideProgress();
            error.printStackTrace();
            if (mvpView != null) mvpView.showServerErrorDialog(error);
        });
    }

}
