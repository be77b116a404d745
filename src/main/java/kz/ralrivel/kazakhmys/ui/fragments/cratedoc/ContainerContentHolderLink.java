/*
 * Wraps a content holder link with UI and script state: a bound item view, visibility and change
 * callbacks, a script helper and a list of other links to keep in sync. Scripts set the visibility
 * and read-only state, push them to the bound view, and notify the visibility listener when
 * visibility actually changes. When the value changes, the change script runs and a deep copy of
 * this content item is pushed into linked links, and into children of linked containers, that
 * carry this link's id. Ids from NEXT_ID count separately from those of ContainerContentHolder.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kz.ralrivel.kazakhmys.ui.custom.view.edit.BaseContentItemView;
import kz.ralrivel.kazakhmys.utils.jsutils.UtilsJS;
import kz.ralrivel.kazakhmys.utils.jsutils.UtilsJSHolderLink;

public class ContainerContentHolderLink extends ContentHolderLink {
    /**
     * Shared by every link; each construction takes the next value, starting at 0.
     */
    static final AtomicLong NEXT_ID = new AtomicLong(0);
    protected long containerId;
    protected BaseContentItemView contentItemView;
    protected List<ContainerContentHolderLink> linkedContainerContentHolderLinkList;
    protected OnChangeValueByScript onChangeValueByScript;
    protected OnChangeVisibility onChangeVisibility;
    protected UtilsJSHolderLink utilsJS;
    protected Object tag;
    protected boolean child;

    public ContainerContentHolderLink(ContentHolderLink contentHolderLink) {
        super(contentHolderLink);
        containerId = NEXT_ID.getAndIncrement();
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }

    public void setOnChangeVisibility(OnChangeVisibility onChangeVisibility) {
        this.onChangeVisibility = onChangeVisibility;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Runs two scripts through the helper, one answering visibility and one answering read-only,
     * and each delivers its answer as text. Nothing happens before initJS.
     */
    public void runUiUpdateJSScript() {
        if (utilsJS != null) {
            utilsJS.execUiUpdateJSScript(new UtilsJS.CallbackJScript() {
                @Override
                public void onResult(String result) {
                    // parseBoolean yields true only for "true" in any letter case, so null or any
                    // other answer hides the item.
                    boolean newVisible = Boolean.parseBoolean(result);

                    // Compared before setVisible overwrites the old flag, so the listener fires
                    // only on a real change, for example when the item was visible and the answer
                    // is "false".
                    boolean needUpdateVisibility = newVisible != ContainerContentHolderLink.this.isVisible();
                    ContainerContentHolderLink.this.setVisible(newVisible);
                    if (contentItemView != null) {
                        contentItemView.refreshData();
                        contentItemView.setVisibility(newVisible ? View.VISIBLE : View.GONE);
                    }
                    if (needUpdateVisibility && onChangeVisibility != null) {
                        onChangeVisibility.OnChangeVisibility(ContainerContentHolderLink.this);
                    }
                }
            }, new UtilsJS.CallbackJScript() {
                @Override
                public void onResult(String result) {
                    // As with visibility, any answer other than "true" makes the item editable.
                    boolean newReadOnly = Boolean.parseBoolean(result);
                    ContainerContentHolderLink.this.setReadOnly(newReadOnly);
                    if (contentItemView != null) {
                        contentItemView.refreshData();
                        contentItemView.setReadOnly(newReadOnly);
                    }
                }
            });
        }
    }

    public static ContainerContentHolderLink fromHolderLink(ContentHolderLink contentHolderLink) {
        return new ContainerContentHolderLink(contentHolderLink);
    }

    public static ContainerContentHolderLink fromContentItem(ContentItem contentItem) {
        return fromContentItem(contentItem, true);
    }

    /**
     * The content item's id becomes the link id, and the result is visible and editable either
     * way. The two branches differ only in whether the content item and flags are set on the plain
     * link before wrapping or on the wrapper afterwards.
     */
    public static ContainerContentHolderLink fromContentItem(ContentItem contentItem, boolean isDefault) {
        if (isDefault) {
            return new ContainerContentHolderLink(new ContentHolderLink()
                    .setId(contentItem.getId())
                    .setContentItem(contentItem)
                    .setReadOnly(false)
                    .setVisible(true));
        }
        ContainerContentHolderLink link = new ContainerContentHolderLink(new ContentHolderLink()
                .setId(contentItem.getId()));
        link.setContentItem(contentItem)
                .setReadOnly(false)
                .setVisible(true);
        return link;
    }

    public interface OnChangeValueByScript {
        void onValueChangedByScript(ContentHolderLink contentHolderLink);
    }

    public interface OnChangeVisibility {
        void OnChangeVisibility(ContentHolderLink contentHolderLink);
    }

    public void setOnChangeValueByScript(OnChangeValueByScript onChangeValueByScript) {
        this.onChangeValueByScript = onChangeValueByScript;
    }

    public void setLinkedContainerContentHolderLinkList(List<ContainerContentHolderLink> linkedContainerContentHolderLinkList) {
        this.linkedContainerContentHolderLinkList = linkedContainerContentHolderLinkList;
    }

    public List<ContainerContentHolderLink> getLinkedContainerContentHolderLinkList() {
        return linkedContainerContentHolderLinkList;
    }

    public ContainerContentHolderLink initJS(Context context) {
        utilsJS = new UtilsJSHolderLink(context, this);
        return this;
    }

    /**
     * Runs the change script first, then copies this link's value to linked entries. Each updated
     * entry calls back into onChangeValue through onValueChangedByScript, so its own script and
     * links run too.
     */
    public void onChangeValue() {
        if (utilsJS != null) {
            utilsJS.execOnChangeScript();
        }

        // Copy the new value into linked items (and container children) that share this id
        if (linkedContainerContentHolderLinkList != null) {
            for (ContainerContentHolderLink contentHolderLink : linkedContainerContentHolderLinkList) {
                // Entries whose link id equals this one are skipped at this level.
                if (!TextUtils.equals(this.getId(), contentHolderLink.getId())) {
                    if (contentHolderLink.getContentItem().getType() == ContentItemType.CONTAINER) {
                        // A container entry must hold an RContentItem, since the cast fails
                        // otherwise. Its children are matched by id instead of the container
                        // itself.
                        RContentItem rContentItem = (RContentItem) contentHolderLink.getContentItem();
                        if (rContentItem.getContainerChildItems() != null) {
                            for (ContainerContentHolderLink child : rContentItem.getContainerChildItems()) {
                                if (TextUtils.equals(this.getId(), child.getId()) && !this.equals(child)) {
                                    // A deep copy keeps the child's item independent, so later
                                    // edits on one side do not alter the other.
                                    child.setContentItem(this.getContentItem().deepCopy());
                                    child.onValueChangedByScript();
                                }
                            }
                        }
                    } else {
                        if (TextUtils.equals(this.getId(), contentHolderLink.getContentItem().getId()) && !this.equals(contentHolderLink.getContentItem())) {
                            contentHolderLink.setContentItem(this.getContentItem().deepCopy());
                            contentHolderLink.onValueChangedByScript();
                        }
                    }
                }
            }
        }
    }

    /**
     * While a view is bound, script results and propagated values refresh it; unbind stops those
     * updates from reaching a view that is no longer in use.
     */
    public void bindContentItemView(BaseContentItemView baseContentItemView) {
        this.contentItemView = baseContentItemView;
    }

    public void unbind() {
        this.contentItemView = null;
    }

    public void onValueChangedByScript() {
        if (contentItemView != null) {
            contentItemView.refreshData();
        }

        onChangeValue();
    }

    public ContentHolderLink getThisContentHolderLink() {
        return this;
    }
}
