/*
 * Lists private signing keys, each wrapped in an RResultObject, and lets the user pick one,
 * highlighting the picked row. A single selectedPrivateKeyInfo is shared by all rows. setSelected
 * stores it, rebinds every row through notifyDataSetChanged and tells the listener, and each row's
 * bind compares its key's id with it to choose the background. A selection comes from a tap on a
 * row or from setSelectedKeyId.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.PrivateKeyInfo;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class KeysListSelectorAdapter extends OSRecyclerAdapter<RResultObject<PrivateKeyInfo>> {

    @Inject
    ServerConfig serverConfig;

    /**
     * Rows are matched against this by id, not by reference, so a different object with the same
     * id still shows as selected.
     */
    private PrivateKeyInfo selectedPrivateKeyInfo;

    public interface OnItemEventListener {
        void onItemSelected(PrivateKeyInfo privateKeyInfo);
    }

    private OnItemEventListener onItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }


    protected final LayoutInflater inflater;
    private Context context;

    /**
     * Redrawing every row clears the highlight from the previously selected row. The listener is
     * told even when the new value is null.
     */
    public void setSelected(PrivateKeyInfo privateKeyInfo) {
        this.selectedPrivateKeyInfo = privateKeyInfo;
        this.notifyDataSetChanged();

        if (onItemEventListener != null) {
            onItemEventListener.onItemSelected(selectedPrivateKeyInfo);
        }
    }

    /**
     * Every item whose id matches calls setSelected, so with duplicate ids the listener fires once
     * per match and the last match wins. An id that matches nothing changes nothing. A null or
     * empty id selects the first item, if the list has one.
     */
    public void setSelectedKeyId(String keyId) {
        if (!TextUtils.isEmpty(keyId)) {
            for (RResultObject<PrivateKeyInfo> item : getOSItems()) {
                if (TextUtils.equals(item.getObject().getId(), keyId)) {
                    setSelected(item.getObject());
                }
            }
        } else {
            if (getOSItemCount() > 0) {
                setSelected(getOSItem(0).getObject());
            }
        }

    }

    public KeysListSelectorAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, matching getOSItemViewType always returning 0.
        View view = inflater.inflate(R.layout.item_sign_key_selected, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, RResultObject<PrivateKeyInfo> item) {
        ((ViewHolderItem) holder).bind(item);
    }

    @Override
    public int getOSItemViewType(int position) {
        return 0;
    }

    /* =============================View Holders=============================== */

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.tvKeyName)
        public TextView tvKeyName;
        @BindView(R.id.tvKeyInfo)
        public TextView tvKeyInfo;

        private PrivateKeyInfo privateKeyInfo;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selects the key this row last bound. Before any bind, that key is null.
                    setSelected(privateKeyInfo);
                }
            });
        }

        public void bind(RResultObject<PrivateKeyInfo> privateKeyInfo) {
            this.privateKeyInfo = privateKeyInfo.getObject();

            tvKeyName.setText(this.privateKeyInfo.getName());
            // The second line shows the serial number of the key's public key info.
            tvKeyInfo.setText(this.privateKeyInfo.getPublicKeyInfo().getSerialNumber());

            if (selectedPrivateKeyInfo != null && TextUtils.equals(selectedPrivateKeyInfo.getId(), this.privateKeyInfo.getId())) {
                // Highlights the row whose key id equals the selected key's id.
                itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_selected_item));
            } else {
                // The background is reset explicitly because recycled rows may still carry the
                // highlight from a previous key.
                itemView.setBackground(null);
            }

        }
    }
}
