/*
 * Looks up the certificate RecyclerView of CertificateFragmentDialog in a given root view and
 * stores it in the dialog's field. Unbind clears that field again, and it may run only once.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CertificateFragmentDialog_ViewBinding implements Unbinder {
    private CertificateFragmentDialog target;

    public CertificateFragmentDialog_ViewBinding(CertificateFragmentDialog target, View source) {
        this.target = target;

        target.rvCertList = Utils.findRequiredViewAsType(source, R.id.rvCertList, "field 'rvCertList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CertificateFragmentDialog target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCertList = null;
    }
}
