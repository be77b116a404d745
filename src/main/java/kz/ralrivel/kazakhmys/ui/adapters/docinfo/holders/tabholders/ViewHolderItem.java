/*
 * Binds one TextView, textView1, in its constructor and exposes it as a public field; the holder
 * itself never writes to it, because it adds no setItem override.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ViewHolderItem extends ViewHolderBase {
    @BindView(R.id.textView1)
    public TextView textView;

    public ViewHolderItem(View itemView, OSRecyclerAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);

    }

}
