/*
 * Lists document patterns in a RecyclerView with a client-side name filter. endLoading keeps the
 * loaded list as the unfiltered source, and updateDataWithFilter copies the entries whose pattern
 * name matches into the base adapter. setFilter stores the query and rebuilds from that same
 * source, so changing the filter needs no reload. Row clicks are forwarded to the listener set
 * through setOnItemEventListener. The flow matches CreateDocGroupSelectorAdapter except that no
 * placeholder entry is added.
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

import com.ralrivel.kaz.thrift.gen.DocumentPattern;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class CreateDocPatternSelectorAdapter extends OSRecyclerAdapter<RResultObject<DocumentPattern>> {

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener {
        void onItemClick(RResultObject<DocumentPattern> userOrGroupRResultObject);
    }


    protected final LayoutInflater inflater;
    private OnItemEventListener onItemEventListener;
    /**
     * Unfiltered source; the same list instance that endLoading received.
     */
    private List<RResultObject<DocumentPattern>> srcData;
    /**
     * Null or empty means no filtering, so all source entries are shown.
     */
    private String filter_str;
    private final UserIdAndTokenHelper userIdAndTokenHelper;

    public CreateDocPatternSelectorAdapter(final Context context, final UserIdAndTokenHelper userIdAndTokenHelper) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.userIdAndTokenHelper = userIdAndTokenHelper;
    }


    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int type) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_cd_account_selector, parent, false));
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, RResultObject<DocumentPattern> item) {
        ((ViewHolderItem) viewHolder).bind(item);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        // No header holder is created.
        return null;
    }

    @Override public int getOSItemViewType(int position) {
        return 0;
    }


    @Override
    public void endLoading(List<RResultObject<DocumentPattern>> list, boolean clearList) {
        // Stored by reference; unlike the group selector, nothing is inserted, so the list is
        // shown as loaded.
        this.srcData = list;
        updateDataWithFilter(clearList);
    }

    private void updateDataWithFilter(boolean clearList) {
        // Existing items are cleared before the filtered list reaches the base class, and
        // clearList is passed on unchanged.
        clearItems();
        List<RResultObject<DocumentPattern>> list = new ArrayList<>();
        if(srcData != null){
            if(!TextUtils.isEmpty(filter_str)){
                for(RResultObject<DocumentPattern> item: srcData){
                    // Case-insensitive substring match; example: filter "ord" matches "Order
                    // form". Patterns with a null or empty name are dropped while a filter is
                    // active.
                    if(!TextUtils.isEmpty(item.getObject().getNameDocPattern())
                            && item.getObject().getNameDocPattern().toLowerCase().contains(filter_str.toLowerCase())){
                        list.add(item);
                    }
                }
            } else {
                list.addAll(srcData);
            }
        }
        super.endLoading(list, clearList);
    }


    public void setFilter(String query) {
        filter_str = query;
        // Passes true so the shown list is replaced rather than appended to.
        updateDataWithFilter(true);
    }

    /*****************************Holders************************************/
    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.vDivider)
        public View vDivider;
        @BindView(R.id.user_or_group_name_TV)
        public TextView userOrGroupNameIV;


        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final RResultObject<DocumentPattern> item) {
            DocumentPattern object = item.getObject();
            userOrGroupNameIV.setText(object.getNameDocPattern());
            // The listener field is read at click time, so a listener set after binding is still
            // the one called.
            itemView.setOnClickListener(v -> onItemEventListener.onItemClick(item));
        }
    }
}
