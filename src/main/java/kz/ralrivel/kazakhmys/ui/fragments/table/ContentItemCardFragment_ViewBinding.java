/*
 * Butter Knife binding that finds the RecyclerView and the floating action button in the
 * fragment's layout and assigns them to its fields. findRequiredViewAsType throws if either id is
 * missing or has the wrong type.
 */
package kz.ralrivel.kazakhmys.ui.fragments.table;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.ralrivel.kazakhmys.R;

public class ContentItemCardFragment_ViewBinding implements Unbinder {
    private ContentItemCardFragment target;

    public ContentItemCardFragment_ViewBinding(ContentItemCardFragment target, View source) {
        this.target = target;

        target.rvContentHolders = Utils.findRequiredViewAsType(source, R.id.mTableView, "field 'rvContentHolders'", RecyclerView.class);
        target.fabCreateDoc = Utils.findRequiredViewAsType(source, R.id.fabCreateDoc, "field 'fabCreateDoc'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        ContentItemCardFragment target = this.target;
        // unbind nulls both view fields so the fragment drops its views; a second call throws
        // IllegalStateException because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContentHolders = null;
        target.fabCreateDoc = null;
    }
}
