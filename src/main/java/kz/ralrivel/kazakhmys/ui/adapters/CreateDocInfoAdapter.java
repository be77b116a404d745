/*
 * Builds one expandable group per ContentHolder, using the same flattening as
 * CreateDocHolderAdapter but for a list of holders. Holders are sorted by order, then each
 * holder's links are sorted. Each link becomes a child, and a CONTAINER link is followed by its
 * container child items. Unlike the parent, null links are skipped, and a container's child items
 * are sorted only when they are non-null but always appended. All groups go to endLoadingGroups in
 * one call.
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
import java.util.List;

import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.RContentItem;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class CreateDocInfoAdapter extends CreateDocHolderAdapter{

    public CreateDocInfoAdapter(final RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void updateData(final List<ContentHolder> holders) {
        // Sorts the caller's list in place; example: holders with orders 3 and 1 produce groups in
        // order 1, 3.
        Collections.sort(holders, new Comparator<ContentHolder>() {
            @Override
            public int compare(final ContentHolder o1, final ContentHolder o2) {
                return Integer.compare(o1.getOrder(), o2.getOrder());
            }
        });
        ArrayList<Object> list = new ArrayList<>();
        for (ContentHolder holder: holders){
            final OSExpRecyclerAdapter.GroupItem group = new OSExpRecyclerAdapter.GroupItem<>(holder, this);
            ArrayList childs = new ArrayList<>();

            // Each holder's link list is also sorted in place before its children are collected.
            Collections.sort(holder.getContentHolderLink(), new Comparator<ContentHolderLink>() {
                @Override
                public int compare(final ContentHolderLink o1, final ContentHolderLink o2) {
                    return Integer.compare(o1.getOrder(), o2.getOrder());
                }
            });

            for(ContentHolderLink holderLink: holder.getContentHolderLink()) {
                ContainerContentHolderLink containerContentHolderLink = (ContainerContentHolderLink) holderLink;
                // Casting null succeeds, so this check is what skips null links.
                if (containerContentHolderLink != null) {
                    if (containerContentHolderLink.getThisContentHolderLink().getContentItem().getType() == ContentItemType.CONTAINER) {
                        childs.add(containerContentHolderLink);

                        if (containerContentHolderLink.getThisContentHolderLink().getContentItem().getChildItems() != null) {
                            Collections.sort(containerContentHolderLink.getThisContentHolderLink().getContentItem().getChildItems(), new Comparator<ContentItem>() {
                                @Override
                                public int compare(final ContentItem o1, final ContentItem o2) {
                                    return Integer.compare(o1.getOrder(), o2.getOrder());
                                }
                            });
                        }

                        // Appended even when getChildItems is null or empty; what gets added
                        // depends on RContentItem.getContainerChildItems.
                        childs.addAll(((RContentItem)containerContentHolderLink.getThisContentHolderLink().getContentItem()).getContainerChildItems());
                    } else {
                        childs.add(containerContentHolderLink);
                    }
                }
            }

            group.setChildList(childs);
            list.add(group);
        }
        // One call hands over every group at once, after all holders are processed.
        endLoadingGroups(list);
    }
}
