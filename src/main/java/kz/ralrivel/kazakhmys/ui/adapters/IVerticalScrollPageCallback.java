/*
 * Callback that receives an item view and its position when scrolling.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

public interface IVerticalScrollPageCallback {
    void onScrolled(View itemView, int position);
}
