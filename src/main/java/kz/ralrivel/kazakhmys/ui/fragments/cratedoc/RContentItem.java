/*
 * Extends ContentItem with a parallel list of ContainerContentHolderLink wrappers for its
 * children, built when children are set through setContainerChildItems. copyDataFrom overwrites
 * this item's data fields from a deep copy of another ContentItem.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;

import java.util.ArrayList;
import java.util.List;

public class RContentItem extends ContentItem {
    /**
     * Null until setContainerChildItems runs; copyDataFrom does not rebuild it.
     */
    private List<ContainerContentHolderLink> containerChildItems;

    public List<ContainerContentHolderLink> getContainerChildItems() {
        return containerChildItems;
    }

    public static RContentItem convert(ContentItem contentItem) {
        return new RContentItem(contentItem);
    }

    public RContentItem(ContentItem contentItem) {
        super(contentItem);
    }

    /**
     * Rebuilds the wrapper list from scratch. Each child becomes a link marked as a child, pointed
     * at the shared holders list, and given the parent link's read-only and visible flags. The raw
     * children are then stored through ContentItem.setChildItems, and its result is returned.
     */
    public ContentItem setContainerChildItems(List<ContentItem> childItems, ContentHolderLink parant, List<ContainerContentHolderLink> holders) {
        this.containerChildItems = new ArrayList<>();
        for (ContentItem item : childItems) {
            ContainerContentHolderLink contentHolderLink = ContainerContentHolderLink.fromContentItem(item, false);
            contentHolderLink.setChild(true);
            contentHolderLink.setLinkedContainerContentHolderLinkList(holders);
            contentHolderLink.setReadOnly(parant.isReadOnly());
            contentHolderLink.setVisible(parant.isVisible());
            this.containerChildItems.add(contentHolderLink);
        }
        return super.setChildItems(childItems);
    }

    public void copyDataFrom(ContentItem contentItem) {
        // Copying first keeps this item from sharing lists or nested objects with the source.
        ContentItem source = contentItem.deepCopy();
        this.setValue(source.value);
        this.setUsers(source.getUsers());
        this.setChildItems(source.childItems);
        this.setDepartment(source.department);
        this.setAttachment(source.attachment);
        this.setHandBook(source.handBook);
    }
}
