/*
 * Shows a flat list of ContentItem records as form cells, one cell kind per item type.
 * getOSItemViewType maps each item to an integer view type; for handbook items it looks at the
 * type of the value stored in the item's row. onOSCreateViewHolder turns that integer into an
 * inflated layout and a matching holder class. onOSBindViewHolder reads the integer back from the
 * holder and casts to that same class before handing it the item. The three switches must stay in
 * step, because a type id created as one holder class is always bound with the matching cast.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemValue;
import com.ralrivel.kaz.thrift.gen.HBColumn;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.thrift.service.ThriftUtils;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.AttachmentCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.BaseCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.CalendarCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.CalendarRangeCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.CheckboxCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.HBNumberCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.HBTextCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.HBUsersCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.OrgStructureCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.SwitchCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.TextCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.TextMultiLineCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.UsersCellViewHolder;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ContentItemsListItemAdapter extends OSRecyclerAdapter<ContentItem> {

    /**
     * View type ids. Each value must be unique, because it is the only key that creation and
     * binding share to agree on the holder class.
     */
    private static final int HANDBOOK_TEXT = 6;
    private static final int HANDBOOK_NUMBER = 7;
    private static final int HANDBOOK_USER_CHOICE = 8;
    private static final int CALENDAR_RANGE_CELL_TYPE = 9;
    private static final int CHECKBOX_CELL_TYPE = 10;
    private static final int SWITCH_ITEM_CELL_TYPE = 11;
    private static final int ORG_STRUCTURE_CELL_TYPE = 12;
    public static final int ATTACHMENT_CELL_TYPE = 13;

    private final LayoutInflater inflater;
    public static final int TEXT_CELL_TYPE = 1;
    public static final int TEXT_MULTILINE_CELL_TYPE = 2;
    public static final int USERS_CELL_TYPE = 3;
    private static final int CALENDAR_CELL_TYPE = 4;
    /**
     * Kept from the constructor and passed only to attachment cells at bind time; no other holder
     * receives it.
     */
    private final AuthSession authSession;
    /**
     * Read when a holder is constructed, not when it is bound. Call setOnItemEventListener before
     * the list first creates its cells, because holders built earlier keep the value that was
     * current then, which may be null.
     */
    private BaseCellViewHolder.OnItemEventListener onItemEventListener;

    public void setOnItemEventListener(BaseCellViewHolder.OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public ContentItemsListItemAdapter(Context context, AuthSession authSession) {
        super(context);
        this.authSession = authSession;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Several ids share the generic list_view_cell_layout and differ only in holder class. For
        // example, HANDBOOK_NUMBER (7) inflates list_view_cell_layout but builds an
        // HBNumberCellViewHolder.
        switch (viewType) {
            case TEXT_CELL_TYPE: {
                view = inflater.inflate(R.layout.list_view_cell_layout, parent, false);
                return new TextCellViewHolder(getContext(), view, onItemEventListener);
            }
            case TEXT_MULTILINE_CELL_TYPE: {
                view = inflater.inflate(R.layout.list_view_cell_layout_textmultiline, parent, false);
                return new TextMultiLineCellViewHolder(getContext(), view, onItemEventListener);
            }
            case USERS_CELL_TYPE: {
                view = inflater.inflate(R.layout.list_view_cell_layout_users, parent, false);
                return new UsersCellViewHolder(getContext(), view, onItemEventListener);
            }
            case CALENDAR_CELL_TYPE: {
                view = inflater.inflate(R.layout.list_view_cell_layout_calendar, parent, false);
                return new CalendarCellViewHolder(getContext(), view, onItemEventListener);
            }
            case HANDBOOK_TEXT: {
                view = inflater.inflate(R.layout.list_view_cell_layout, parent, false);
                return new HBTextCellViewHolder(getContext(), view, onItemEventListener);
            }
            case HANDBOOK_NUMBER: {
                view = inflater.inflate(R.layout.list_view_cell_layout, parent, false);
                return new HBNumberCellViewHolder(getContext(), view, onItemEventListener);
            }
            case HANDBOOK_USER_CHOICE: {
                view = inflater.inflate(R.layout.list_view_cell_layout, parent, false);
                return new HBUsersCellViewHolder(getContext(), view, onItemEventListener);
            }
            case CALENDAR_RANGE_CELL_TYPE: {
                view = inflater.inflate(R.layout.list_view_cell_layout_calendar, parent, false);
                return new CalendarRangeCellViewHolder(getContext(), view, onItemEventListener);
            }
            case CHECKBOX_CELL_TYPE: {
                view = inflater.inflate(R.layout.list_view_cell_layout_checkbox, parent, false);
                return new CheckboxCellViewHolder(getContext(), view, onItemEventListener);
            }
            case SWITCH_ITEM_CELL_TYPE: {
                view = inflater.inflate(R.layout.list_view_cell_layout, parent, false);
                return new SwitchCellViewHolder(getContext(), view, onItemEventListener);
            }
            case ORG_STRUCTURE_CELL_TYPE: {
                view = inflater.inflate(R.layout.list_view_cell_layout, parent, false);
                return new OrgStructureCellViewHolder(getContext(), view, onItemEventListener);
            }
            case ATTACHMENT_CELL_TYPE: {
                view = inflater.inflate(R.layout.list_view_cell_layout_attachment, parent, false);
                return new AttachmentCellViewHolder(getContext(), view, onItemEventListener);
            }
            // Unknown ids fall back to a plain text cell. This must match the default branch in
            // onOSBindViewHolder, which casts to TextCellViewHolder.
            default: {
                view = inflater.inflate(R.layout.list_view_cell_layout, parent, false);
                return new TextCellViewHolder(getContext(), view, onItemEventListener);
            }
        }
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder viewHolder, int posInAdapter,
                                   ContentItem contentItem) {
        // The holder's getItemViewType returns the id it was created with, so each cast below
        // matches the class onOSCreateViewHolder built for that id.
        switch (((BaseCellViewHolder) viewHolder).getItemViewType()) {
            case TEXT_CELL_TYPE: {
                ((TextCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
            case TEXT_MULTILINE_CELL_TYPE: {
                ((TextMultiLineCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
            case USERS_CELL_TYPE: {
                ((UsersCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
            case CALENDAR_CELL_TYPE: {
                ((CalendarCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
            case HANDBOOK_TEXT: {
                ((HBTextCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
            case HANDBOOK_NUMBER: {
                ((HBNumberCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
            case HANDBOOK_USER_CHOICE: {
                ((HBUsersCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
            case CALENDAR_RANGE_CELL_TYPE:{
                ((CalendarRangeCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
            case CHECKBOX_CELL_TYPE: {
                ((CheckboxCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
            case SWITCH_ITEM_CELL_TYPE: {
                ((SwitchCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
            case ORG_STRUCTURE_CELL_TYPE: {
                ((OrgStructureCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
            // The only branch that also passes the auth session.
            case ATTACHMENT_CELL_TYPE: {
                ((AttachmentCellViewHolder)viewHolder).setContentItem(posInAdapter, contentItem,
                        authSession);
                break;
            }
            default: {
                ((TextCellViewHolder) viewHolder).setContentItem(posInAdapter, contentItem);
                break;
            }
        }
    }

    @Override
    public int getOSItemViewType(int posInAdapter) {
        ContentItem contentItem = getOSItem(posInAdapter);

        switch (contentItem.getType()) {
            case USER_CHOICE:
                return USERS_CELL_TYPE;
            case MULTILINE_TEXT_FIELD:
                return TEXT_MULTILINE_CELL_TYPE;
            case CALENDAR:
                return CALENDAR_CELL_TYPE;

            // Handbook items choose a cell by the type of the value stored in the row for the
            // item's column. If any piece is missing (no hbValue, no column or column type, no row
            // or row values), the code breaks out of the switch to the final return and gets a
            // plain text cell.
            case HAND_BOOK: {

                ContentItemValue itemValue = contentItem.getValue();
                if (itemValue.getHbValue() == null)
                    break;
                HBColumn column = itemValue.getHbValue().getColumn();
                if (column == null
                        || itemValue.getHbValue().getColumn().getColumnType() == null)
                    break;

                HBRow hbRow = itemValue.getHbValue().getRow();

                if (hbRow == null || itemValue.getHbValue().getRow().getValues() == null)
                    break;

                // Looks up the row's value for this column id. For example, if that value has type
                // NUMBER, the result is HANDBOOK_NUMBER (7), which later becomes an
                // HBNumberCellViewHolder.
                HBValue hbValue = ThriftUtils.getHBValueFromRow(hbRow, column.getId());

                switch (hbValue.getType()) {
                    case TEXT:
                        return HANDBOOK_TEXT;
                    case NUMBER:
                        return HANDBOOK_NUMBER;
                    case USER_CHOICE:
                        return HANDBOOK_USER_CHOICE;
                }

                // Any other value type also ends up as TEXT_CELL_TYPE, through the return after
                // the outer switch.
                break;
            }
            case CALENDAR_RANGE:
                return CALENDAR_RANGE_CELL_TYPE;
            case CHECKBOX:
                return CHECKBOX_CELL_TYPE;
            case SWITCH_ITEM:
                return SWITCH_ITEM_CELL_TYPE;
            case ORG_STRUCTURE:
                return ORG_STRUCTURE_CELL_TYPE;
            case ATTACHMENT:
                return ATTACHMENT_CELL_TYPE;
            default:
                return TEXT_CELL_TYPE;
        }
        // Reached only from the HAND_BOOK branch, since every other case returns directly.
        return TEXT_CELL_TYPE;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * No header cell is supplied here: creation returns null and header binding does nothing.
     */
    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }
}
