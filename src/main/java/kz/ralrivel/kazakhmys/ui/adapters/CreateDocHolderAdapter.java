/*
 * Flattens one ContentHolder into a single expandable group for HolderBaseAdapter. The holder's
 * links are sorted by order, and each link becomes a child row. A CONTAINER link with non-empty
 * child items is followed by its container child items, which are first sorted by order. The
 * finished group is passed to endLoadingGroups.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.RContentItem;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class CreateDocHolderAdapter extends HolderBaseAdapter{

    public CreateDocHolderAdapter(final RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void updateData(final ContentHolder holder) {
        // Sorts the holder's own link list in place, so the caller's holder is reordered too.
        Collections.sort(holder.getContentHolderLink(), new Comparator<ContentHolderLink>() {
            @Override
            public int compare(final ContentHolderLink o1, final ContentHolderLink o2) {
                return Integer.compare(o1.getOrder(), o2.getOrder());
            }
        });

        ArrayList<Object> list = new ArrayList<>();
        final OSExpRecyclerAdapter.GroupItem group = new OSExpRecyclerAdapter.GroupItem<>(holder, this);

        ArrayList childs = new ArrayList<>();

        for(ContentHolderLink holderLink: holder.getContentHolderLink()) {
            // The cast expects every link to be a ContainerContentHolderLink; any other type
            // throws ClassCastException.
            ContainerContentHolderLink containerContentHolderLink = (ContainerContentHolderLink) holderLink;
            if (containerContentHolderLink.getThisContentHolderLink().getContentItem().getType() == ContentItemType.CONTAINER) {
                childs.add(containerContentHolderLink);
                if(containerContentHolderLink.getThisContentHolderLink().getContentItem().getChildItems() != null
                        && containerContentHolderLink.getThisContentHolderLink().getContentItem().getChildItems().size() > 0) {

                    // The container's child items are sorted by order before its container child
                    // items are appended.
                    Collections.sort(containerContentHolderLink.getThisContentHolderLink().getContentItem().getChildItems(), new Comparator<ContentItem>() {
                        @Override
                        public int compare(final ContentItem o1, final ContentItem o2) {
                            return Integer.compare(o1.getOrder(), o2.getOrder());
                        }
                    });


                    // Example: links with order 1 (container A with children) and 2 (plain B) give
                    // children [A, A's container children, B].
                    childs.addAll(((RContentItem)containerContentHolderLink.getThisContentHolderLink().getContentItem()).getContainerChildItems());
                }
            } else {
                // A non-container link becomes one child row with nothing appended after it.
                childs.add(containerContentHolderLink);
            }
        }


        // All links end up as children of the one group built from the holder.
        group.setChildList(childs);
        list.add(group);
        endLoadingGroups(list);
    }
}
