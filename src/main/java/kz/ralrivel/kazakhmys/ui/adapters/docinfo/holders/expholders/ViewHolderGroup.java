/*
 * Draws the heading of an expandable section: the title from the item's InfoTitle and a chevron
 * whose rotation shows the expanded state. onGroupExpandedChange turns the chevron over 300 ms to
 * match a toggle, while setItem places it without animation when a heading is bound or rebound.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoTitle;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderGroup extends OSExpRecyclerAdapter.OSExpViewHolderGroup {

    @BindView(R.id.tvInfoGroupTitle)
    TextView tvInfoGroupTitle;
    @BindView(R.id.ivInfoGroupChevron)
    View ivInfoGroupChevron;

    public TextView textView;

    public ViewHolderGroup(View view, OSExpRecyclerAdapter osExpRecyclerAdapter) {
        super(view, osExpRecyclerAdapter);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onGroupExpandedChange(boolean isExpanded) {
        ivInfoGroupChevron.animate()
                .rotation(isExpanded ? -90 : 0)
                .setDuration(300)
                .start();
    }

    @Override
    public void setItem(OSExpRecyclerAdapter.GroupItem item) {
        super.setItem(item);
        bind(item);
    }

    private void bind(OSExpRecyclerAdapter.GroupItem item) {
        InfoTitle title = (InfoTitle) item.getItem();
        tvInfoGroupTitle.setText(title.title);
        // Zero duration snaps the chevron straight to -90 for expanded or 0 for collapsed, so a
        // recycled holder does not visibly turn when it is reused.
        ivInfoGroupChevron.animate()
                .rotation(item.isExpanded() ? -90 : 0)
                .setDuration(0)
                .start();
    }
}
