/*
 * Builds a list with a header row for one user or group and expandable groups of content holders
 * under it. The header holder hides each contact or department line when its value is empty.
 * updateData runs in two passes. The first pass wraps every content link as a read-only
 * ContainerContentHolderLink. The second pass sorts holders, links and container children by their
 * order values and turns each holder into a group whose children are those links. The finished
 * groups go to the base adapter through endLoadingGroups. setUserOrGroup swaps the header data and
 * redraws the whole list.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.MyDividerItemDecoration;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.RContentItem;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class UserAdditionalInfoAdapter extends HolderBaseAdapter {

    /**
     * Read each time the header is bound, so a change only shows after setUserOrGroup's
     * notifyDataSetChanged.
     */
    private UserOrGroup userOrGroup;

    public UserAdditionalInfoAdapter(RecyclerView recyclerView, UserOrGroup userOrGroup) {
        super(recyclerView);
        this.userOrGroup = userOrGroup;
    }

    @Override
    public RecyclerView.ViewHolder onOSExpCreateHeaderViewHolder(ViewGroup parent) {
        // Passes false for attachToRoot because the RecyclerView adds the returned holder's view
        // to the parent itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_additionalinfo_header, parent, false);
        return new ViewHolderHeader(view, this);
    }

    @Override
    public void onOSExpBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((ViewHolderHeader) holder).setItem(userOrGroup);
    }

    public void setUserOrGroup(UserOrGroup userOrGroup) {
        this.userOrGroup = userOrGroup;
        notifyDataSetChanged();
    }

    /**
     * Sorts the caller's list and the link lists in place and replaces each holder's links with
     * wrappers, so the passed objects are changed after the call.
     */
    public void updateData(final List<ContentHolder> data) {

        final List<ContainerContentHolderLink> containerContentHolderLinks = new ArrayList<>();

        for (ContentHolder contentHolder : data) {
            final List<ContentHolderLink> contentHolderLinks = new ArrayList<>();
            for (ContentHolderLink contentHolderLink : contentHolder.getContentHolderLink()) {
                contentHolderLink.setReadOnly(true);
                ContainerContentHolderLink containerContentHolderLink = ContainerContentHolderLink.fromHolderLink(contentHolderLink);
                // Every wrapper gets the same list object. It is still empty at this point and is
                // filled in the second loop, so afterwards each wrapper refers to all links from
                // all holders, not just its own.
                containerContentHolderLink.setLinkedContainerContentHolderLinkList(containerContentHolderLinks);
                containerContentHolderLink.initJS(getContext());
                contentHolderLinks.add(containerContentHolderLink);
            }
            // Swaps the holder's own links for the wrappers; the cast in the second loop depends
            // on this replacement.
            contentHolder.setContentHolderLink(contentHolderLinks);
        }

        // Orders holders ascending by getOrder. For example, orders 3, 1, 2 become 1, 2, 3.
        // Collections.sort is stable, so holders with equal orders keep their incoming sequence.
        Collections.sort(data, new Comparator<ContentHolder>() {
            @Override
            public int compare(final ContentHolder object1, final ContentHolder object2) {
                return Integer.compare(object1.getOrder(), object2.getOrder());
            }
        });

        final ArrayList<Object> groupsObjects = new ArrayList<Object>();

        for (ContentHolder holder : data) {
            // Each holder becomes one group item, and the links gathered below become its child
            // rows.
            final OSExpRecyclerAdapter.GroupItem groupItem = new OSExpRecyclerAdapter.GroupItem<>(holder, this);
            final ArrayList<Object> childsObjects = new ArrayList<Object>();
            Collections.sort(holder.getContentHolderLink(), new Comparator<ContentHolderLink>() {
                @Override
                public int compare(final ContentHolderLink object1, final ContentHolderLink object2) {
                    return Integer.compare(object1.getOrder(), object2.getOrder());
                }
            });
            for (ContentHolderLink link : holder.getContentHolderLink()) {
                ContainerContentHolderLink containerContentHolderLink = (ContainerContentHolderLink) link;
                // Links are added in sorted order, so the shared list ends up holding the links in
                // group order and then link order.
                containerContentHolderLinks.add(containerContentHolderLink);

                // Both branches add the link itself. A container link is also followed by its
                // child items. For example, a container whose children have orders 2 and 1 adds
                // the container, then the child with order 1, then the child with order 2.
                if (containerContentHolderLink.getThisContentHolderLink().getContentItem().getType() == ContentItemType.CONTAINER) {
                    childsObjects.add(containerContentHolderLink);
                    // A container with a null child list adds only itself.
                    if (containerContentHolderLink.getThisContentHolderLink().getContentItem().getChildItems() != null) {
                        Collections.sort(containerContentHolderLink.getThisContentHolderLink().getContentItem().getChildItems(), new Comparator<ContentItem>() {
                            @Override
                            public int compare(final ContentItem object1, final ContentItem object2) {
                                return Integer.compare(object1.getOrder(), object2.getOrder());
                            }
                        });
                        // The cast requires the container's content item to be an RContentItem;
                        // the child rows come from getContainerChildItems, not from the list
                        // sorted above.
                        childsObjects.addAll(((RContentItem)containerContentHolderLink.getThisContentHolderLink().getContentItem()).getContainerChildItems());
                    }
                } else {
                    childsObjects.add(containerContentHolderLink);
                }
            }
            groupItem.setChildList(childsObjects);
            groupsObjects.add(groupItem);
        }

        // Hands the built group list to the base adapter once every holder has been converted.
        endLoadingGroups(groupsObjects);
    }

    /**
     * Header row for the user or group. Each contact line and the department line is shown or
     * hidden as a whole row.
     */
    public class ViewHolderHeader extends OSExpRecyclerAdapter.OSExpViewHolderChild {

        @BindView(R.id.phone_number_TV)
        TextView phoneNumberTV;

        @BindView(R.id.phone_mobile_number_TV)
        TextView phoneMobileNumberTV;

        @BindView(R.id.mail_TV)
        TextView mailTV;

        @BindView(R.id.structure_TV)
        TextView structureTV;

        @BindView(R.id.llUserMail)
        View llUserMail;

        @BindView(R.id.llUserPhone)
        View llUserPhone;

        @BindView(R.id.llUserMobilePhone)
        View llUserMobilePhone;

        @BindView(R.id.llUserDepartment)
        View llUserDepartment;

        public TextView textView;

        public ViewHolderHeader(View itemView, OSExpRecyclerAdapter oseAdapter) {
            super(itemView, oseAdapter);
            ButterKnife.bind(this, itemView);
            itemView.setTag(MyDividerItemDecoration.TAG_DIV, false);
        }

        @Override
        public void setItem(Object object) {
            super.setItem(object);
            // The cast requires a UserOrGroup; onOSExpBindHeaderViewHolder always passes the
            // adapter's userOrGroup field.
            bind((UserOrGroup) object);
        }

        /**
         * Every check sets visibility in both branches because holders are reused. Without the
         * else branches, a line left visible for an earlier user would stay on screen for one
         * whose value is empty.
         */
        private void bind(UserOrGroup userOrGroup) {
            //mail show/hide
            if (!TextUtils.isEmpty(userOrGroup.getEmail())) {
                mailTV.setText(userOrGroup.getEmail());
                llUserMail.setVisibility(View.VISIBLE);
            } else {
                llUserMail.setVisibility(View.GONE);
            }

            //phones number show/hide
            if (!TextUtils.isEmpty(userOrGroup.getWorkPhone())) {
                phoneNumberTV.setText(userOrGroup.getWorkPhone());
                llUserPhone.setVisibility(View.VISIBLE);
            }else{
                llUserPhone.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(userOrGroup.getMobilePhone())) {
                phoneMobileNumberTV.setText(userOrGroup.getMobilePhone());
                llUserMobilePhone.setVisibility(View.VISIBLE);
            } else {
                llUserMobilePhone.setVisibility(View.GONE);
            }

            // A null or empty department list hides the department line and skips showDepartments.
            if (userOrGroup.getDepartments() == null || userOrGroup.getDepartments().size() == 0) {
                llUserDepartment.setVisibility(View.GONE);
                return;
            }
            showDepartments(userOrGroup.getDepartments());


        }

        /**
         * Only departments marked main with a non-empty path count. If several qualify, each one
         * overwrites the text, so the last one in list order is shown. If none qualify, the line
         * is hidden, even when non-main departments exist.
         */
        private void showDepartments(List<Department> departmentList) {
            boolean mainDepartmentIsExist = false;
            for (Department department : departmentList) {
                if (department.isMain() && !TextUtils.isEmpty(department.getPath())) {
                    mainDepartmentIsExist = true;
                    String structure = department.getPath();
                    structureTV.setText(structure);
                    llUserDepartment.setVisibility(View.VISIBLE);
                }
            }
            if (!mainDepartmentIsExist) {
                llUserDepartment.setVisibility(View.GONE);
            }
        }
    }

}
