/*
 * Flattens a list of content-holder links into one expanded group for the editable table. Each
 * container item is followed directly by its child items, after its child list is sorted by order,
 * while every other link becomes a single row; the finished one-group list goes to
 * endLoadingGroups.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.RContentItem;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class TableRowEditAdapter extends HolderBaseAdapter {

    public TableRowEditAdapter(RecyclerView parentRecyclerView) {
        super(parentRecyclerView);
    }

    public void updateData(List<ContainerContentHolderLink> contentRItemLinkList) {
        ArrayList<Object> results = new ArrayList<>();

        // The group's object is a new empty ContentHolder, so the group carries no data of its own
        // and only holds the rows.
        OSExpRecyclerAdapter.GroupItem groupItem = new OSExpRecyclerAdapter.GroupItem<>(new ContentHolder(), this);
        groupItem.setExpanded(true);
        List<Object> childs = new ArrayList<>();
        for (ContainerContentHolderLink link : contentRItemLinkList) {
            // Text link A and container B give rows A, B, then B's container child items; a
            // container whose child list is null or empty adds only its own link.
            if (link.getThisContentHolderLink().getContentItem().getType() == ContentItemType.CONTAINER) {
                childs.add(link);
                if (link.getThisContentHolderLink().getContentItem().getChildItems() != null && link.getThisContentHolderLink().getContentItem().getChildItems().size() > 0) {
                    // Sorts the item's child list in place by ascending order value.
                    Collections.sort(link.getThisContentHolderLink().getContentItem().getChildItems(), new Comparator<ContentItem>() {
                        @Override
                        public int compare(ContentItem lhs, ContentItem rhs) {
                            return Integer.compare(lhs.getOrder(), rhs.getOrder());
                        }
                    });
                    // Container items must be RContentItem instances here, or this cast throws.
                    childs.addAll(((RContentItem) link.getThisContentHolderLink().getContentItem()).getContainerChildItems());
                }
            } else {
                childs.add(link);
            }
        }

        groupItem.setChildList(childs);
        results.add(groupItem);
        endLoadingGroups(results);
    }
}
