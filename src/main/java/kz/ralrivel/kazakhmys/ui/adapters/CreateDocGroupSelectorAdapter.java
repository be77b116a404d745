/*
 * Lists document pattern groups in a RecyclerView with a client-side name filter. endLoading keeps
 * the loaded list as the unfiltered source and puts a synthetic "no group" entry, id "no_content",
 * at its front. updateDataWithFilter then copies the matching entries into the base adapter.
 * setFilter stores the query and rebuilds from that same source, so changing the filter needs no
 * new load. Row clicks are passed to the listener set through setOnItemEventListener.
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

import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class CreateDocGroupSelectorAdapter extends OSRecyclerAdapter<RResultObject<DocumentPatternGroup>> {

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public interface OnItemEventListener {
        void onItemClick(RResultObject<DocumentPatternGroup> userOrGroupRResultObject);
    }


    protected final LayoutInflater inflater;
    private OnItemEventListener onItemEventListener;
    /**
     * Unfiltered source; it is the same list instance that was passed to endLoading.
     */
    private List<RResultObject<DocumentPatternGroup>> srcData;
    /**
     * Null or empty means no filtering, so every source entry is shown.
     */
    private String filter_str;
    private final UserIdAndTokenHelper userIdAndTokenHelper;

    public CreateDocGroupSelectorAdapter(final Context context, final UserIdAndTokenHelper userIdAndTokenHelper) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.userIdAndTokenHelper = userIdAndTokenHelper;
    }


    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int type) {
        // Uses the same row layout as CreateDocPatternSelectorAdapter.
        return new ViewHolderItem(inflater.inflate(R.layout.item_cd_account_selector, parent, false));
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, RResultObject<DocumentPatternGroup> item) {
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
    public void endLoading(List<RResultObject<DocumentPatternGroup>> list, boolean clearList) {
        // Keeps a reference, not a copy, so the insertion below also changes the caller's list,
        // which must therefore be mutable.
        this.srcData = list;

        DocumentPatternGroup f = new DocumentPatternGroup();
        f.setId("no_content");
        f.setNameDocPatGroup(getContext().getResources().getString(R.string.no_group));

        // Wraps the placeholder group with a null first argument and ONLINE status so it can sit
        // in the same list as loaded results.
        RResultObject rResultObject = new RResultObject(null, RResultObject.ResultObjectStatus.ONLINE, f);

        // Index 0 keeps the placeholder first; while a filter is set it stays only if its
        // localized name contains the query.
        this.srcData.add(0, rResultObject);
        updateDataWithFilter(clearList);
    }

    private void updateDataWithFilter(boolean clearList) {
        // Existing items are cleared before the filtered list is handed to the base class, and
        // clearList is passed on unchanged.
        clearItems();
        List<RResultObject<DocumentPatternGroup>> list = new ArrayList<>();
        if(srcData != null){
            if(!TextUtils.isEmpty(filter_str)){
                for(RResultObject<DocumentPatternGroup> item: srcData){
                    // Case-insensitive substring match; example: filter "Fin" matches "Finance
                    // group" because both sides are lowercased. Entries with a null or empty name
                    // are dropped while a filter is active.
                    if(!TextUtils.isEmpty(item.getObject().getNameDocPatGroup())
                            && item.getObject().getNameDocPatGroup().toLowerCase().contains(filter_str.toLowerCase())){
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

        public void bind(final RResultObject<DocumentPatternGroup> item) {
            DocumentPatternGroup object = item.getObject();
            userOrGroupNameIV.setText(object.getNameDocPatGroup());
            // The lambda reads onItemEventListener when the click happens, so a listener set after
            // binding is still used.
            itemView.setOnClickListener(v -> onItemEventListener.onItemClick(item));
        }
    }
}
