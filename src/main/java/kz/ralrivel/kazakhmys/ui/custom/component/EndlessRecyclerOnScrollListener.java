/*
 * Triggers paging from a RecyclerView scroll. onScrolled compares item counts from the
 * LinearLayoutManager and either marks the pending page as arrived or, near the end, calls
 * onLoadMore with the next page number. setLinearLayoutManager must be called before scrolling
 * starts, and clearScrollData restores the starting state, with page 1 expected to supply 25
 * items.
 */
package kz.ralrivel.kazakhmys.ui.custom.component;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = "EndlessRecyclerOnScrollListener";

    /**
     * Item count that must be reached before the pending page counts as loaded; starts at 25
     * because loading is initially true.
     */
    private int previousTotal = 25;
    private boolean loading = true;
    private int visibleThreshold = 5;
    int firstVisibleItem, visibleItemCount, totalItemCount;

    private int current_page = 1;

    public void clearScrollData() {
        // Resets to the constructor state so a refreshed list starts paging again from page 2.
        current_page = 1;
        previousTotal = 25;
        loading = true;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (loading) {
            //the previous page has arrived once the item count reaches the expected minimum
            if (totalItemCount >= previousTotal) {
                // For example, once the count reaches 25, loading ends and previousTotal becomes
                // 26, so the next page counts as arrived after at least one new item.
                loading = false;
                previousTotal = totalItemCount + 1;
            }
        } else if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            // Fires when at most 5 unseen items remain below the view. For example, total 25,
            // visible 8, first 12 gives 17 <= 17, so page 2 is requested.
            current_page++;
            loading = true;
            onLoadMore(current_page);
        }
    }

    public abstract void onLoadMore(int current_page);

}
