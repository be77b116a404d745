/*
 * Shows certificate records as a list, one row per CertificateInfo held by the OSRecyclerAdapter
 * base. The base calls onOSCreateViewHolder to inflate a row and wrap it in a CertViewHolder. It
 * then calls onOSBindViewHolder with each item, and the holder turns the item into formatted text
 * lines and a QR image. Every row reports view type 0, and no header view is built.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.CertificateInfo;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.Utils;

import net.glxn.qrgen.android.QRCode;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class CertificateInfoListAdapter extends OSRecyclerAdapter<CertificateInfo> {

    /**
     * Built once from the constructor's context and reused for every new row.
     */
    private final LayoutInflater inflater;

    public CertificateInfoListAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so layout parameters resolve; attaching is left to the
        // RecyclerView, hence false.
        final View view = inflater.inflate(R.layout.list_view_cert_info, parent, false);
        return new CertViewHolder(getContext(), view);
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, CertificateInfo item) {
        ((CertViewHolder) viewHolder).bind(position, item);
    }

    @Override
    public int getOSItemViewType(int position) {
        return 0;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    public class CertViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cert_create_date_TV)
        TextView certCreateDateTV;
        @BindView(R.id.cert_deadline_date_TV)
        TextView certDeadlineDateTV;
        @BindView(R.id.cert_serial_number_TV)
        TextView certSerialNumberTV;
        @BindView(R.id.cert_issued_by_TV)
        TextView certIssuedByTV;
        @BindView(R.id.cert_issued_to_TV)
        TextView certIssuedToTV;
        @BindView(R.id.cert_certificate_status_TV)
        TextView certCertificateStatusTV;
        @BindView(R.id.cert_date_of_signature_TV)
        TextView certDateOfSignatureTV;
        @BindView(R.id.qr_badge_IV)
        ImageView qrBadgeIV;


        private CertificateInfo item;

        public CertViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each line is a localized format string filled by String.format and rendered through
         * Html.fromHtml, so the resource strings may carry markup. The three dates go through
         * Utils.longToDate. The create-date line shows the item's before date, and the deadline
         * line its after date.
         */
        public void bind(int position, CertificateInfo item) {
            this.item = item;

            this.certCreateDateTV.setText(Html.fromHtml(String.format(getContext().getString(R.string.cert_create_date), Utils.longToDate(getContext(), item.getBeforeDate()))));
            this.certDeadlineDateTV.setText(Html.fromHtml(String.format(getContext().getString(R.string.cert_deadline_date), Utils.longToDate(getContext(), item.getAfterDate()))));
            this.certDateOfSignatureTV.setText(Html.fromHtml(String.format(getContext().getString(R.string.cert_date_of_signature), Utils.longToDate(getContext(), item.getSignDate()))));


            // Serial number, issuer and owner name may be unset in the record. When one is unset,
            // its line is hidden with GONE and takes no space in the row.
            if (item.isSetSerialNumber()) {
                this.certSerialNumberTV.setText(Html.fromHtml(String.format(getContext().getString(R.string.cert_serial_number), item.getSerialNumber())));
            } else {
                this.certSerialNumberTV.setVisibility(View.GONE);
            }

            if (item.isSetIssuerDN()) {
                this.certIssuedByTV.setText(Html.fromHtml(String.format(getContext().getString(R.string.cert_issued_by), item.getIssuerDN())));
            } else {
                this.certIssuedByTV.setVisibility(View.GONE);
            }

            if (item.isSetFullName()) {
                this.certIssuedToTV.setText(Html.fromHtml(String.format(getContext().getString(R.string.cert_issued_to), item.getFullName())));
            } else {
                this.certIssuedToTV.setVisibility(View.GONE);
            }

            // The status line always shows the valid string; no field of the item is read for it.
            this.certCertificateStatusTV.setText(Html.fromHtml(String.format(getContext().getString(R.string.cert_certificate_status), getContext().getString(R.string.valid))));

            // The signature text is encoded as a QR bitmap. Catching Throwable also covers errors
            // such as OutOfMemoryError, not only exceptions. On any of them the badge is hidden
            // instead of the list failing.
            if (item.isSetSignature()) {
                try {
                    Bitmap bitmap = QRCode.from(item.getSignature()).bitmap();
                    qrBadgeIV.setImageBitmap(bitmap);
                    qrBadgeIV.setVisibility(View.VISIBLE);
                } catch (Throwable e) {
                    qrBadgeIV.setVisibility(View.GONE);
                }
            } else {
                qrBadgeIV.setVisibility(View.GONE);
            }
        }

    }

}
