/*
 * Extends the shared content holder with a numeric id for each instance, an optional script
 * helper, a tag and a list of linked holder links. Each construction takes the next value of one
 * counter shared by all instances, so ids start at 0 and rise by one per object. Scripts run only
 * after initJS has attached a helper.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.ContentHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kz.ralrivel.kazakhmys.utils.jsutils.UtilsJSHolder;

public class ContainerContentHolder extends ContentHolder {
    /**
     * Atomic so that holders built on different threads still receive distinct ids.
     */
    static final AtomicLong NEXT_ID = new AtomicLong(0);
    protected long containerId;
    protected UtilsJSHolder utilsJS;
    protected List<ContainerContentHolderLink> linkedContainerContentHolderLinkList;
    protected Object tag;

    public ContainerContentHolder(ContentHolder contentHolder) {
        super(contentHolder);
        containerId = NEXT_ID.getAndIncrement();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public static ContainerContentHolder fromHolder(ContentHolder contentHolder) {
        return new ContainerContentHolder(contentHolder);
    }

    public List<ContainerContentHolderLink> getLinkedContainerContentHolderLinkList() {
        return linkedContainerContentHolderLinkList;
    }

    public void setLinkedContainerContentHolderLinkList(List<ContainerContentHolderLink> linkedContainerContentHolderLinkList) {
        this.linkedContainerContentHolderLinkList = linkedContainerContentHolderLinkList;
    }

    public ContainerContentHolder initJS(Context context) {
        utilsJS = new UtilsJSHolder(context, this);
        return this;
    }

    /**
     * Does nothing when initJS was never called.
     */
    public void onShow() {
        if (utilsJS != null) {
            utilsJS.execOnShowScript();
        }
    }

    public ContentHolder getThisContentHolder() {
        return this;
    }
}
