/*
 * Turns show-place groups into expandable-list data. Each group becomes a GroupItem whose children
 * are its content holder links, sorted by order, with every container link followed directly by
 * that container's child items. The finished group list is passed to endLoadingGroups.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.ContentItemType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.RContentItem;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class DecisionContentAdapter extends HolderBaseAdapter {
    public DecisionContentAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public void updateData(List<ContentHolderShowPlace> list) {
        List<Object> items = new ArrayList<>();

        for (ContentHolderShowPlace group : list) {
            OSExpRecyclerAdapter.GroupItem groupItem = new OSExpRecyclerAdapter
                    .GroupItem<>(group.getContentHolder(), this);
            List<Object> containerContentHolderLinks = new ArrayList<>();

            // Sorts the group's own link list in place by ascending order, so any other holder of
            // that list sees the new order too.
            Collections.sort(group.getContentHolder().getContentHolderLink(), new Comparator<ContentHolderLink>() {
                @Override
                public int compare(ContentHolderLink o1, ContentHolderLink o2) {
                    return Integer.compare(o1.getOrder(), o2.getOrder());
                }
            });

            for (ContentHolderLink holderLink : group.getContentHolder().getContentHolderLink()) {
                // Every link must be a ContainerContentHolderLink, and a container's content item
                // must be an RContentItem; otherwise these casts throw ClassCastException.
                ContainerContentHolderLink containerContentHolderLink =
                        (ContainerContentHolderLink) holderLink;
                if (containerContentHolderLink.getThisContentHolderLink().getContentItem().getType() ==
                        ContentItemType.CONTAINER) {
                    containerContentHolderLinks.add(containerContentHolderLink);
                    // Container children go into the same flat child list right after their
                    // container, not nested under it.
                    containerContentHolderLinks.addAll(((RContentItem) containerContentHolderLink.getThisContentHolderLink()
                            .getContentItem()).getContainerChildItems());
                } else {
                    containerContentHolderLinks.add(containerContentHolderLink);
                }
            }

            groupItem.setChildList(containerContentHolderLinks);
            items.add(groupItem);
        }

        endLoadingGroups(items);
    }


}
