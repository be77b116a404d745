/*
 * Shows a table content item as a vertical list of cards, one card per table row, on top of an
 * expandable recycler adapter. updateData splits the table into rows with TableArrayUtil and wraps
 * each row in a GroupItem whose children are ContainerContentHolderLink objects. Each child's
 * ContentItemType picks a nested holder and its layout, and that holder passes the link to a
 * content item view. Actions the card cannot finish on its own go out through DecissionCallback.
 * setResultForContentItem and setResultAttachmentForContentItem write the host's answers back into
 * the matching link. checkError makes the editable holders validate on every rebind.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.OrgStructure;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AttachmentContentItemView2;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.ButtonContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarRangeContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.ComboBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CurrencyFieldContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.HandBookContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.HttpLinkContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.OrgStructureContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SwitchContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TableContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.utils.TableArrayUtil;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class TableCardViewAdapter extends OSExpRecyclerAdapter {

    /**
     * Handlers the host supplies for actions a card cannot complete itself. Every holder checks
     * documentInfoCallback for null first, so while no callback is set these taps do nothing.
     */
    public static interface DecissionCallback {
        /**
         * rowItems is the ContentItem list of the whole card, as stored in its GroupItem by
         * updateData.
         */
        void onCardDeleteClick(List<ContentItem> rowItems);

        /**
         * Receives the item behind the tapped user choice view; the host answers through
         * setResultForContentItem with the same item id.
         */
        void onAddUserClickContentItem(ContentItem contentItem);

        void onContainerClick(ContentItem contentItem);

        void onTableClick(ContentItem contentItem);

        /**
         * The host answers through setResultAttachmentForContentItem with this item's id.
         */
        void onContentItemAddAttachmentClick(ContentItem contentItem);

        void onContentItemAttachmentClick(Attachment attachment);
    }

    private DecissionCallback documentInfoCallback;

    /**
     * Read by the editable holders in bind: when true, they call validateData(true) after filling
     * their view. Only checkError changes it, and that call rebinds every row so the new value
     * takes effect at once.
     */
    private boolean errorFound = false;
    /**
     * Controls only the card delete button, in ViewHolderGroup.setItem. The read-only state of
     * each field comes from the readOnly argument of updateData, so the two are set separately.
     */
    private boolean readonly;

    public TableCardViewAdapter(Fragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Rebuilds the cards from a table item. Example: if TableArrayUtil returns 2 rows of 3 items,
     * the result is 2 GroupItems with 3 links each, the third link of each row is tagged "last",
     * and the shared list ends up holding all 6 links. When the item has no child items, the
     * adapter is only cleared and no groups are loaded.
     */
    public void updateData(ContentItem tableContentItem, boolean readOnly) {
        clearItems();
        if (tableContentItem.getChildItems() != null && tableContentItem.getChildItems().size() > 0) {
            TableArrayUtil tableArrayUtil = new TableArrayUtil(tableContentItem);
            List<List<ContentItem>> rowsListItems = tableArrayUtil.getRowsList();

            // One list instance is handed to every link of every row and keeps growing in the loop
            // below. After updateData returns, each link sees all links of the table, not only
            // those of its own row.
            List<ContainerContentHolderLink> linkedList = new ArrayList<>();
            List<Object> groupItems = new ArrayList<>();
            for (List<ContentItem> rowItems : rowsListItems) {
                // The group's item is the row's ContentItem list; ViewHolderGroup.setItem reads it
                // back so the delete callback can report the row.
                GroupItem groupItem = new GroupItem<>(rowItems, this);

                List<ContainerContentHolderLink> linkedListChild = new ArrayList<>();
                for (ContentItem rowItem : rowItems) {
                    ContainerContentHolderLink headerLink = ContainerContentHolderLink.fromContentItem(rowItem, false);
                    headerLink.setReadOnly(readOnly);
                    headerLink.setLinkedContainerContentHolderLinkList(linkedList);
                    linkedListChild.add(headerLink);
                    linkedList.add(headerLink);
                }
                // the last item of a row closes the card
                linkedListChild.get(linkedListChild.size() - 1).setTag("last");
                groupItem.setChildList(linkedListChild);

                groupItems.add(groupItem);
            }

            endLoadingGroups(groupItems);

        }

    }

    /**
     * Changing the flag does not refresh any row; the delete button shows the new value the next
     * time each card header is bound.
     */
    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public void setDocumentInfoCallback(DecissionCallback documentInfoCallback) {
        this.documentInfoCallback = documentInfoCallback;
    }

    /**
     * Finds the first link, across all cards, whose content item id equals contentItemId. It
     * stores the users on that item and calls onValueChangedByScript on the link. TextUtils.equals
     * also treats two null ids as equal. An id that matches nothing changes nothing, and every
     * top-level item is cast to GroupItem.
     */
    public void setResultForContentItem(String contentItemId, ArrayList<UserOrGroup> result) {
        for (Object osItem : getOSItems()) {
            GroupItem groupItem = (GroupItem) osItem;
            ContainerContentHolderLink itemToUpdate = null;
            for (Object child : groupItem.getChildList()) {
                // Children that are not links are skipped.
                if (!(child instanceof ContainerContentHolderLink)) {
                    continue;
                }
                ContainerContentHolderLink portalContentHolderLink = (ContainerContentHolderLink) child;
                if (TextUtils.equals(portalContentHolderLink.getThisContentHolderLink().getContentItem().getId(), contentItemId)) {
                    itemToUpdate = portalContentHolderLink;
                    break;
                }
            }
            if (itemToUpdate != null) {
                itemToUpdate.getThisContentHolderLink().getContentItem().setUsers(result);
                itemToUpdate.onValueChangedByScript();
                // Also ends the outer loop, so only the first match is updated even if several
                // items share the id.
                break;
            }
        }
    }


    /**
     * Same lookup as setResultForContentItem, but it stores one Attachment on the matched item
     * instead of a user list, then calls onValueChangedByScript.
     */
    public void setResultAttachmentForContentItem(String contentItemId, Attachment result) {
        for (Object osItem : getOSItems()) {
            GroupItem groupItem = (GroupItem) osItem;
            ContainerContentHolderLink itemToUpdate = null;
            for (Object child : groupItem.getChildList()) {
                if (!(child instanceof ContainerContentHolderLink)) {
                    continue;
                }
                ContainerContentHolderLink portalContentHolderLink = (ContainerContentHolderLink) child;
                if (TextUtils.equals(portalContentHolderLink.getThisContentHolderLink().getContentItem().getId(), contentItemId)) {
                    itemToUpdate = portalContentHolderLink;
                    break;
                }
            }
            if (itemToUpdate != null) {
                ContentItem contentItem = itemToUpdate.getThisContentHolderLink().getContentItem();
                contentItem.setAttachment(result);
                itemToUpdate.onValueChangedByScript();
                break;
            }
        }
    }

    /**
     * Every top-level item is a card header, so group positions always use VIEWTYPE_GROUP.
     */
    @Override
    public int getOSGroupItemViewType(int position) {
        return VIEWTYPE_GROUP;
    }

    /**
     * Maps a child to a view type. A link, or a bare ContentItem, uses its ContentItemType value:
     * a CALENDAR item gives ContentItemType.CALENDAR.getValue(), and onOSExpCreateViewHolder then
     * builds a ViewHolderItemCalendar. A null type gives VIEWTYPE_CONTAINER_EMPTY. That constant
     * has no branch of its own, so it falls through to the mark layout.
     */
    @Override
    public int getOSChildItemViewType(int position) {

        Object data = getOSItem(position);
        if (data instanceof ContainerContentHolderLink) {

            ContentItemType contentItemType = ((ContainerContentHolderLink) data).getThisContentHolderLink().getContentItem().getType();
            if (contentItemType != null) {
                return contentItemType.getValue();
            } else {
                return VIEWTYPE_CONTAINER_EMPTY;
            }
        } else if (data instanceof ContentItem) {
            ContentItem contentItem = (ContentItem) data;
            ContentItemType contentItemType = contentItem.getType();
            if (contentItemType != null) {
                return contentItem.getType().getValue();
            } else {
                return VIEWTYPE_CONTAINER_EMPTY;
            }

        } else {
            // Any other object is treated as a divider, and ViewHolderDivider casts it to
            // RContentDivider. Such children must therefore be RContentDivider instances.
            return VIEWTYPE_CONTAINER_DIVIDER;
        }

    }

    @Override
    public RecyclerView.ViewHolder onOSExpCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }

    @Override
    public void onOSExpBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * Chooses the holder and layout for a view type. The two adapter constants are tested first,
     * then each ContentItemType in turn. A type with no branch, including VIEWTYPE_CONTAINER_EMPTY
     * and any ContentItemType not listed, gets the mark holder, which shows only the item's name.
     * Supporting a new content type takes a branch here and a holder class below.
     */
    @Override
    public RecyclerView.ViewHolder onOSExpCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_GROUP) {
            // Inflating with the RecyclerView as root, without attaching, gives the view
            // RecyclerView.LayoutParams. The holders cast to that type when they set margins.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_group_edit, parent, false);
            return new ViewHolderGroup(itemView, this);
        } else if (viewType == VIEWTYPE_CONTAINER_DIVIDER) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_divider, parent, false);
            return new ViewHolderDivider(itemView, this);
        } else if (viewType == ContentItemType.TEXT_FIELD.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_text_field, parent, false);
            return new ViewHolderItemTextField(itemView, this);
        } else if (viewType == ContentItemType.MULTILINE_TEXT_FIELD.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_text_field_multiline, parent, false);
            return new ViewHolderItemTextFieldMultiline(itemView, this);

        } else if (viewType == ContentItemType.COMBO_BOX.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_combo_box, parent, false);
            return new ViewHolderItemComboBox(itemView, this);

        } else if (viewType == ContentItemType.CALENDAR.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_calendar, parent, false);
            return new ViewHolderItemCalendar(itemView, this);

        } else if (viewType == ContentItemType.CALENDAR_RANGE.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_calendar_range, parent, false);
            return new ViewHolderItemCalendarRange(itemView, this);
        } else if (viewType == ContentItemType.USER_CHOICE.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_user_choice, parent, false);
            return new ViewHolderItemUserChoice(itemView, this);

        } else if (viewType == ContentItemType.HAND_BOOK.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_handbook, parent, false);
            return new ViewHolderItemHandBook(itemView, this);
        } else if (viewType == ContentItemType.ORG_STRUCTURE.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_org_structure, parent, false);
            return new ViewHolderItemOrgStructure(itemView, this);
        } else if (viewType == ContentItemType.ATTACHMENT.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_attachment2, parent, false);
            return new ViewHolderItemAttachment(itemView, this);

        } else if (viewType == ContentItemType.SEPARATOR.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_separator, parent, false);
            // The separator holder fills no child views; it only keeps the link so the base class
            // can draw the card edge.
            return new ViewHolderItemSeparator(itemView, this);

        } else if (viewType == ContentItemType.MARK.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_mark, parent, false);
            return new ViewHolderItemMark(itemView, this);
        } else if (viewType == ContentItemType.CHECKBOX.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_checkbox, parent, false);
            return new ViewHolderItemCheckBox(itemView, this);
        } else if (viewType == ContentItemType.SWITCH_ITEM.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_switch, parent, false);
            return new ViewHolderItemSwitch(itemView, this);

        } else if (viewType == ContentItemType.HTTP_LINK.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_http_link, parent, false);
            return new ViewHolderItemHttpLink(itemView, this);

        } else if (viewType == ContentItemType.CONTAINER.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_container, parent, false);
            // Containers show only their name here.
            return new ViewHolderItemContainer(itemView, this);


        } else if (viewType == ContentItemType.CURRENCY.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_currency_field, parent, false);
            return new ViewHolderItemCurrencyField(itemView, this);
        } else if (viewType == ContentItemType.TABLE.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_table, parent, false);
            return new ViewHolderItemTable(itemView, this);
        } else if (viewType == ContentItemType.BUTTON.getValue()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_button, parent, false);
            return new ViewHolderItemButton(itemView, this);
        } else {
            // Fallback for view types with no branch, also reached by VIEWTYPE_CONTAINER_EMPTY. It
            // shows the item's OName in a plain TextView.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_decision_content_mark, parent, false);
            return new ViewHolderItemMark(itemView, this);

        }

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onOSExpBindGroupViewHolder(OSExpViewHolderGroup groupViewHolder, GroupItem groupItem) {
        // setItem decides the delete button's visibility from the adapter's readonly field. The
        // setReadOnly call that follows does not change that visibility.
        groupViewHolder.setItem(groupItem);
        ((ViewHolderGroup) groupViewHolder).setReadOnly(readonly);
    }

    @Override
    public void onOSExpBindChildViewHolder(OSExpViewHolderChild childViewHolder, Object item) {
        // Child holders go through ViewHolderItemChildBase.setItem, which calls the subclass's
        // bind and then styles the row as a middle or last part of its card.
        childViewHolder.setItem(item);
    }

    /**
     * Top edge of a card. It keeps the row's ContentItem list so the delete button can tell the
     * host which row to remove.
     */
    public class ViewHolderGroup extends OSExpViewHolderGroup {

        @BindView(R.id.bCardDel)
        View bCardDel;

        private List<ContentItem> rowItems;
        private boolean readOnly;


        public ViewHolderGroup(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            // Styling is done once at construction and not per bind. It sets 8 dp margins on the
            // left, top and right, with none below so the header meets the first child row. It
            // also sets 16 dp horizontal padding, the same value the child rows use, so their
            // content lines up.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            int convertDpToPx = Utils.dpToPx(itemView.getContext(), 8.0F);
            layoutParams.setMargins(convertDpToPx, convertDpToPx, convertDpToPx, 0);
            itemView.setLayoutParams(layoutParams);
            itemView.setBackgroundResource(R.drawable.bg_divider_start);

            int padding16dpToPx = Utils.dpToPx(itemView.getContext(), 16.0F);
            itemView.setPadding(padding16dpToPx, itemView.getPaddingTop(), padding16dpToPx, itemView.getPaddingBottom());

        }

        /**
         * Only reports the row; any removal and refresh is left to the callback.
         */
        @OnClick(R.id.bCardDel)
        public void onDeleteClick() {
            if (documentInfoCallback != null) {
                documentInfoCallback.onCardDeleteClick(rowItems);
            }
        }

        /**
         * Runs on every bind, so a recycled header always gets the current row and the current
         * adapter-wide readonly value. Read-only uses GONE, so the button takes no space.
         */
        @Override
        public void setItem(GroupItem item) {
            super.setItem(item);
            bind((List) item.getItem());
            if (readonly) {
                bCardDel.setVisibility(View.GONE);
            } else {
                bCardDel.setVisibility(View.VISIBLE);
            }
        }

        public void bind(List<ContentItem> rowItems) {
            this.rowItems = rowItems;
        }

        /**
         * Stores the flag on this holder only; setItem reads the adapter's readonly field instead.
         */
        public void setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
        }
    }

    /**
     * Draws a separate start or end edge for an RContentDivider item. It overrides setItem because
     * the base class binds only ContainerContentHolderLink items.
     */
    public class ViewHolderDivider extends ViewHolderItemChildBase {

        @SuppressWarnings("unused")
        private RContentDivider contentDivider;

        public ViewHolderDivider(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            // The base setItem ignores items that are not links, so the divider is bound only by
            // the next line.
            super.setItem(item);
            bind((RContentDivider) item);
        }

        public void bind(RContentDivider contentDivider) {
            this.contentDivider = contentDivider;
            if (contentDivider.isStart()) {
                itemView.setBackgroundResource(R.drawable.bg_divider_start);
            } else {
                itemView.setBackgroundResource(R.drawable.bg_divider_end);
            }
            itemView.setTag(R.id.TAG_DIVIDER, Boolean.valueOf(false));
        }
    }


    public class ViewHolderItemTextField extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public TextFieldContentItemView textFieldContentItemView;

        public ViewHolderItemTextField(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * These steps repeat in the other editable holders. The link is stored first, because
         * callbacks and the base class read the field later. setData fills the view, and
         * bindContentItemView registers the view on the link. While checkError has set errorFound,
         * validateData(true) runs on every rebind.
         */
        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            textFieldContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(textFieldContentItemView);
            if (errorFound) {
                textFieldContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemTextFieldMultiline extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public TextFieldMultilineContentItemView textFieldContentItemView;

        public ViewHolderItemTextFieldMultiline(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            textFieldContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(textFieldContentItemView);
            if (errorFound) {
                textFieldContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemComboBox extends ViewHolderItemChildBase {

        /**
         * The id R.id.textFieldContentItemView is also used by several other holders, each in its
         * own layout, so the type of the field decides which view class the layout must hold.
         */
        @BindView(R.id.textFieldContentItemView)
        public ComboBoxContentItemView comboBoxContentItemView;

        public ViewHolderItemComboBox(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            comboBoxContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(comboBoxContentItemView);
            if (errorFound) {
                comboBoxContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemCalendar extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public CalendarContentItemView textFieldContentItemView;

        public ViewHolderItemCalendar(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            textFieldContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(textFieldContentItemView);
            if (errorFound) {
                textFieldContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemCalendarRange extends ViewHolderItemChildBase {

        /**
         * Bound by R.id.textFieldContentItemView like the single-date holder; only the layout and
         * view type differ.
         */
        @BindView(R.id.textFieldContentItemView)
        public CalendarRangeContentItemView calendarRangeContentItemView;

        public ViewHolderItemCalendarRange(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            calendarRangeContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(calendarRangeContentItemView);
            if (errorFound) {
                calendarRangeContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemUserChoice extends ViewHolderItemChildBase {

        @BindView(R.id.userChoiceContentItemView)
        public UserChoiceContentItemView userChoiceContentItemView;

        public ViewHolderItemUserChoice(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            // The callback is set once per holder and reads containerContentHolderLink at tap
            // time. After recycling, it therefore reports the item that is currently bound, not
            // the first one.
            userChoiceContentItemView.setUserChoiceCallback(new UserChoiceContentItemView.UserChoiceCallback() {
                @Override
                public void onAddUserClick() {
                    if (documentInfoCallback != null) {
                        ContentItem contentItem = containerContentHolderLink.getThisContentHolderLink().getContentItem();
                        documentInfoCallback.onAddUserClickContentItem(contentItem);
                    }
                }

                @Override
                public void onUserClick(UserOrGroup userOrGroup) {

                }

                @Override
                public void onUserDeleteClick(UserOrGroup userOrGroup) {

                }
            });
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            userChoiceContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(userChoiceContentItemView);
            if (errorFound) {
                userChoiceContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemHandBook extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public HandBookContentItemView comboBoxContentItemView;

        @Inject
        HandBookServiceClientRx handBookServiceClientRx;

        public ViewHolderItemHandBook(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            // Fills handBookServiceClientRx before the callback below can use it; the enclosing
            // adapter supplies the context.
            KazakhmysApplication.getComponent(TableCardViewAdapter.this.getContext()).inject(this);
            ButterKnife.bind(this, itemView);

            comboBoxContentItemView.setHandBookCallback(new HandBookContentItemView.HandBookCallback() {
                @Override
                public void onLoadHandBookRows(String sourceOID) {
                    // The filter starts at position 0 with a count of 99, and
                    // APICache.CACHE_ONERROR is passed as the cache mode for the hand book named
                    // by sourceOID.
                    KazFilter kazFilter = new KazFilter()
                            .setPosition(0)
                            .setCountFilter(99);
                    handBookServiceClientRx.getAllHandBookRows(sourceOID, kazFilter, APICache.CACHE_ONERROR)
                            .subscribe(new Observer<RResult<HBRow>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(RResult<HBRow> rResult) {
                                    List<HBRow> hbRowList = rResult.getObjectList();
                                    comboBoxContentItemView.setRows(hbRowList);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
            });

        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            comboBoxContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(comboBoxContentItemView);
            if (errorFound) {
                comboBoxContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemOrgStructure extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public OrgStructureContentItemView orgStructureContentItemView;

        @Inject
        DepartmentServiceClientRx departmentServiceClientRx;

        public ViewHolderItemOrgStructure(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            // Fills departmentServiceClientRx before either load callback can run.
            KazakhmysApplication.getComponent(TableCardViewAdapter.this.getContext()).inject(this);
            ButterKnife.bind(this, itemView);

            orgStructureContentItemView.setDepartmentCallback(new OrgStructureContentItemView.DepartmentCallback() {
                @Override
                public void onLoadOrgStructure() {
                    // The org structure request uses position 0 and a count of 999, with the same
                    // cache mode as the hand book request.
                    KazFilter kazFilter = new KazFilter()
                            .setPosition(0)
                            .setCountFilter(999);
                    departmentServiceClientRx.getAllOrgStructure(kazFilter, APICache.CACHE_ONERROR).subscribe(new Observer<RResult<OrgStructure>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RResult<OrgStructure> rResult) {
                            // Each result replaces the view's org structure list. A failed request
                            // leaves the list unchanged, because onError is empty.
                            List<OrgStructure> orgStructureList = rResult.getObjectList();
                            orgStructureContentItemView.setOrgStructList(orgStructureList);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }

                @Override
                public void onLoadDepartments(String withPath) {
                    KazFilter filter = new KazFilter()
                            .setPosition(0)
                            .setCountFilter(999);
                    // A null or empty withPath sends the filter without items. Otherwise one
                    // STRING EQUAL condition on the field withPath is added.
                    if (!TextUtils.isEmpty(withPath)) {
                        filter.addToItems(new FilterItem()
                                .setField("withPath")
                                .setFType(FilterFieldType.STRING)
                                .setCondition(FilterCondition.EQUAL)
                                .setValue(withPath));
                    }
                    departmentServiceClientRx.getAllDepartments(filter, APICache.CACHE_ONERROR).subscribe(new Observer<RResult<Department>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RResult<Department> rResult) {
                            List<Department> departmentList = rResult.getObjectList();
                            // Department results go to a separate list on the view from the org
                            // structure results.
                            orgStructureContentItemView.setDepartmentsList(departmentList);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
            });

        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            orgStructureContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(orgStructureContentItemView);
            if (errorFound) {
                orgStructureContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemAttachment extends ViewHolderItemChildBase {

        @BindView(R.id.attachmentContentItemView)
        public AttachmentContentItemView2 attachmentContentItemView;

        public ViewHolderItemAttachment(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            // Set once in the constructor. The add handler reads the holder's current link at tap
            // time, so after recycling it reports the item being shown. A tap on an existing
            // attachment forwards the Attachment itself and not its content item.
            attachmentContentItemView.setAttachmentAddCallback(new AttachmentContentItemView2.AttachmentAddCallback() {
                @Override
                public void onAttachmentClick(Attachment attachment) {
                    if (documentInfoCallback != null) {
                        documentInfoCallback.onContentItemAttachmentClick(attachment);
                    }
                }

                @Override
                public void onAttachmentDeleteClick(Attachment attachment) {
                }

                @Override
                public void onAddAttachmentClick() {
                    if (documentInfoCallback != null) {
                        documentInfoCallback.onContentItemAddAttachmentClick(containerContentHolderLink.getThisContentHolderLink().getContentItem());
                    }
                }


            });

        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            attachmentContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(attachmentContentItemView);
            if (errorFound) {
                attachmentContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemSeparator extends ViewHolderItemChildBase {

        public ViewHolderItemSeparator(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * Only stores the link, which ViewHolderItemChildBase.setItem needs for the last-row
         * check.
         */
        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
        }
    }

    public class ViewHolderItemMark extends ViewHolderItemChildBase {

        @BindView(R.id.tvContentItemMark)
        public TextView tvContentItemMark;

        public ViewHolderItemMark(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * Shows the item's OName and nothing else. No value, no validation and no link
         * registration happen here.
         */
        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            tvContentItemMark.setText(containerContentHolderLink.getThisContentHolderLink().getContentItem().getOName());
        }
    }

    public class ViewHolderItemCheckBox extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public CheckBoxContentItemView textFieldContentItemView;

        public ViewHolderItemCheckBox(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * Unlike the text holders, this one never calls validateData, even while errorFound is
         * set. The same holds for the switch, link and button holders.
         */
        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            textFieldContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(textFieldContentItemView);
        }
    }

    public class ViewHolderItemSwitch extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public SwitchContentItemView textFieldContentItemView;

        public ViewHolderItemSwitch(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            textFieldContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(textFieldContentItemView);
        }
    }

    public class ViewHolderItemHttpLink extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public HttpLinkContentItemView textFieldContentItemView;

        public ViewHolderItemHttpLink(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            textFieldContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(textFieldContentItemView);
        }
    }

    public class ViewHolderItemContainer extends ViewHolderItemChildBase {

        @BindView(R.id.tvContentItemMark)
        public TextView tvContentItemMark;

        public ViewHolderItemContainer(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * The container layout reuses R.id.tvContentItemMark, the id of the mark holder's label,
         * and shows only the item's OName.
         */
        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            tvContentItemMark.setText(containerContentHolderLink.getThisContentHolderLink().getContentItem().getOName());
        }
    }

    public class ViewHolderItemCurrencyField extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public CurrencyFieldContentItemView textFieldContentItemView;

        public ViewHolderItemCurrencyField(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            textFieldContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(textFieldContentItemView);
            // The currency field validates on rebind like the text fields.
            if (errorFound) {
                textFieldContentItemView.validateData(true);
            }
        }
    }

    /**
     * Has no setItem override; the base class binds it and then styles the card edge.
     */
    public class ViewHolderItemTable extends ViewHolderItemChildBase {

        @BindView(R.id.tableFieldContentItemView)
        TableContentItemView tableFieldContentItemView;

        public ViewHolderItemTable(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            tableFieldContentItemView.setTitle(containerContentHolderLink.getThisContentHolderLink().getContentItem().getOName());
            // The value text is always the "show" string resource, whatever the item holds.
            tableFieldContentItemView.setValue(itemView.getContext().getString(R.string.show));
            this.containerContentHolderLink.bindContentItemView(tableFieldContentItemView);
            // The callback is replaced on each bind and captures the link passed to this bind. A
            // recycled holder therefore opens the table of the item it currently shows.
            tableFieldContentItemView.setCallback(new TableContentItemView.TableItemCallback() {
                @Override
                public void onShowTableClick() {
                    if (documentInfoCallback != null) {

                        documentInfoCallback.onTableClick(containerContentHolderLink.getThisContentHolderLink().getContentItem());
                    }
                }
            });
        }
    }

    public class ViewHolderItemButton extends ViewHolderItemChildBase {

        @BindView(R.id.buttonContentItemView)
        public ButtonContentItemView buttonContentItemView;

        public ViewHolderItemButton(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;
            buttonContentItemView.setData(containerContentHolderLink);
            this.containerContentHolderLink.bindContentItemView(buttonContentItemView);
        }
    }

    /**
     * Shared child logic. setItem binds the link through the subclass's bind, then styles the row
     * as the middle or the last part of its card.
     */
    public class ViewHolderItemChildBase extends OSExpViewHolderChild {

        protected ContainerContentHolderLink containerContentHolderLink;

        /**
         * The layout's own bottom padding, captured at construction. A recycled holder that was
         * styled as a last row gets it back when it later shows a middle row.
         */
        private final int initialPaddingBottom;

        public ViewHolderItemChildBase(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            initialPaddingBottom = itemView.getPaddingBottom();

            ButterKnife.bind(this, itemView);

        }

        @Override
        public void setItem(Object item) {

            // Items that are not links are neither passed to super nor bound. Subclasses that show
            // other items, such as ViewHolderDivider, handle them in their own setItem.
            if (item instanceof ContainerContentHolderLink) {
                super.setItem(item);

                // Every bind override must assign containerContentHolderLink, because the tag
                // check below reads it. All overrides in this adapter do.
                bind((ContainerContentHolderLink) item);
                if (containerContentHolderLink.getTag() != "last") {
                    // Middle row: mid background, 16 dp horizontal padding, the original bottom
                    // padding, and 8 dp side margins with none above or below, so neighbouring
                    // rows join. Both branches set the same sides, so nothing from an earlier bind
                    // carries over after recycling.
                    itemView.setBackgroundResource(R.drawable.bg_divider_midle);

                    final int padding16dpToPx = Utils.dpToPx(itemView.getContext(), 16.0F);
                    itemView.setPadding(padding16dpToPx, itemView.getPaddingTop(), padding16dpToPx, initialPaddingBottom);

                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    int convertDpToPx = Utils.dpToPx(TableCardViewAdapter.this.getContext(), 8.0F);
                    layoutParams.setMargins(convertDpToPx, 0, convertDpToPx, 0);

                    itemView.setLayoutParams(layoutParams);

                } else {
                    // Last row: end background, 16 dp bottom padding and an 8 dp bottom margin.
                    // The margin leaves the gap before the next card's header, which has no top
                    // gap of its own besides its 8 dp top margin.
                    itemView.setBackgroundResource(R.drawable.bg_divider_end);
                    final int padding16dpToPx = Utils.dpToPx(itemView.getContext(), 16.0F);

                    itemView.setPadding(padding16dpToPx, itemView.getPaddingTop(), padding16dpToPx, padding16dpToPx);

                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    int convertDpToPx = Utils.dpToPx(TableCardViewAdapter.this.getContext(), 8.0F);
                    layoutParams.setMargins(convertDpToPx, 0, convertDpToPx, convertDpToPx);
                    itemView.setLayoutParams(layoutParams);
                }

            }
        }

        /**
         * Default bind, used by holders that do not override it; it only stores the link for the
         * base class's last-row check.
         */
        public void bind(ContainerContentHolderLink containerContentHolderLink) {
            this.containerContentHolderLink = containerContentHolderLink;

        }
    }

    /**
     * Child item for ViewHolderDivider; start selects the card's top edge background and false
     * selects the bottom edge. It cannot change after construction.
     */
    public static class RContentDivider {

        public boolean isStart() {
            return start;
        }

        private final boolean start;

        public RContentDivider(boolean start) {
            this.start = start;
        }
    }

    /**
     * These values must differ from every ContentItemType value. onOSExpCreateViewHolder tests
     * VIEWTYPE_GROUP and VIEWTYPE_CONTAINER_DIVIDER before the content types, and
     * VIEWTYPE_CONTAINER_EMPTY must match no branch to reach the fallback.
     */
    private static final int VIEWTYPE_GROUP = 1000;
    private static final int VIEWTYPE_CONTAINER_DIVIDER = 1001;
    private static final int VIEWTYPE_CONTAINER_EMPTY = 1002;

    public static int DIVIDER_TAG = 11111;

    /**
     * Sets the flag and rebinds every row. With true, the holders that validate call
     * validateData(true) on each bind. With false, later binds simply skip those calls.
     */
    public void checkError(boolean errorFound) {

        this.errorFound = errorFound;
        notifyDataSetChanged();
    }
}
