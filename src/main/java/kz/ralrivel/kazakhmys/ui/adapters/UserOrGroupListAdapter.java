/*
 * Shows users and groups as a scrolling list that grows as pages are fetched. Callers append each
 * fetched page with addNewItems, and onBindViewHolder asks the listener to fetch the next page
 * when the last row of a full page is bound. Each row shows an avatar loaded by Picasso from a
 * ServerConfig-built URL. A user row shows its full name and position; a group row shows only its
 * name, in blue. Tapping a row hands the item to the same listener, so setOnItemEventListener must
 * be called before rows are bound or tapped.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

public class UserOrGroupListAdapter extends RecyclerView.Adapter<UserOrGroupListAdapter.ViewHolderItem> {

    /**
     * onNeedLoad asks the owner to fetch and append the next page; onItemClick reports a tapped
     * row.
     */
    public interface OnItemEventListener {
        void onItemClick(UserOrGroup item);

        void onNeedLoad();
    }

    private OnItemEventListener mOnItemEventListener;
    private LayoutInflater inflater;
    /**
     * The only source of rows; positions index straight into this list.
     */
    private List<UserOrGroup> mUserOrGroupList = new ArrayList<>();
    private Context mContext;
    private final ServerConfig mServerConfig;

    public UserOrGroupListAdapter(Context context, ServerConfig serverConfig) {
        mContext = context;
        mServerConfig = serverConfig;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    /**
     * Appends after existing rows, so repeated calls build up pages in fetch order; the whole list
     * is then redrawn.
     */
    public void addNewItems(List<UserOrGroup> list) {
        mUserOrGroupList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list, for example before a new search, so the page count restarts from zero.
     */
    public void cliarItems() {
        mUserOrGroupList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_user_or_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderItem holder, int position) {
        // Pages are taken to hold 25 items: with 50 items, binding position 49 fires onNeedLoad;
        // with 30 items, 30 % 25 is not 0, so a short last page means no more loads.
        if (position == getItemCount() - 1 && getItemCount() % 25 == 0 && getItemCount() >= 25) {
            mOnItemEventListener.onNeedLoad();
        }
        UserOrGroup item = mUserOrGroupList.get(position);
        // The placeholder depends on type and stays until the image loads, or stays for good if it
        // fails.
        Picasso.with(holder.userOrGroupAvatarCIV.getContext()).load(mServerConfig.genAvatarUrl(item.getAvatarUrl()))
                .placeholder(item.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
                .into(holder.userOrGroupAvatarCIV);
        // Both branches set text colour and description visibility because holders are reused; a
        // group row left over must not keep its hidden description when it becomes a user row.
        if (item.getType() == UserOrGroupType.USER) {
            holder.userOrGroupNameIV.setTextColor(mContext.getResources().getColor(R.color.list_title_color));
            holder.userOrGroupDescriptionTV.setVisibility(View.VISIBLE);
            holder.userOrGroupNameIV.setText(Utils.getFIOUserOrGroup(item));
            holder.userOrGroupDescriptionTV.setText(item.getPosition());
        } else {
            holder.userOrGroupNameIV.setText(item.getNameGroup());
            holder.userOrGroupNameIV.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.userOrGroupDescriptionTV.setVisibility(View.GONE);
        }
        // The lambda captures this item, so a tap reports the item bound last to this holder.
        holder.itemView.setOnClickListener(v -> mOnItemEventListener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return mUserOrGroupList.size();
    }

    /**
     * The fields are set by ButterKnife.bind in the constructor, through the matching _ViewBinding
     * class.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.user_or_group_avatar_CIV)
        public CircleImageView userOrGroupAvatarCIV;
        @BindView(R.id.user_or_group_name_TV)
        public TextView userOrGroupNameIV;
        @BindView(R.id.user_or_group_description_TV)
        public TextView userOrGroupDescriptionTV;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
