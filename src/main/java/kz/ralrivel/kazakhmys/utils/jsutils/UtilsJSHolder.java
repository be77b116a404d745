package kz.ralrivel.kazakhmys.utils.jsutils;

import android.content.Context;

import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolder;

/**
 * Scripts of a form section: the onShow script runs when the section is shown.
 */
public class UtilsJSHolder extends UtilsJS {

    private final ContainerContentHolder holder;

    public UtilsJSHolder(Context context, ContainerContentHolder holder) {
        super(context);
        this.holder = holder;
    }

    public void execOnShowScript() {
        execScript(holder.getOnShow(), null);
    }
}
