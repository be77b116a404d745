/*
 * Shows security classifications as a checkable list and tracks which ones the user has chosen in
 * the adapter's selectedItems set. ViewHolderItem binds each row: the name and group become
 * three-letter tags, the description is shown in full, and the checkbox state comes from
 * selectedItems. Ticking or unticking a row adds the classification to that set or removes it, and
 * items are matched by id rather than by object. Callers read the choice with getSelectedItems and
 * restore one with setSelectedItems, which rebinds the rows.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.utils.FilterSelectUsersUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class SecurityClassListSelectorAdapter extends OSRecyclerAdapter<RResultObject<SecurityClassification>> {

    protected final LayoutInflater inflater;
    /**
     * filterChanged refreshes the header only while this holds a holder; when it is null that call
     * does nothing.
     */
    protected ViewHolderHeader headerHolder;
    private Context context;

    public SecurityClassListSelectorAdapter(Context context,
                                            UserIdAndTokenHelper userIdAndTokenHelper) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, which matches the single view type from
        // getOSItemViewType; inflating against parent without attaching gives the row its layout
        // params.
        return new ViewHolderItem(inflater.inflate(R.layout.item_security_class_selected, parent, false));
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, RResultObject<SecurityClassification> item) {
        ((ViewHolderItem) holder).bind(item);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((ViewHolderHeader) holder).bind();
    }

    @Override
    public int getOSItemViewType(int position) {
        return 0;
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder {

        protected final Context context;
        @BindView(R.id.tvDocHeader)
        TextView tvDocHeader;

        public ViewHolderHeader(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public void bindTitle() {
            // The title follows the account held by the shared filter helper, and falls back to an
            // empty string so an earlier title is cleared when no account is set.
            Account currentAccount = FilterSelectUsersUtil.getInstance(context).osGetAccount();
            tvDocHeader.setText(currentAccount != null ? currentAccount.getAccountName() : "");
        }

        public void bind() {
            bindTitle();
        }

        public void filterChanged() {
            bind();
        }
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.user_or_group_is_selected_CB)
        public CheckBox userOrGroupIsSelectedCB;
        @BindView(R.id.tvSCName)
        public TextView tvSCName;
        @BindView(R.id.tvSCGroup)
        public TextView tvSCGroup;
        @BindView(R.id.tvSCTitle)
        public TextView tvSCTitle;

        @BindView(R.id.vDivider)
        public View vDivider;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(RResultObject<SecurityClassification> item) {
            final SecurityClassification securityClassification = item.getObject();

            // Each of the three views is set to GONE when its value is empty, so a recycled row
            // never keeps another item's text.
            if (!TextUtils.isEmpty(securityClassification.getGname())) {
                tvSCName.setText(shortStrTag(securityClassification.getGname()));
                tvSCName.setVisibility(View.VISIBLE);
            } else {
                tvSCName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(securityClassification.getGroup())) {
                tvSCGroup.setText(shortStrTag(securityClassification.getGroup()));
                tvSCGroup.setVisibility(View.VISIBLE);
            } else {
                tvSCGroup.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(securityClassification.getScDescription())) {
                tvSCTitle.setText(securityClassification.getScDescription());
                tvSCTitle.setVisibility(View.VISIBLE);
            } else {
                tvSCTitle.setVisibility(View.GONE);
            }

            // A tap anywhere on the row toggles the checkbox through performClick, which then runs
            // the checked-change listener set below.
            itemView.setOnClickListener(view -> userOrGroupIsSelectedCB.performClick());

            // Detach the listener of a previously bound item so restoring the state does not change its selection
            userOrGroupIsSelectedCB.setOnCheckedChangeListener(null);
            // Membership is decided by id, so a classification whose id matches a stored one shows
            // as checked even when it is a different object.
            if (findSCInCollection(securityClassification, selectedItems) != null) {
                userOrGroupIsSelectedCB.setChecked(true);
            } else {
                userOrGroupIsSelectedCB.setChecked(false);
            }
            // Attached only after setChecked, so it sees only user toggles; the captured
            // classification is the one bound to the row at this moment.
            userOrGroupIsSelectedCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        addSCToCollection(securityClassification, selectedItems);
                    } else {
                        removeSCFromCollection(securityClassification, selectedItems);
                    }

                }
            });
        }
    }

    private OnItemEventListener onItemEventListener;
    /**
     * Insertion order is kept, so getSelectedItems returns items in the order they were ticked or
     * restored; addSCToCollection enforces uniqueness by id on ticking.
     */
    private Set<SecurityClassification> selectedItems = new LinkedHashSet<>();


    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }
    /**
     * Linear scan that returns the first stored item whose id equals the given one's, or null;
     * each stored item needs a non-null id because equals is called on it.
     */
    private SecurityClassification findSCInCollection(SecurityClassification scItem, Collection<SecurityClassification> collection) {
        SecurityClassification resultSC = null;
        for (SecurityClassification item : collection) {
            if (item.getId().equals(scItem.getId())) {
                resultSC = item;
                break;
            }
        }
        return resultSC;
    }

    /**
     * Returns true when the item was added and false when one with the same id is already present,
     * so ticking twice never stores two copies.
     */
    private boolean addSCToCollection(SecurityClassification scItem, Collection<SecurityClassification> collection) {
        SecurityClassification resultSC = findSCInCollection(scItem, collection);
        if (resultSC == null) {
            collection.add(scItem);
            return true;
        }
        return false;
    }

    /**
     * Removes the stored instance found by id rather than the passed object, so it also works when
     * the row holds a different copy with the same id.
     */
    private boolean removeSCFromCollection(SecurityClassification scItem, Collection<SecurityClassification> collection) {
        SecurityClassification resultSC = findSCInCollection(scItem, collection);
        if (resultSC != null) {
            collection.remove(resultSC);
            return true;
        }
        return false;
    }

    /**
     * Uppercases the text and keeps at most its first three characters: "security" becomes "SEC"
     * and "ab" becomes "AB"; null or empty input comes back unchanged.
     */
    private String shortStrTag(String str) {
        if (!TextUtils.isEmpty(str)) {
            str = str.toUpperCase();
            if (str.length() >= 3) {
                str = TextUtils.substring(str, 0, 3);
            }
        }
        return str;
    }

    public void filterChanged() {

       if (headerHolder != null) {
            headerHolder.filterChanged();
        }
    }


    /**
     * Returns the live set, not a copy, so changes made through it show in the checkboxes at the
     * next bind.
     */
    public Set<SecurityClassification> getSelectedItems() {
        return selectedItems;
    }

    public void setSelectedItems(ArrayList<SecurityClassification> selectedItems) {
        // Clears and refills the existing set instead of replacing it, so a set obtained earlier
        // from getSelectedItems stays current; notifyDataSetChanged then rebinds the rows so their
        // checkboxes show the restored choice.
        this.selectedItems.clear();
        this.selectedItems.addAll(selectedItems);
        notifyDataSetChanged();
    }

    public interface OnItemEventListener {
        void onFilterChange();
        void onItemClick(RResultObject<SecurityClassification> item);
    }

}
