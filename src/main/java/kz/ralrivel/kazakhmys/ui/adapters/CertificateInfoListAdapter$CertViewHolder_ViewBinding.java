/*
 * Wires a CertViewHolder to the views of one inflated certificate row, and can later release them.
 * The constructor looks up each view by id in the given source view, checks its type, and writes
 * it into the matching holder field. unbind clears those fields again. It may run only once per
 * binding, and the holder's fields stay null afterwards.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CertificateInfoListAdapter$CertViewHolder_ViewBinding implements Unbinder {
  private CertificateInfoListAdapter.CertViewHolder target;

  public CertificateInfoListAdapter$CertViewHolder_ViewBinding(
      CertificateInfoListAdapter.CertViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another class. The
    // quoted field name goes into that error message.
    target.certCreateDateTV = Utils.findRequiredViewAsType(source, R.id.cert_create_date_TV, "field 'certCreateDateTV'", TextView.class);
    target.certDeadlineDateTV = Utils.findRequiredViewAsType(source, R.id.cert_deadline_date_TV, "field 'certDeadlineDateTV'", TextView.class);
    target.certSerialNumberTV = Utils.findRequiredViewAsType(source, R.id.cert_serial_number_TV, "field 'certSerialNumberTV'", TextView.class);
    target.certIssuedByTV = Utils.findRequiredViewAsType(source, R.id.cert_issued_by_TV, "field 'certIssuedByTV'", TextView.class);
    target.certIssuedToTV = Utils.findRequiredViewAsType(source, R.id.cert_issued_to_TV, "field 'certIssuedToTV'", TextView.class);
    target.certCertificateStatusTV = Utils.findRequiredViewAsType(source, R.id.cert_certificate_status_TV, "field 'certCertificateStatusTV'", TextView.class);
    target.certDateOfSignatureTV = Utils.findRequiredViewAsType(source, R.id.cert_date_of_signature_TV, "field 'certDateOfSignatureTV'", TextView.class);
    target.qrBadgeIV = Utils.findRequiredViewAsType(source, R.id.qr_badge_IV, "field 'qrBadgeIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    CertificateInfoListAdapter.CertViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call fails at once with the
    // exception above.
    this.target = null;

    target.certCreateDateTV = null;
    target.certDeadlineDateTV = null;
    target.certSerialNumberTV = null;
    target.certIssuedByTV = null;
    target.certIssuedToTV = null;
    target.certCertificateStatusTV = null;
    target.certDateOfSignatureTV = null;
    target.qrBadgeIV = null;
  }
}
