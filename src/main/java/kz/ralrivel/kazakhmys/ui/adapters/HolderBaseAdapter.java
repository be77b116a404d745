/*
 * Shows a document form in a RecyclerView as groups. Each ContentHolder becomes a title row; each
 * child becomes a divider or a row whose layout follows its ContentItemType value.
 * getOSChildItemViewType picks the type, onOSExpCreateViewHolder inflates the matching holder, and
 * setItem then bind ties a ContainerContentHolderLink to its custom view. Script results arrive by
 * content item id through the setResult methods, which update the model and call
 * onValueChangedByScript. The shared errorFound flag makes several input rows run
 * validateData(true) on each bind. User actions go out through DecissionCallback.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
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
import kz.ralrivel.kazakhmys.ui.custom.view.edit.MarkContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.OrgStructureContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SwitchContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TableContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolder;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public abstract class HolderBaseAdapter extends OSExpRecyclerAdapter {
    /**
     * Row types for group titles, dividers and children whose type is null. Content rows reuse
     * ContentItemType values, so these numbers must not equal any such value, or a content row
     * would get the group or divider layout.
     */
    private static final int VIEWTYPE_GROUP = 1000;
    private static final int VIEWTYPE_CONTAINER_DIVIDER = 1001;
    private static final int VIEWTYPE_CONTAINER_EMPTY = 1002;
    /**
     * Receives add-user, attachment and table clicks. It may be null, and every call site checks
     * for null before using it.
     */
    private DecissionCallback documentInfoCallback;
    /**
     * Set only through checkError. While it is true, each bind of a validating row calls
     * validateData(true).
     */
    private boolean errorFound = false;
    public static int DIVIDER_TAG = 11111;

    public HolderBaseAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Passing null stops row actions from being forwarded; it does not detach callbacks already
     * set on the views.
     */
    public void setDocumentInfoCallback(DecissionCallback callback) {
        this.documentInfoCallback = callback;
    }
   /**
    * Walks every group's children, skips any child that is not a ContainerContentHolderLink, and
    * stops at the first whose content item id equals contentItemId. It stores table as that item's
    * child items and calls onValueChangedByScript. If nothing matches, nothing changes. The cast
    * assumes getOSItems holds GroupItem objects.
    */
   public void  setResultTableForContentItem(String contentItemId, List<ContentItem> table){
        // only the first matching content item is updated
        groups:
        for (GroupItem osItem : (ArrayList<GroupItem>) getOSItems()) {
            for (Object o : osItem.getChildList()) {
                ContainerContentHolderLink container = null;
                if (o instanceof ContainerContentHolderLink)
                    container = (ContainerContentHolderLink) o;
                if (container != null) {
                    // TextUtils.equals treats two nulls as equal, so a null contentItemId matches
                    // a content item whose id is null.
                    if (TextUtils.equals(container.getThisContentHolderLink().getContentItem().getId(), contentItemId)) {
                        container.getThisContentHolderLink().getContentItem().setChildItems(table);
                        container.onValueChangedByScript();
                        break groups;
                    }
                }

            }
        }
   }

    /**
     * Uses the same first-match search by content item id as setResultTableForContentItem. It
     * replaces the item's users with result, then notifies the link through
     * onValueChangedByScript. It does not call notifyDataSetChanged.
     */
    public void setResultForContentItem(String contentItemId, ArrayList<UserOrGroup> result) {
        groups:
        for (GroupItem osItem : (ArrayList<GroupItem>) getOSItems()) {
            for (Object o : osItem.getChildList()) {
                ContainerContentHolderLink container = null;
                if (o instanceof ContainerContentHolderLink)
                    container = (ContainerContentHolderLink) o;
                if (container != null) {
                    if (TextUtils.equals(container.getThisContentHolderLink().getContentItem().getId(), contentItemId)) {
                        container.getThisContentHolderLink().getContentItem().setUsers(result);
                        container.onValueChangedByScript();
                        break groups;
                    }
                }

            }
        }
    }

    /**
     * Uses the same id search, but it stores a single Attachment on the first matching content
     * item and then fires onValueChangedByScript.
     */
    public void setResultAttachmentForContentItem(String contentItemId, Attachment result) {
        groups:
        for (GroupItem osItem : (ArrayList<GroupItem>) getOSItems()) {
            for (Object o : osItem.getChildList()) {
                ContainerContentHolderLink container = null;
                if (o instanceof ContainerContentHolderLink)
                    container = (ContainerContentHolderLink) o;
                if (container != null) {
                    if (TextUtils.equals(container.getThisContentHolderLink().getContentItem().getId(), contentItemId)) {
                        container.getThisContentHolderLink().getContentItem().setAttachment(result);
                        container.onValueChangedByScript();
                        break groups;
                    }
                }

            }
        }
    }

    /**
     * Every group shares one row type, so every group gets the rv_decision_content_group title
     * layout.
     */
    @Override
    public int getOSGroupItemViewType(int i) {
        return VIEWTYPE_GROUP;
    }


    /**
     * Links and bare ContentItems map to their type's numeric value, or to
     * VIEWTYPE_CONTAINER_EMPTY when the type is null. Every other child, including RContentDivider
     * and null, becomes a divider row. Example: a link whose item type is TEXT_FIELD returns
     * TEXT_FIELD.getValue(), and onOSExpCreateViewHolder then builds ViewHolderItemTextField.
     */
    @Override
    public int getOSChildItemViewType(int position) {
        Object item = getOSItem(position);
        int viewType = VIEWTYPE_CONTAINER_EMPTY;
        if (item instanceof ContainerContentHolderLink) {
            ContentItemType type = ((ContainerContentHolderLink) item).getThisContentHolderLink().getContentItem().getType();
            viewType = type != null ? type.getValue() : viewType;
        } else if (item instanceof ContentItem) {
            ContentItemType type = ((ContentItem) item).getType();
            viewType = type != null ? type.getValue() : viewType;
        } else {
            viewType = VIEWTYPE_CONTAINER_DIVIDER;
        }
        return viewType;
    }

    /**
     * No header row is built; this adapter always returns null here.
     */
    @Override
    public RecyclerView.ViewHolder onOSExpCreateHeaderViewHolder(ViewGroup viewGroup) {
        return null;
    }


    /**
     * Turns a view type from getOSGroupItemViewType or getOSChildItemViewType into a layout and
     * holder. Each inflate passes the parent with attachToRoot false, so the view gets
     * RecyclerView layout params without being added to the parent. ViewHolderGroup depends on
     * those params.
     */
    @Override
    public RecyclerView.ViewHolder onOSExpCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v = null;
        if (viewType == VIEWTYPE_GROUP) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_group, viewGroup, false);
            viewHolder = new ViewHolderGroup(v, this);
        } else if (viewType == VIEWTYPE_CONTAINER_DIVIDER) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_divider, viewGroup, false);
            viewHolder = new ViewHolderDivider(v, this);
        } else if (viewType == ContentItemType.TEXT_FIELD.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_text_field, viewGroup, false);
            viewHolder = new ViewHolderItemTextField(v, this);
        } else if (viewType == ContentItemType.MULTILINE_TEXT_FIELD.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_text_field_multiline, viewGroup, false);
            viewHolder = new ViewHolderItemTextFieldMultiline(v, this);
        } else if (viewType == ContentItemType.COMBO_BOX.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_combo_box, viewGroup, false);
            viewHolder = new ViewHolderItemComboBox(v, this);
        } else if (viewType == ContentItemType.CALENDAR.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_calendar, viewGroup, false);
            viewHolder = new ViewHolderItemCalendar(v, this);
        } else if (viewType == ContentItemType.CALENDAR_RANGE.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_calendar_range, viewGroup, false);
            viewHolder = new ViewHolderItemCalendarRange(v, this);
        } else if (viewType == ContentItemType.USER_CHOICE.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_user_choice, viewGroup, false);
            viewHolder = new ViewHolderItemUserChoice(v, this);
        } else if (viewType == ContentItemType.HAND_BOOK.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_handbook, viewGroup, false);
            viewHolder = new ViewHolderItemHandBook(v, this);
        } else if (viewType == ContentItemType.ORG_STRUCTURE.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_org_structure, viewGroup, false);
            viewHolder = new ViewHolderItemOrgStructure(v, this);
        } else if (viewType == ContentItemType.ATTACHMENT.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_attachment2, viewGroup, false);
            viewHolder = new ViewHolderItemAttachment(v, this);
        } else if (viewType == ContentItemType.SEPARATOR.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_separator, viewGroup, false);
            viewHolder = new ViewHolderItemSeparator(v, this);
        } else if (viewType == ContentItemType.MARK.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_mark, viewGroup, false);
            viewHolder = new ViewHolderItemMark(v, this);
        } else if (viewType == ContentItemType.CHECKBOX.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_checkbox, viewGroup, false);
            viewHolder = new ViewHolderItemCheckBox(v, this);
        } else if (viewType == ContentItemType.SWITCH_ITEM.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_switch, viewGroup, false);
            viewHolder = new ViewHolderItemSwitch(v, this);
        } else if (viewType == ContentItemType.HTTP_LINK.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_http_link, viewGroup, false);
            viewHolder = new ViewHolderItemHttpLink(v, this);
        } else if (viewType == ContentItemType.CONTAINER.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_container, viewGroup, false);
            viewHolder = new ViewHolderItemContainer(v, this);
        } else if (viewType == ContentItemType.CURRENCY.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_currency_field, viewGroup, false);
            viewHolder = new ViewHolderItemCurrencyField(v, this);
        }
        else if (viewType == ContentItemType.TABLE.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_table, viewGroup, false);
            viewHolder = new ViewHolderItemTable(v, this);
        }
        else if (viewType == ContentItemType.BUTTON.getValue()) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_button, viewGroup, false);
            viewHolder = new ViewHolderItemButton(v, this);
        }
        else {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_decision_content_mark, viewGroup, false);
            viewHolder = new ViewHolderItemMark(v, this);
        }

        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    /**
     * The holder does the work: ViewHolderGroup.setItem casts the group's item to ContentHolder.
     */
    @Override
    public void onOSExpBindGroupViewHolder(OSExpViewHolderGroup viewHolder, GroupItem groupItem) {
        viewHolder.setItem(groupItem);
    }

    /**
     * Children of every type go to setItem, and each holder decides there whether the item is a
     * link, a divider or something it ignores.
     */
    @Override
    public void onOSExpBindChildViewHolder(OSExpRecyclerAdapter.OSExpViewHolderChild viewHolder, Object childItem) {
        viewHolder.setItem(childItem);
    }

    @Override
    public void onOSExpBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * Stores the flag and rebinds every visible row, so rows that check errorFound call
     * validateData(true). Passing false only skips that call on later binds.
     */
    public void checkError(boolean error) {
        this.errorFound = error;
        notifyDataSetChanged();
    }

    /**
     * Shared child holder. It remembers the bound ContainerContentHolderLink, keeps the row's
     * visibility in step with the link, and styles the row by whether the link is nested.
     */
    public class ViewHolderItemChildBase extends OSExpViewHolderChild
    {
        protected ContainerContentHolderLink containerContentHolderLink;


        /**
         * 16dp converted to pixels once per holder. Top-level rows use it as left padding, and
         * nested rows and containers use twice it.
         */
        private final int defLeftPadding ;

        public ViewHolderItemChildBase(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            // ButterKnife.bind looks up the binding for the runtime class of this, so a subclass's
            // @BindView fields are already set before its own constructor body runs.
            ButterKnife.bind(this, itemView);
            defLeftPadding = Utils.dpToPx(itemView.getContext(), 16);

        }

        @Override
        public void setItem(Object item) {
            // Only a ContainerContentHolderLink is stored and bound. For any other item the
            // previously bound link, if there is one, stays and is restyled. A holder that never
            // received a link returns early without styling.
            if (item instanceof ContainerContentHolderLink) {
                super.setItem(item);
                bind(item);
            }
            if (containerContentHolderLink == null) {
                return;
            }

            // Top-level rows that are not containers get the divider line background, TAG_DIVIDER
            // true and single padding. Nested rows and CONTAINER rows get the middle background,
            // TAG_DIVIDER false and double padding. Example: if dpToPx turns 16dp into 32px, a
            // nested row is padded 64px on the left. The right padding is always 0.
            if(!containerContentHolderLink.isChild()&&containerContentHolderLink.getContentItem().getType()!= ContentItemType.CONTAINER){
                itemView.setBackgroundResource(R.drawable.bg_divider_line);
                itemView.setTag(R.id.TAG_DIVIDER, true);
                itemView.setPadding(defLeftPadding, itemView.getPaddingTop(), 0, itemView.getPaddingBottom());
            }
            else{
                itemView.setBackgroundResource(R.drawable.bg_divider_midle2);
                itemView.setTag(R.id.TAG_DIVIDER,false);
                itemView.setPadding(defLeftPadding*2, itemView.getPaddingTop(), 0, itemView.getPaddingBottom());
            }
        }

        /**
         * Subclasses call this first, because it sets containerContentHolderLink, which their
         * setData and bindContentItemView calls read. It also applies the link's current
         * visibility at once.
         */
        public void bind( Object item) {
            containerContentHolderLink = (ContainerContentHolderLink) item;
            // The listener compares against this snapshot. Once the holder is recycled onto
            // another link, a listener still held by the old link returns without hiding or
            // showing this itemView.
            final ContainerContentHolderLink boundLink = containerContentHolderLink;
            itemView.setVisibility(containerContentHolderLink.isVisible() ? View.VISIBLE : View.GONE);
            containerContentHolderLink.setOnChangeVisibility(new ContainerContentHolderLink.OnChangeVisibility() {
                @Override
                public void OnChangeVisibility(ContentHolderLink contentItem) {
                    if (containerContentHolderLink != boundLink) {
                        return;
                    }
                    itemView.setVisibility(contentItem.isVisible() ? View.VISIBLE : View.GONE);
                }
            });

        }
    }


    public class ViewHolderItemTextField extends ViewHolderItemChildBase {
        @BindView(R.id.textFieldContentItemView)
        public TextFieldContentItemView textFieldContentItemView;

        public ViewHolderItemTextField(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * setData and bindContentItemView use the link stored by super.bind. The validate call
         * runs only after checkError(true), and it runs again on every later rebind.
         */
        @Override
        public void bind( Object item) {
            super.bind(item);
            textFieldContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(textFieldContentItemView);



            if (errorFound) {
                textFieldContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemTextFieldMultiline extends ViewHolderItemChildBase {
        @BindView(R.id.textFieldContentItemView)
        public TextFieldMultilineContentItemView textFieldContentItemView;

        public ViewHolderItemTextFieldMultiline(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * Same order as the single-line field: the link is stored first, then the view is filled
         * and registered, and then it is validated if errorFound is set.
         */
        @Override
        public void bind( Object item) {
            super.bind(item);
            textFieldContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(textFieldContentItemView);



            if (errorFound) {
                textFieldContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemComboBox extends ViewHolderItemChildBase {
        @BindView(R.id.textFieldContentItemView)
        public ComboBoxContentItemView comboBoxContentItemView;

        public ViewHolderItemComboBox(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * The handbook and org structure rows also use the textFieldContentItemView id, but here
         * the view is a ComboBoxContentItemView bound to the current link.
         */
        @Override
        public void bind(Object item) {
            super.bind(item);
            comboBoxContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(comboBoxContentItemView);



            if (errorFound) {
                comboBoxContentItemView.validateData(true);
            }

        }
    }

    public class ViewHolderItemCalendar extends ViewHolderItemChildBase {
        @BindView(R.id.textFieldContentItemView)
        public CalendarContentItemView textFieldContentItemView;

        public ViewHolderItemCalendar(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * The field is named after text fields, but it holds a CalendarContentItemView. Validation
         * follows errorFound as in the other input rows.
         */
        @Override
        public void bind(Object item) {
            super.bind(item);
            textFieldContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(textFieldContentItemView);



            if (errorFound) {
                textFieldContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemCalendarRange extends ViewHolderItemChildBase {
        @BindView(R.id.textFieldContentItemView)
        public CalendarRangeContentItemView calendarRangeContentItemView;

        public ViewHolderItemCalendarRange(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * Fills the range view from the link and validates it when errorFound is set. The view
         * sits under the textFieldContentItemView id.
         */
        @Override
        public void bind(Object item) {
            super.bind(item);
            calendarRangeContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(calendarRangeContentItemView);



            if (errorFound) {
                calendarRangeContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemUserChoice extends ViewHolderItemChildBase {
        @BindView(R.id.userChoiceContentItemView)
        public UserChoiceContentItemView userChoiceContentItemView;

        public ViewHolderItemUserChoice(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            // The callback is set once per holder and reads containerContentHolderLink at click
            // time. An add-user click therefore reports whichever link the holder shows when it is
            // clicked. User clicks and delete clicks do nothing here.
            userChoiceContentItemView.setUserChoiceCallback(new UserChoiceContentItemView.UserChoiceCallback() {
                @Override
                public void onUserClick(UserOrGroup user) {


                }

                @Override
                public void onAddUserClick() {
                    if (documentInfoCallback != null) {
                        documentInfoCallback.onAddUserClickContentItem(containerContentHolderLink.getThisContentHolderLink().getContentItem());
                    }

                }

                @Override
                public void onUserDeleteClick(UserOrGroup user) {

                }
            });

        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind( Object item) {
            super.bind(item);
            // Rebinding with another link replaces the view's data, but the click callback set in
            // the constructor stays the same.
            userChoiceContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(userChoiceContentItemView);

            if (errorFound) {
                userChoiceContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemHandBook extends ViewHolderItemChildBase {
        @Inject
        HandBookServiceClientRx handBookServiceClientRx;
        @BindView(R.id.textFieldContentItemView)
        public HandBookContentItemView comboBoxContentItemView;

        public ViewHolderItemHandBook(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            // Fills handBookServiceClientRx from the application component. The callback below
            // reads that field each time rows are requested.
            KazakhmysApplication.getComponent(getContext()).inject(this);
            ButterKnife.bind(this, itemView);

            comboBoxContentItemView.setHandBookCallback(new HandBookContentItemView.HandBookCallback() {
                @Override
                public void onLoadHandBookRows(String id) {
                    // Asks for the handbook's rows with position 0, count filter 99 and the
                    // CACHE_ONERROR policy. Only onNext acts: it gives the returned list to the
                    // view, replacing its rows. onSubscribe, onError and onComplete are empty.
                    handBookServiceClientRx.getAllHandBookRows(id, new KazFilter()
                                    .setPosition(0)
                                    .setCountFilter(99),
                            APICache.CACHE_ONERROR).subscribe(new Observer<RResult<HBRow>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull RResult<HBRow> rRequestTypeRResult) {
                            List<HBRow> rows = rRequestTypeRResult.getObjectList();
                            comboBoxContentItemView.setRows(rows);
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
        public void bind( Object item) {
            super.bind(item);
            comboBoxContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(comboBoxContentItemView);

            if (errorFound) {
                comboBoxContentItemView.validateData(true);
            }
        }
    }


    public class ViewHolderItemOrgStructure extends ViewHolderItemChildBase {
        @Inject
        DepartmentServiceClientRx departmentServiceClientRx;
        @BindView(R.id.textFieldContentItemView)
        public OrgStructureContentItemView orgStructureContentItemView;

        public ViewHolderItemOrgStructure(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            // Injection sets departmentServiceClientRx, which both load callbacks use when they
            // fire.
            KazakhmysApplication.getComponent(getContext()).inject(this);
            ButterKnife.bind(this, itemView);
            orgStructureContentItemView.setDepartmentCallback(new OrgStructureContentItemView.DepartmentCallback() {
                @Override
                public void onLoadOrgStructure() {
                    // Loads org structures with position 0 and count filter 999 under
                    // CACHE_ONERROR. The list from onNext goes to setOrgStructList, and the other
                    // observer methods are empty.
                    KazFilter kazFilter = new KazFilter();
                    kazFilter
                            .setPosition(0)
                            .setCountFilter(999);

                    departmentServiceClientRx.getAllOrgStructure(kazFilter, APICache.CACHE_ONERROR).subscribe(new Observer<RResult<OrgStructure>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull RResult<OrgStructure> rRequestTypeRResult) {
                            List<OrgStructure> res = rRequestTypeRResult.getObjectList();

                            orgStructureContentItemView.setOrgStructList(res);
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
                public void onLoadDepartments(String orgStructure) {

                    KazFilter kazFilter = new KazFilter();
                    kazFilter
                            .setPosition(0)
                            .setCountFilter(999);
                    // A withPath EQUAL filter on the given org structure is added only when
                    // orgStructure is non-empty. With null or an empty string the request carries
                    // no field filter, only position 0 and count filter 999.
                    if(!TextUtils.isEmpty(orgStructure))kazFilter.addToItems(new FilterItem()
                            .setField("withPath")
                            .setFType(FilterFieldType.STRING)
                            .setCondition(FilterCondition.EQUAL)
                            .setValue(orgStructure));

                    departmentServiceClientRx.getAllDepartments(kazFilter, APICache.CACHE_ONERROR).subscribe(new Observer<RResult<Department>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull RResult<Department> rRequestTypeRResult) {
                            List<Department> res = rRequestTypeRResult.getObjectList();
                            // Departments from onNext replace the view's department list. Nothing
                            // else reacts to the result or to a failure.
                            orgStructureContentItemView.setDepartmentsList(res);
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
        public void bind(Object item) {
            super.bind(item);
            orgStructureContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(orgStructureContentItemView);

            if (errorFound) {
                orgStructureContentItemView.validateData(true);
            }
        }
    }

    public class ViewHolderItemTable extends ViewHolderItemChildBase {
        @BindView(R.id.tableFieldContentItemView)
        TableContentItemView tableFieldContentItemView;

        public ViewHolderItemTable(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);

            }

        /**
         * Table rows do not call validateData, whatever errorFound is. The callback is replaced on
         * every bind.
         */
        @Override
        public void bind(Object item) {
            super.bind(item);
            tableFieldContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(tableFieldContentItemView);

            // At click time it passes the whole ContentHolderLink of the bound link to
            // onTableClick, not just its content item, and only when a callback is set.
            tableFieldContentItemView.setCallback(new TableContentItemView.TableItemCallback() {
                @Override
                public void onShowTableClick() {
                    if(documentInfoCallback!=null)
                    documentInfoCallback.onTableClick(containerContentHolderLink.getThisContentHolderLink());
                    }
            });
            }
    }

    public class ViewHolderItemAttachment extends ViewHolderItemChildBase {


        @BindView(R.id.attachmentContentItemView)
        public AttachmentContentItemView2 attachmentContentItemView;

        public ViewHolderItemAttachment(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            // Attachment clicks forward the Attachment itself, and add clicks forward the content
            // item of the link bound at click time. Delete clicks do nothing.
            attachmentContentItemView.setAttachmentAddCallback(new AttachmentContentItemView2.AttachmentAddCallback() {
                @Override
                public void onAttachmentClick(Attachment data) {
                    if (documentInfoCallback != null)
                        documentInfoCallback.onContentItemAttachmentClick(data);
                }

                @Override
                public void onAttachmentDeleteClick(Attachment data) {

                }

                @Override
                public void onAddAttachmentClick() {
                    if (documentInfoCallback != null)
                        documentInfoCallback.onContentItemAddAttachmentClick(containerContentHolderLink.getThisContentHolderLink().getContentItem());
                }
            });

        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind( Object item) {
            super.bind(item);
            // After the link is stored, the view is filled and registered, then validated while
            // errorFound is true.
            attachmentContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(attachmentContentItemView);

            if (errorFound) {
                attachmentContentItemView.validateData(true);
            }
        }
    }

    /**
     * Has no view of its own to fill. It gets only the visibility, padding and background handling
     * of the base class.
     */
    public class ViewHolderItemSeparator extends ViewHolderItemChildBase {

        public ViewHolderItemSeparator(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);


        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind( Object item) {
            super.bind(item);


        }
    }

    public class ViewHolderItemMark extends ViewHolderItemChildBase {

        @BindView(R.id.tvContentItemMark)
        public TextView tvContentItemMark;

        public ViewHolderItemMark(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);


        }

        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind( Object item) {
            super.bind(item);
            // Shows the content item's OName as plain text. Unlike the input rows it calls neither
            // setData nor bindContentItemView, and it never validates.
            tvContentItemMark.setText(containerContentHolderLink.getThisContentHolderLink().getContentItem().getOName());

        }
    }

    public class ViewHolderItemCheckBox extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public CheckBoxContentItemView textFieldContentItemView;

        public ViewHolderItemCheckBox(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        /**
         * Checkbox, switch, link, container and button rows fill and register their view but never
         * call validateData, so checkError has no effect on them.
         */
        @Override
        public void bind(Object item) {
            super.bind(item);
            textFieldContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(textFieldContentItemView);

        }
    }

    public class ViewHolderItemSwitch extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public SwitchContentItemView textFieldContentItemView;

        public ViewHolderItemSwitch(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(Object item) {
            super.bind(item);
            textFieldContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(textFieldContentItemView);

        }
    }

    public class ViewHolderItemHttpLink extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public HttpLinkContentItemView textFieldContentItemView;

        public ViewHolderItemHttpLink(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(Object item) {
            super.bind(item);
            textFieldContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(textFieldContentItemView);

        }
    }

    public class ViewHolderItemContainer extends ViewHolderItemChildBase {

        /**
         * Read from the tvContentItemMark id like ViewHolderItemMark, but typed as
         * MarkContentItemView and filled from the link rather than by setText.
         */
        @BindView(R.id.tvContentItemMark)
        public MarkContentItemView markContentItemView;

        public ViewHolderItemContainer(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(Object item) {
            super.bind(item);
            markContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(markContentItemView);

        }
    }

    public class ViewHolderItemCurrencyField extends ViewHolderItemChildBase {

        @BindView(R.id.textFieldContentItemView)
        public CurrencyFieldContentItemView textFieldContentItemView;

        public ViewHolderItemCurrencyField(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(Object item) {
            super.bind(item);
            textFieldContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(textFieldContentItemView);
            // The currency field takes part in error display: after checkError(true), every rebind
            // validates it.
            if (errorFound) {
                textFieldContentItemView.validateData(true);
            }

        }
    }

    public class ViewHolderItemButton extends ViewHolderItemChildBase {

        @BindView(R.id.buttonContentItemView)
        public ButtonContentItemView buttonContentItemView;

        public ViewHolderItemButton(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void setItem(Object item) {
            super.setItem(item);
        }

        @Override
        public void bind(Object item) {
            super.bind(item);
            // Button rows only fill and register the view; no click handling is set up here.
            buttonContentItemView.setData(containerContentHolderLink);
            containerContentHolderLink.bindContentItemView(buttonContentItemView);

        }
    }

    public class ViewHolderDivider extends  ViewHolderItemChildBase{

        public ViewHolderDivider(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Any child that is neither a link nor a ContentItem gets this holder. That item must be
         * an RContentDivider, or the cast below throws ClassCastException.
         */
        @Override
        public void setItem(Object item) {
            // The base setItem stores nothing for a divider, and because this holder never holds a
            // link, it returns before styling.
            super.setItem(item);
            // Runs after the base setItem and sets the start or end background.
            bind((RContentDivider)item);
        }

        private RContentDivider contentDivider;

        /**
         * This overload takes RContentDivider, so it does not override the base bind(Object), and
         * the base visibility listener is never set for dividers. Start markers get the start
         * background, all others the end one, and TAG_DIVIDER is always false.
         */
        public  void bind(RContentDivider item){
            contentDivider = item;
            if(contentDivider.isStart()) {
                itemView.setBackgroundResource(R.drawable.bg_divider_start);
            }
            else {
                itemView.setBackgroundResource(R.drawable.bg_divider_end);
            }
            itemView.setTag(R.id.TAG_DIVIDER, false);
                }
        }

    /**
     * Immutable marker among a group's children. Its start flag alone picks the opening or closing
     * divider background.
     */
    public static class RContentDivider{

        private final boolean start;

        public boolean isStart() {
            return start;
        }

        public RContentDivider(boolean start) {

            this.start = start;
        }
    }

    public class ViewHolderGroup extends OSExpViewHolderGroup {


        @BindView(R.id.tvTitle)
        public TextView titleTV;
        private ContentHolder contentHolder;

        public ViewHolderGroup(@NonNull View itemView, @NonNull OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            // The cast holds because the group layout is inflated with the RecyclerView as parent.
            // The 16dp left margin is set once, when the holder is created.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            layoutParams.leftMargin = Utils.dpToPx(itemView.getContext(), 16);
            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void setItem(GroupItem item)
        {
            super.setItem(item);
            // The GroupItem's item must be a ContentHolder, or this cast throws.
            bind((ContentHolder) item.getItem());
        }

        public void bind(ContentHolder contentHolder) {
            this.contentHolder = contentHolder;
            titleTV.setText((contentHolder.getOName()));
            // For a ContainerContentHolder with a non-empty onShow value, onShow runs on every
            // bind. It runs again whenever the group row is rebound, for example after checkError
            // calls notifyDataSetChanged.
            if(this.contentHolder instanceof ContainerContentHolder)
            {
                ContainerContentHolder contentHolder1 = (ContainerContentHolder) this.contentHolder;
                if(!TextUtils.isEmpty(contentHolder1.getOnShow())){
                    contentHolder1.onShow();
                }
            }

        }
    }



    /**
     * Row actions forwarded through documentInfoCallback. User choice rows call
     * onAddUserClickContentItem, attachment rows call the two attachment methods, and table rows
     * call onTableClick.
     */
    public interface DecissionCallback {
        void onAddUserClickContentItem( ContentItem item);

        void onContentItemAttachmentClick(Attachment data);

        void onContainerClick(ContentItem thisContentHolderLink);

        void onContentItemAddAttachmentClick(ContentItem item);

        void onTableClick(ContentHolderLink thisContentHolderLink);
    }
}
