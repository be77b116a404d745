/*
 * Lists the users or groups of a cell's ContentItem with one name per line, and shows a "+ n"
 * badge when there are more than two of them. Names come from Utils.getFIOUserOrGroup. A null user
 * list shows the not-filled string and hides the badge.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;
import kz.ralrivel.kazakhmys.utils.Utils;

public class UsersCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;
    private final TextView cell_data_more;

    public UsersCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (itemView.findViewById(R.id.cell_data));
        cell_data_more = (itemView.findViewById(R.id.cell_data_more));
    }

    @Override
    public void setCell(int xPosition, int yPosition, Cell cellModel) {
        super.setCell(xPosition, yPosition, cellModel);
        ContentItem contentItem = (ContentItem) cellModel.getData();
        String fio;

        // A null list counts as not filled, while an empty list leaves the text empty.
        if (contentItem.getUsers() == null) {
            fio = context.getString(R.string.is_not_filled);
        } else {
            fio = "";
            for (UserOrGroup user : contentItem.getUsers()) {
                // A newline goes before each name except the first; if a name comes out empty, fio
                // stays empty, so the next name gets no newline either.
                if (!TextUtils.isEmpty(fio)) {
                    fio += "\n";
                }
                fio += Utils.getFIOUserOrGroup(user);
            }
        }
        cell_textview.setText(fio);
        int usersCount = contentItem.getUsers() == null ? 0 : contentItem.getUsers().size();
        // Count of users beyond the first two
        if (usersCount > 2) {
            // Example: five users give "+ 3", while the text view still receives all five names.
            cell_data_more.setText(String.format("+ %d", usersCount - 2));
            cell_data_more.setVisibility(View.VISIBLE);
        } else {
            cell_data_more.setVisibility(View.GONE);
        }
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
