/*
 * Shows users and groups as an expandable list in which each group row is a parent UserOrGroup and
 * its children are further UserOrGroup items. Both row types use one layout and the same fill
 * steps: an avatar loaded through Picasso from a server URL, a shortened name or a group name, and
 * a description. Clicking either row type passes its UserOrGroup to the registered listener. The
 * group list is kept here and shared with the base adapter's expandable list. addNewItems and
 * cliarItems resize the expanded-state array along with that list.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.UserOrGroupExpandableGroup;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public class UserOrGroupExpandableListAdapter extends ExpandableRecyclerViewAdapter<UserOrGroupExpandableListAdapter.GroupHolderItem, UserOrGroupExpandableListAdapter.ChildHolderItem> {

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;
    /**
     * Turns each item's avatar path into the full URL that Picasso loads.
     */
    private final ServerConfig serverConfig;
    /**
     * Starts with the groups given to the constructor and is shared with the base adapter's
     * expandable list, so adding or clearing here changes the rows it shows.
     */
    private List<UserOrGroupExpandableGroup> userOrGroupExpandableGroups = new ArrayList<>();
    /**
     * Read when a row is clicked, not when it is bound, so it must be set before the user can
     * click a row.
     */
    private OnItemEventListener onItemEventListener;

    public UserOrGroupExpandableListAdapter(Context context, ServerConfig serverConfig, List<UserOrGroupExpandableGroup> groups) {
        super(groups);
        this.inflater = LayoutInflater.from(context);
        this.serverConfig = serverConfig;
        this.userOrGroupExpandableGroups.addAll(groups);
        // The base adapter is pointed at this adapter's own copy of the groups. The copy has the
        // same size as groups, so the expanded-state array built from groups still lines up with
        // it.
        expandableList.groups = this.userOrGroupExpandableGroups;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    /**
     * Appends groups and grows the expanded-state array to match. Arrays.copyOf keeps existing
     * flags and pads with false. For example, three groups with flags true, false, true plus two
     * new groups gives true, false, true, false, false, so new groups start collapsed.
     */
    public void addNewItems(List<UserOrGroupExpandableGroup> userOrGroupExpandableGroups) {
        this.userOrGroupExpandableGroups.addAll(userOrGroupExpandableGroups);
        expandableList.expandedGroupIndexes = Arrays.copyOf(expandableList.expandedGroupIndexes, this.userOrGroupExpandableGroups.size());
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list and resets the expanded-state array to length zero, so later
     * additions start collapsed.
     */
    public void cliarItems() {
        this.userOrGroupExpandableGroups.clear();
        expandableList.expandedGroupIndexes = new boolean[0];
        notifyDataSetChanged();
    }

    @Override
    public GroupHolderItem onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Group and child rows inflate the same layout, so both holders bind the same three view
        // ids.
        return new GroupHolderItem(inflater.inflate(R.layout.item_user_or_group, parent, false));
    }

    @Override
    public ChildHolderItem onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildHolderItem(inflater.inflate(R.layout.item_user_or_group, parent, false));
    }

    @Override
    public void onBindChildViewHolder(final ChildHolderItem holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Every item inside a group must be a UserOrGroup, or this cast fails.
        final UserOrGroup userOrGroup = (UserOrGroup) group.getItems().get(childIndex);

        // The placeholder follows the item type and shows while the avatar loads: the user icon
        // for USER and the group icon for any other type.
        Picasso.with(holder.userOrGroupAvatarCIV.getContext())
                .load(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl()))
                .placeholder(userOrGroup.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
                .into(holder.userOrGroupAvatarCIV);
        if (userOrGroup.getType() == UserOrGroupType.USER) {
            // For a user, each non-empty first or middle name becomes its first letter in upper
            // case plus a dot, and an empty one is dropped. For example, last name Smith, first
            // name john and middle name edward give "Smith J.E."; with no middle name the result
            // is "Smith J.".
            String firstName = TextUtils.isEmpty(userOrGroup.getUserFirstName()) ? "" : userOrGroup.getUserFirstName().substring(0, 1).toUpperCase() + ".";
            String middleName = TextUtils.isEmpty(userOrGroup.getUserMiddleName()) ? "" : userOrGroup.getUserMiddleName().substring(0, 1).toUpperCase() + ".";
            String shortName = userOrGroup.getUserLastName() + " " + firstName + middleName;
            holder.userOrGroupNameIV.setText(shortName);
            holder.userOrGroupDescriptionTV.setText(userOrGroup.getPosition());
        } else {
            holder.userOrGroupNameIV.setText(userOrGroup.getNameGroup());
            holder.userOrGroupDescriptionTV.setText(userOrGroup.getDescriptionGroup());
        }

        // The lambda captures this row's item, so rebinding a reused holder replaces the click
        // target with the new item.
        holder.itemView.setOnClickListener(view -> onItemEventListener.onItemClick(userOrGroup));

    }

    @Override
    public void onBindGroupViewHolder(GroupHolderItem holder, int flatPosition, ExpandableGroup group) {
        // Uses the group the base adapter resolved for this flat position.
        UserOrGroupExpandableGroup userOrGroupGroup = (UserOrGroupExpandableGroup) group;
        // A group row shows the group's parent item, not one of its children.
        UserOrGroup userOrGroup = userOrGroupGroup.getParrentUserOrGroup();

        Picasso.with(holder.userOrGroupAvatarCIV.getContext())
                .load(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl()))
                .placeholder(userOrGroup.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
                .into(holder.userOrGroupAvatarCIV);
        // Same name and description rules as child rows, so both row types show an item the same
        // way.
        if (userOrGroup.getType() == UserOrGroupType.USER) {
            String firstName = TextUtils.isEmpty(userOrGroup.getUserFirstName()) ? "" : userOrGroup.getUserFirstName().substring(0, 1).toUpperCase() + ".";
            String middleName = TextUtils.isEmpty(userOrGroup.getUserMiddleName()) ? "" : userOrGroup.getUserMiddleName().substring(0, 1).toUpperCase() + ".";
            String shortName = userOrGroup.getUserLastName() + " " + firstName + middleName;
            holder.userOrGroupNameIV.setText(shortName);
            holder.userOrGroupDescriptionTV.setText(userOrGroup.getPosition());
        } else {
            holder.userOrGroupNameIV.setText(userOrGroup.getNameGroup());
            holder.userOrGroupDescriptionTV.setText(userOrGroup.getDescriptionGroup());
        }

        holder.itemView.setOnClickListener(view -> onItemEventListener.onItemClick(userOrGroup));

    }

    /**
     * Receives the UserOrGroup of whichever group or child row was clicked.
     */
    public interface OnItemEventListener {
        void onItemClick(UserOrGroup userOrGroup);
    }

    /**
     * Holds the group row's views, which are filled in by the ButterKnife binding in the
     * constructor.
     */
    static class GroupHolderItem extends GroupViewHolder {

        @BindView(R.id.user_or_group_avatar_CIV)
        public CircleImageView userOrGroupAvatarCIV;
        @BindView(R.id.user_or_group_name_TV)
        public TextView userOrGroupNameIV;
        @BindView(R.id.user_or_group_description_TV)
        public TextView userOrGroupDescriptionTV;

        public GroupHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Child-row counterpart of GroupHolderItem, with the same three fields, because both inflate
     * the same layout.
     */
    static class ChildHolderItem extends ChildViewHolder {

        @BindView(R.id.user_or_group_avatar_CIV)
        public CircleImageView userOrGroupAvatarCIV;
        @BindView(R.id.user_or_group_name_TV)
        public TextView userOrGroupNameIV;
        @BindView(R.id.user_or_group_description_TV)
        public TextView userOrGroupDescriptionTV;

        public ChildHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
