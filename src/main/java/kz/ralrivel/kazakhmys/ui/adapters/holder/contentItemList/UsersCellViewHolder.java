/*
 * Fills a list cell with a content item's users, showing at most the first two names and a "+ N"
 * counter for any others. The base class's setContentItem runs first, then the name text and the
 * counter are set on their two text views.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.Utils;

public class UsersCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;
    private final TextView cell_data_more;

    public UsersCellViewHolder(Context context, View itemView, OnItemEventListener onItemEventListener) {
        super(context, itemView, onItemEventListener);
        cell_textview = (TextView) itemView.findViewById(R.id.cell_data);
        cell_data_more = (TextView) itemView.findViewById(R.id.cell_data_more);
    }

    @Override
    public void setContentItem(int position, ContentItem contentItem) {
        super.setContentItem(position, contentItem);
        String name;
        if (contentItem.getUsers() == null) {
            name = context.getString(R.string.is_not_filled);
        } else {
            // The limit is capped at two: with 5 users it is 2 and the first two names are joined;
            // with 1 user it is 1.
            int limit = contentItem.getUsers().size() > 2 ? 2 : contentItem.getUsers().size();
            name = "";
            for (int i = 0; i < limit; i++) {
                UserOrGroup user = contentItem.getUsers().get(i);
                // A newline goes only between names, so the text never starts with one. An empty
                // but non-null list leaves the text empty rather than showing the not-filled text.
                if (!TextUtils.isEmpty(name))
                    name += "\n";
                name += Utils.getFIOUserOrGroup(user);
            }
        }
        cell_textview.setText(name);
        // A null list counts as zero. With 5 users the counter reads "+ 3"; with two or fewer it
        // is set to GONE, because both branches must set visibility for the counter to match the
        // current item.
        int count = contentItem.getUsers() == null ? 0 : contentItem.getUsers().size();
        if (count > 2){
            cell_data_more.setText(String.format("+ %d", count - 2));
            cell_data_more.setVisibility(View.VISIBLE);
        } else {
            cell_data_more.setVisibility(View.GONE);
        }
    }
}
