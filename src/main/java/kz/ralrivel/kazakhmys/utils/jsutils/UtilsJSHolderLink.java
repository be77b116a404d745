package kz.ralrivel.kazakhmys.utils.jsutils;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;

/**
 * Scripts of one form item: the visibility and read-only scripts, and the script run after its
 * value changed.
 */
public class UtilsJSHolderLink extends UtilsJS {

    private final ContainerContentHolderLink link;

    public UtilsJSHolderLink(Context context, ContainerContentHolderLink link) {
        super(context);
        this.link = link;
    }

    /**
     * visible gets the result of the item's visibility script, readOnly that of its read-only
     * script.
     */
    public void execUiUpdateJSScript(CallbackJScript visible, CallbackJScript readOnly) {
        ContentItem contentItem = link.getContentItem();
        if (contentItem == null) {
            return;
        }
        execScript(contentItem.getVisibleScript(), visible);
        execScript(contentItem.getReadonlyScript(), readOnly);
    }

    public void execOnChangeScript() {
        ContentItem contentItem = link.getContentItem();
        if (contentItem != null) {
            execScript(contentItem.getOnChangeScript(), null);
        }
    }
}
