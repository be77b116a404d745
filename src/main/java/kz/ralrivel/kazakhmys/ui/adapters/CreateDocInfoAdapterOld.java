/*
 * Feeds an expandable RecyclerView with a document's content holders: updateData turns each
 * ContentHolder into a group whose children are its content-holder links, and a container's child
 * items are placed right after the container. getOSChildItemViewType maps each child to its
 * content item's type value, and onOSExpCreateViewHolder picks a layout and holder for that value.
 * Most holders' bind passes the wrapped link to a custom edit view. Rows share two adapter fields:
 * errorFound, which checkError sets so that field rows rebind with validation, and
 * documentInfoCallback, through which rows report user, attachment and table clicks. The two
 * setResult methods write chosen users or an attachment back into the content item with a matching
 * id, then refresh the list.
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

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.OrgStructure;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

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
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

/**
 * Group rows are ContentHolders and child rows are the wrapped links built in updateData. Nothing
 * is listed until updateData hands groups to endLoadingGroups, and the setResult methods search
 * whatever getOSItems returns at that time.
 */
public class CreateDocInfoAdapterOld extends OSExpRecyclerAdapter {

    /**
     * Used for every group row. Because onOSExpCreateViewHolder tests 1000 and then 1001 before
     * any content item type value, a type value equal to either would get the group or divider
     * layout.
     */
    private final static int VIEWTYPE_GROUP = 1000;
    /**
     * Returned for a child that is neither a ContentHolderLink nor a ContentItem, such as an
     * RContentDivider.
     */
    private final static int VIEWTYPE_CONTAINER_DIVIDER = 1001;
    public static int DIVIDER_TAG = 11111;
    private final Fragment fragmentContext;
    private final Document document;
    /**
     * The list last passed to updateData. The row wrappers hold the same ContentItem objects as
     * this list, so values set through rows or the setResult methods land in these objects.
     */
    private List<ContentHolder> placeList;
    /**
     * Read by the field holders' bind methods; it stays false until checkError(true) is called.
     */
    private boolean errorFound = false;

    /**
     * May be null. Every call site in this adapter checks for null first, so without a listener
     * those clicks do nothing.
     */
    private DecissionCallback documentInfoCallback;

    /**
     * Only recyclerView is passed to the base adapter; fragmentContext and document are just
     * stored.
     */
    public CreateDocInfoAdapterOld(Fragment fragmentContext, RecyclerView recyclerView, Document document) {
        super(recyclerView);
        this.fragmentContext = fragmentContext;
        this.document = document;
    }

    /**
     * One view type for all groups, so every group row is created as a ViewHolderGroup.
     */
    @Override
    public int getOSGroupItemViewType(int groupPosition) {
        return VIEWTYPE_GROUP;
    }

    /**
     * Rows read this field when a click happens, not when they are created, so replacing the
     * listener also affects rows that already exist.
     */
    public void setDocumentInfoCallback(DecissionCallback contractInfoCallback) {
        this.documentInfoCallback = contractInfoCallback;
    }

    /**
     * Walks every child of every group and unwraps ContentHolderLink before ContentItem. Ids are
     * compared with TextUtils.equals, so a null id matches an item whose id is also null. Every
     * match gets the users, with a full refresh each time: if the same item id appears in two
     * groups, both are updated and notifyDataSetChanged runs twice. A missing id changes nothing.
     */
    public void setResultForContentItem(String contentItemId, ArrayList<UserOrGroup> users){

        List<GroupItem> groupItems = getOSItems();

        for (GroupItem item : groupItems) {
            List<Object> childList = item.getChildList();

            for (Object object : childList){
                ContentItem contentItem = null;
                if (object instanceof ContentHolderLink)
                    contentItem = (((ContentHolderLink) object).getContentItem());
                else if (object instanceof ContentItem)
                    contentItem = ((ContentItem) object);

                if (contentItem != null && TextUtils.equals(contentItem.getId(), contentItemId)){
                    contentItem.setUsers(users);
                    notifyDataSetChanged();
                }
            }

        }

    }

    /**
     * Searches the same way as setResultForContentItem but stores the attachment on each matching
     * content item. The list is refreshed once per match, and nothing happens when no id matches.
     */
    public void setResultAttachmentForContentItem(String contentItemId, Attachment attachment){
        List<GroupItem> groupItems = getOSItems();

        for (GroupItem item : groupItems) {
            List<Object> childList = item.getChildList();

            for (Object object : childList){
                ContentItem contentItem = null;
                if (object instanceof ContentHolderLink)
                    contentItem = (((ContentHolderLink) object).getContentItem());
                else if (object instanceof ContentItem)
                    contentItem = ((ContentItem) object);

                if (contentItem != null && TextUtils.equals(contentItem.getId(), contentItemId)){
                    contentItem.setAttachment(attachment);
                    notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * The parameter is used as the position passed to getOSItem. For example, a link whose item
     * type is TEXT_FIELD returns ContentItemType.TEXT_FIELD.getValue(), which
     * onOSExpCreateViewHolder maps to ViewHolderItemTextField, while an RContentDivider gets 1001
     * and a ViewHolderDivider.
     */
    @Override
    public int getOSChildItemViewType(int groupPosition) {
        Object osItem = getOSItem(groupPosition);
        if (osItem instanceof ContentHolderLink)
            return ((ContentHolderLink)osItem).getContentItem().getType().getValue();
        if (osItem instanceof ContentItem)
            return ((ContentItem)osItem).getType().getValue();
        return VIEWTYPE_CONTAINER_DIVIDER;
    }

    /**
     * No header view holder is created; the matching bind method below is empty.
     */
    @Override
    public RecyclerView.ViewHolder onOSExpCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * Tested in order, and the first match wins. Group and divider types come first, then one
     * branch for each supported ContentItemType; each branch inflates its own layout without
     * attaching it, and passes this adapter to the holder.
     */
    @Override
    public RecyclerView.ViewHolder onOSExpCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_GROUP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_group, parent, false);
            return new ViewHolderGroup(view, this);
        }

        if (viewType == VIEWTYPE_CONTAINER_DIVIDER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_divider, parent, false);
            return new ViewHolderDivider(view, this);
        }

        if (viewType == ContentItemType.TEXT_FIELD.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_text_field, parent, false);
            return new ViewHolderItemTextField(view, this);
        }

        if (viewType == ContentItemType.MULTILINE_TEXT_FIELD.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_text_field_multiline, parent, false);
            return new ViewHolderItemTextFieldMultiline(view, this);
        }

        if (viewType == ContentItemType.COMBO_BOX.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_combo_box, parent, false);
            return new ViewHolderItemComboBox(view, this);
        }

        if (viewType == ContentItemType.CALENDAR.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_calendar, parent, false);
            return new ViewHolderItemCalendar(view, this);
        }

        if (viewType == ContentItemType.CALENDAR_RANGE.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_calendar_range, parent, false);
            return new ViewHolderItemCalendarRange(view, this);
        }

        if (viewType == ContentItemType.USER_CHOICE.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_user_choice, parent, false);
            return new ViewHolderItemUserChoice(view, this);
        }

        if (viewType == ContentItemType.HAND_BOOK.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_handbook, parent, false);
            return new ViewHolderItemHandBook(view, this);
        }

        if (viewType == ContentItemType.ORG_STRUCTURE.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_org_structure, parent, false);
            return new ViewHolderItemOrgStructure(view, this);
        }

        if (viewType == ContentItemType.ATTACHMENT.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_attachment2, parent, false);
            return new ViewHolderItemAttachment(view, this);
        }

        if (viewType == ContentItemType.SEPARATOR.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_separator, parent, false);
            return new ViewHolderItemSeparator(view, this);
        }

        if (viewType == ContentItemType.MARK.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_mark, parent, false);
            return new ViewHolderItemMark(view, this);
        }

        if (viewType == ContentItemType.CHECKBOX.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_checkbox, parent, false);
            return new ViewHolderItemCheckBox(view, this);
        }

        if (viewType == ContentItemType.SWITCH_ITEM.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_switch, parent, false);
            return new ViewHolderItemSwitch(view, this);
        }

        if (viewType == ContentItemType.HTTP_LINK.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_http_link, parent, false);
            return new ViewHolderItemHttpLink(view, this);
        }

        if (viewType == ContentItemType.CONTAINER.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_container, parent, false);
            return new ViewHolderItemContainer(view, this);
        }

        if (viewType == ContentItemType.CURRENCY.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_currency_field, parent, false);
            return new ViewHolderItemCurrencyField(view, this);
        }

        if (viewType == ContentItemType.TABLE.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_table, parent, false);
            return new ViewHolderItemTable(view, this);
        }

        // Any value not matched above, unknown types included, falls back to the mark layout,
        // whose holder only shows the item's OName.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_decision_content_mark, parent, false);
        return new ViewHolderItemMark(view, this);

    }

    /**
     * Delegates to the base adapter unchanged.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onOSExpBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    /**
     * The GroupItem goes straight to ViewHolderGroup.setItem, which reads the ContentHolder stored
     * in it.
     */
    @Override
    public void onOSExpBindGroupViewHolder(OSExpViewHolderGroup holder, GroupItem item) {
        holder.setItem(item);
    }

    /**
     * ViewHolderItemChildBase.setItem does both the unwrapping and the row styling, so binding
     * here only forwards the child object.
     */
    @Override
    public void onOSExpBindChildViewHolder(OSExpViewHolderChild holder, Object childItem) {
        holder.setItem(childItem);
    }

    /**
     * notifyDataSetChanged makes every visible row bind again, and while errorFound is true each
     * field holder's bind then calls validateData(true). Checkbox, switch, link, mark, container
     * and table rows do not read the flag.
     */
    public void checkError(boolean isError) {
        errorFound = isError;

        notifyDataSetChanged();
    }

    /**
     * For example, a holder with links [text field, container with two children, combo box]
     * becomes one group with five children in this order: text field, container, child 1, child 2,
     * combo box. The container link stays in place and its children follow at the same level.
     */
    public void updateData(List<ContentHolder> placeList) {
        this.placeList = placeList;

        List<GroupItem> groupItems = new ArrayList<>();

        GroupItem groupItem;
        List<Object> childList;
        List<ContentHolderLink> contentHolderLinks;

        for (ContentHolder contentHolder : placeList) {
            // The ContentHolder becomes the group's payload, which ViewHolderGroup.setItem later
            // reads back to show the title.
            groupItem = new GroupItem(contentHolder, this);
            childList = new ArrayList<>();

            contentHolderLinks = contentHolder.getContentHolderLink();
            for (ContentHolderLink contentHolderLink : contentHolderLinks) {
                // A container link stays in the list and is followed by its child items, flattened
                // to the same level. Rows bind only ContainerContentHolderLink, so each link is
                // wrapped; the wrapper keeps the caller's item, so edits still reach placeList.
                if (contentHolderLink.getContentItem().getType() == ContentItemType.CONTAINER) {
                    childList.add(ContainerContentHolderLink.fromHolderLink(contentHolderLink).setContentItem(contentHolderLink.getContentItem()));
                    List<ContentItem> containerList = contentHolderLink.getContentItem().getChildItems();
                    for (ContentItem containerItem : containerList) {
                        // Each wrapper is new, so its id is unset and isSetId() is false.
                        // ViewHolderItemChildBase.setItem relies on that to draw it indented
                        // inside the container frame. It copies the container's read-only and
                        // visible flags.
                        ContentHolderLink itemHolderLink = new ContainerContentHolderLink(new ContentHolderLink());
                        itemHolderLink.setReadOnly(contentHolderLink.isReadOnly());
                        itemHolderLink.setVisible(contentHolderLink.isVisible());
                        itemHolderLink.setContentItem(containerItem);
                        childList.add(itemHolderLink);
                    }
                }else{
                    childList.add(ContainerContentHolderLink.fromHolderLink(contentHolderLink).setContentItem(contentHolderLink.getContentItem()));
                }
            }

            groupItem.setChildList(childList);
            groupItems.add(groupItem);
        }

        // Groups are handed over only after all child lists are built; an empty placeList produces
        // an empty group list.
        endLoadingGroups(groupItems);
    }

    /**
     * A child value that is neither a ContentHolderLink nor a ContentItem, so
     * getOSChildItemViewType gives it 1001 and ViewHolderDivider draws it, using the start flag to
     * choose between the start and end drawables.
     */
    public static class RContentDivider {
        private final boolean start;

        public boolean isStart() {
            return start;
        }

        public RContentDivider(boolean start) {
            this.start = start;
        }
    }

    /**
     * Shared base for child rows: setItem sets background, padding and the TAG_DIVIDER tag, and
     * hands a ContainerContentHolderLink to bind, which subclasses override to fill their views.
     */
    public static abstract class ViewHolderItemChildBase extends OSExpViewHolderChild {

        /**
         * The Utils.dpToPx result for 16, computed once per holder; rows inside a container frame
         * use twice this value as left padding.
         */
        private final int defLeftPadding;
        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemChildBase(View view, OSExpRecyclerAdapter adapter) {
            super(view, adapter);
            ButterKnife.bind(this, view);
            defLeftPadding = Utils.dpToPx(itemView.getContext(), 16);
        }

        /**
         * Only a ContainerContentHolderLink reaches super.setItem and bind; other values, such as
         * an RContentDivider, get styling only. The styling below runs after bind, so bind cannot
         * change padding, and whatever a subclass does after super.setItem overrides the styling.
         */
        @Override
        public void setItem(Object item) {
            if (item instanceof ContainerContentHolderLink) {
                super.setItem(item);
                bind((ContainerContentHolderLink) item);
            } else if (item instanceof ContentItem){
            }
            if (item instanceof ContentHolderLink) {
                ContentHolderLink contentHolderLink = (ContentHolderLink) item;
                // Rows with no id, like the children built in updateData, and container rows get
                // the framed style: bg_divider_midle, tag false, left padding of twice
                // defLeftPadding and right padding of 8 dp. The return keeps the plain style below
                // from overwriting it.
                if (!contentHolderLink.isSetId() || contentHolderLink.getContentItem().getType() == ContentItemType.CONTAINER) {
                    itemView.setBackgroundResource(R.drawable.bg_divider_midle);
                    itemView.setTag(R.id.TAG_DIVIDER, false);
                    int rightPadding = Utils.dpToPx(itemView.getContext(), 8);
                    itemView.setPadding(defLeftPadding * 2, itemView.getPaddingTop(), rightPadding, itemView.getPaddingBottom());
                    return;
                }
            }
            // Plain style: white background, tag true, left padding of defLeftPadding and no right
            // padding.
            itemView.setBackgroundColor(itemView.getResources().getColor(R.color.white));
            itemView.setTag(R.id.TAG_DIVIDER, true);
            int rightPadding = 0;
            itemView.setPadding(defLeftPadding, itemView.getPaddingTop(), rightPadding, itemView.getPaddingBottom());
        }

        /**
         * Subclasses that declare bind(ContainerContentHolderLink) override this method, so the
         * call in setItem reaches their version and this field is left unset for them.
         */
        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;
        }

    }


    /**
     * Row for TEXT_FIELD items: bind gives the link to the TextFieldContentItemView and asks it to
     * validate while errorFound is set.
     */
    public class ViewHolderItemTextField extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public TextFieldContentItemView textFieldContentItemView;

        /**
         * Separate from the base's private field of the same name; since this class overrides bind
         * without calling super, only this copy holds the bound link.
         */
        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemTextField(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * setData gets the whole wrapper, not just the content item, so the view sees the link's
         * read-only and visible flags as well.
         */
        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            textFieldContentItemView.setData(contentHolderLink);
            if (errorFound) textFieldContentItemView.validateData(true);
        }
    }

    /**
     * Row for CURRENCY items; binds and validates the same way as the text-field row, but through
     * a CurrencyFieldContentItemView.
     */
    public class ViewHolderItemCurrencyField extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public CurrencyFieldContentItemView textFieldContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemCurrencyField(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            textFieldContentItemView.setData(contentHolderLink);
            if (errorFound) textFieldContentItemView.validateData(true);
        }
    }


    /**
     * Row for MULTILINE_TEXT_FIELD items: the link goes to a TextFieldMultilineContentItemView,
     * with validation while errorFound is true.
     */
    public class ViewHolderItemTextFieldMultiline extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public TextFieldMultilineContentItemView textFieldContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemTextFieldMultiline(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;


            textFieldContentItemView.setData(contentHolderLink);
            if (errorFound) textFieldContentItemView.validateData(true);
        }
    }


    /**
     * Row for COMBO_BOX items; bind passes the link to ComboBoxContentItemView and validates it
     * after an error has been flagged.
     */
    public class ViewHolderItemComboBox extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public ComboBoxContentItemView comboBoxContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemComboBox(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            comboBoxContentItemView.setData(contentHolderLink);

            if (errorFound) comboBoxContentItemView.validateData(true);
        }
    }


    /**
     * Row for CALENDAR items, bound through a CalendarContentItemView that is validated while
     * errorFound is set.
     */
    public class ViewHolderItemCalendar extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public CalendarContentItemView textFieldContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemCalendar(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            textFieldContentItemView.setData(contentHolderLink);

            if (errorFound) textFieldContentItemView.validateData(true);
        }
    }

    /**
     * Row for CALENDAR_RANGE items; binding fills the CalendarRangeContentItemView and then
     * validates it if an error was flagged.
     */
    public class ViewHolderItemCalendarRange extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public CalendarRangeContentItemView calendarRangeContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemCalendarRange(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            calendarRangeContentItemView.setData(contentHolderLink);

            if (errorFound) calendarRangeContentItemView.validateData(true);
        }
    }

    /**
     * Row for USER_CHOICE items. Adding users is handed to documentInfoCallback; the chosen users
     * come back into the item through setResultForContentItem, matched by its id.
     */
    public class ViewHolderItemUserChoice extends ViewHolderItemChildBase {

        @BindView(R.id.userChoiceContentItemView)
        public UserChoiceContentItemView userChoiceContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemUserChoice(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);

            userChoiceContentItemView.setUserChoiceCallback(new UserChoiceContentItemView.UserChoiceCallback() {
                @Override
                public void onUserClick(UserOrGroup user) {

                }

                @Override
                public void onUserDeleteClick(UserOrGroup user) {

                }

                // Reads contentHolderLink when the click happens, so a recycled row reports the
                // item it currently shows; the item passed on is the content item of the wrapper's
                // getThisContentHolderLink.
                @Override
                public void onAddUserClick() {
                    if (documentInfoCallback != null)
                        documentInfoCallback.onAddUserClickContentItem(contentHolderLink.getThisContentHolderLink().getContentItem());

                }
            });

        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            userChoiceContentItemView.setData(contentHolderLink);

            if (errorFound) userChoiceContentItemView.validateData(true);
        }
    }


    /**
     * Row for HAND_BOOK items: the view asks for rows through its callback, and this holder loads
     * them from HandBookServiceClientRx.
     */
    public class ViewHolderItemHandBook extends ViewHolderItemChildBase {

        @Inject
        HandBookServiceClientRx handBookServiceClientRx;

        @BindView(R.id.textFieldContentItemView)
        public HandBookContentItemView comboBoxContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemHandBook(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            // Injection runs before the callback is registered, so handBookServiceClientRx is set
            // by the time the view asks for rows.
            KazakhmysApplication.getComponent(CreateDocInfoAdapterOld.this.getContext()).inject(this);
            ButterKnife.bind(this, itemView);

            comboBoxContentItemView.setHandBookCallback(new HandBookContentItemView.HandBookCallback() {
                @Override
                public void onLoadHandBookRows(String handBookId) {

                    // Requests at most 99 rows, starting at position 0.
                    KazFilter kazFilter = new KazFilter().setPosition(0).setCountFilter(99);

                    // Each emitted result replaces the view's rows with its object list; onError
                    // and onComplete leave the view as it is.
                    handBookServiceClientRx.getAllHandBookRows(handBookId, kazFilter, APICache.CACHE_ONERROR).subscribe(new io.reactivex.Observer<RResult<HBRow>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RResult<HBRow> hbRowRResult) {
                            List<HBRow> objectList = hbRowRResult.getObjectList();

                            comboBoxContentItemView.setRows(objectList);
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

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            comboBoxContentItemView.setData(contentHolderLink);

            if (errorFound) comboBoxContentItemView.validateData(true);
        }
    }


    /**
     * Row for ORG_STRUCTURE items: the view asks for org structures and departments through two
     * callbacks, and this holder loads both through DepartmentServiceClientRx.
     */
    public class ViewHolderItemOrgStructure extends ViewHolderItemChildBase {

        @Inject
        DepartmentServiceClientRx departmentServiceClientRx;

        @BindView(R.id.textFieldContentItemView)
        public OrgStructureContentItemView orgStructureContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemOrgStructure(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            // Injection precedes callback registration, so departmentServiceClientRx is set before
            // either load can be triggered.
            KazakhmysApplication.getComponent(CreateDocInfoAdapterOld.this.getContext()).inject(this);
            ButterKnife.bind(this, itemView);

            orgStructureContentItemView.setDepartmentCallback(new OrgStructureContentItemView.DepartmentCallback() {
                @Override
                public void onLoadOrgStructure() {
                    // Asks for up to 999 org structures from position 0, and passes each emitted
                    // list to the view.
                    KazFilter kazFilter = new KazFilter().setPosition(0).setCountFilter(999);
                    departmentServiceClientRx.getAllOrgStructure(kazFilter, APICache.CACHE_ONERROR).subscribe(new io.reactivex.Observer<RResult<OrgStructure>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RResult<OrgStructure> orgStructureRResult) {

                            List<OrgStructure> list = orgStructureRResult.getObjectList();
                            orgStructureContentItemView.setOrgStructList(list);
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
                public void onLoadDepartments(String orgStructId) {
                    KazFilter kazFilter = new KazFilter().setPosition(0).setCountFilter(999);
                    // The filter gets an item only for a non-empty id: with orgStructId "x" the
                    // request carries withPath EQUAL "x", while a null or empty id asks for up to
                    // 999 departments with no condition.
                    if (!TextUtils.isEmpty(orgStructId)) {
                        kazFilter.addToItems(new FilterItem().setField("withPath").setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(orgStructId));
                    }
                    departmentServiceClientRx.getAllDepartments(kazFilter, APICache.CACHE_ONERROR).subscribe(new io.reactivex.Observer<RResult<Department>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RResult<Department> departmentRResult) {

                            List<Department> objectList = departmentRResult.getObjectList();
                            orgStructureContentItemView.setDepartmentsList(objectList);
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

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            orgStructureContentItemView.setData(contentHolderLink);

            if (errorFound) orgStructureContentItemView.validateData(true);
        }
    }


    /**
     * Row for ATTACHMENT items: clicking an attachment and adding one are reported to
     * documentInfoCallback, and setResultAttachmentForContentItem stores an attachment back on the
     * item by id.
     */
    public class ViewHolderItemAttachment extends ViewHolderItemChildBase {

        @BindView(R.id.attachmentContentItemView)
        public AttachmentContentItemView2 attachmentContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemAttachment(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);

            attachmentContentItemView.setAttachmentAddCallback(new AttachmentContentItemView2.AttachmentAddCallback() {
                @Override
                public void onAttachmentClick(Attachment attachment) {
                    if (documentInfoCallback != null)
                        documentInfoCallback.onContentItemAttachmentClick(attachment);

                }

                @Override
                public void onAttachmentDeleteClick(Attachment attachment) {

                }

                // Uses the link from the latest bind, so the callback receives the content item
                // the row shows now.
                @Override
                public void onAddAttachmentClick() {
                    if (documentInfoCallback != null) {
                        ContentItem contentItem = contentHolderLink.getThisContentHolderLink().getContentItem();

                        documentInfoCallback.onContentItemAddAttachmentClick(contentItem);
                    }
                }
            });
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            attachmentContentItemView.setData(contentHolderLink);

            if (errorFound) attachmentContentItemView.validateData(true);

        }
    }

    /**
     * Row for SEPARATOR items; apart from its layout, its look comes only from the base styling,
     * and bind just keeps the link.
     */
    public class ViewHolderItemSeparator extends ViewHolderItemChildBase {

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemSeparator(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;
        }
    }


    /**
     * Row for MARK items, also used as the fallback for unknown types; it only displays the item's
     * OName and does not read errorFound.
     */
    public class ViewHolderItemMark extends ViewHolderItemChildBase {

        @BindView(R.id.tvContentItemMark)
        public TextView tvContentItemMark;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemMark(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            tvContentItemMark.setText(contentHolderLink.getThisContentHolderLink().getContentItem().getOName());
        }
    }

    /**
     * Row for CHECKBOX items; unlike the text-like rows, bind does not validate when errorFound is
     * set.
     */
    public class ViewHolderItemCheckBox extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public CheckBoxContentItemView textFieldContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemCheckBox(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            textFieldContentItemView.setData(contentHolderLink);

        }
    }

    /**
     * Row for SWITCH_ITEM items; bind hands the link to SwitchContentItemView and does not
     * validate.
     */
    public class ViewHolderItemSwitch extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public SwitchContentItemView textFieldContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemSwitch(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            textFieldContentItemView.setData(contentHolderLink);

        }
    }

    /**
     * Row for HTTP_LINK items; bound through HttpLinkContentItemView with no error validation.
     */
    public class ViewHolderItemHttpLink extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public HttpLinkContentItemView textFieldContentItemView;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemHttpLink(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            textFieldContentItemView.setData(contentHolderLink);

        }
    }

    /**
     * Row for the container item itself; its CONTAINER type makes the base draw it framed, and
     * bind shows its OName as the heading above the children placed after it.
     */
    public class ViewHolderItemContainer extends ViewHolderItemChildBase {

        @BindView(R.id.tvContentItemMark)
        public TextView tvContentItemMark;

        private ContainerContentHolderLink contentHolderLink;

        public ViewHolderItemContainer(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        public void bind(ContainerContentHolderLink contentHolderLink) {
            this.contentHolderLink = contentHolderLink;

            tvContentItemMark.setText(contentHolderLink.getThisContentHolderLink().getContentItem().getOName());
        }
    }


    /**
     * Row for TABLE items: it shows the item's OName with a show label and reports clicks through
     * documentInfoCallback.onTableClick.
     */
    public class ViewHolderItemTable extends ViewHolderItemChildBase {

        @BindView(R.id.tableFieldContentItemView)
        TableContentItemView tableFieldContentItemView;

        public ViewHolderItemTable(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);

        }

        /**
         * A new click listener is set on every bind and captures this call's link, so a recycled
         * row always reports the table it currently shows.
         */
        @Override
        public void bind(ContainerContentHolderLink contentHolderLink) {
            tableFieldContentItemView.setTitle(contentHolderLink.getThisContentHolderLink().getContentItem().getOName());
            tableFieldContentItemView.setValue(itemView.getContext().getString(R.string.show));
            tableFieldContentItemView.setCallback(new TableContentItemView.TableItemCallback() {
                @Override
                public void onShowTableClick() {
                    if (documentInfoCallback != null)
                        documentInfoCallback.onTableClick(contentHolderLink.getThisContentHolderLink().getContentItem());
                }
            });
        }
    }
    
    /**
     * Draws an RContentDivider as the start or end cap of a framed block.
     */
    public class ViewHolderDivider extends ViewHolderItemChildBase {

        private RContentDivider contentDivider;

        public ViewHolderDivider(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            // The base styling runs first (white background, tag true) and bind then replaces the
            // background and sets the tag to false; the base padding of defLeftPadding and 0
            // stays.
            super.setItem(item);
            bind((RContentDivider) item);
        }

        /**
         * This bind overloads rather than overrides the base method, so the base setItem never
         * calls it; only this holder's setItem does.
         */
        public void bind(RContentDivider contentDivider) {
            this.contentDivider = contentDivider;
            if (contentDivider.isStart())
                itemView.setBackgroundResource(R.drawable.bg_divider_start);
            else
                itemView.setBackgroundResource(R.drawable.bg_divider_end);
            itemView.setTag(R.id.TAG_DIVIDER, false);
        }
    }

    /**
     * Listener for row actions the adapter does not handle itself; the methods receive the content
     * item or attachment of the clicked row.
     */
    public interface DecissionCallback{
        void onAddUserClickContentItem(ContentItem contentItem);

        void onContainerClick(ContentItem contentItem);

        void onContentItemAttachmentClick(Attachment attachment);

        void onContentItemAddAttachmentClick(ContentItem contentItem);

        void onTableClick(ContentItem contentItem);
    }

    /**
     * Header row of one ContentHolder, showing its OName as the title.
     */
    public class ViewHolderGroup extends OSExpViewHolderGroup {

        @BindView(R.id.tvTitle)
        public TextView titleTV;
        private ContentHolder contentHolderShowPlace;

        public ViewHolderGroup(View itemView, OSExpRecyclerAdapter expAdapter) {
            super(itemView, expAdapter);
            ButterKnife.bind(this, itemView);
            // Indents the row by 16 dp through its layout margin. The cast needs the params that
            // parent generated when the row was inflated without attaching, and they must be
            // RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.leftMargin = Utils.dpToPx(itemView.getContext(), 16);

            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void setItem(GroupItem item) {
            super.setItem(item);
            // The payload is the ContentHolder that updateData put into this GroupItem.
            bind((ContentHolder) item.getItem());
        }

        public void bind(ContentHolder contentHolderShowPlace) {
            this.contentHolderShowPlace = contentHolderShowPlace;
            titleTV.setText(contentHolderShowPlace.getOName());
        }

    }

}
