/*
 * Shows one group of a document's content items as a vertical list of read-only rows, and opens
 * nested groups, tables, attachments and user profiles as further screens. onCreate reads the
 * group, its document data and an optional registry id and title from the launching intent, and
 * finishes at once if the group or the document data is missing. render clears the container and
 * hands the group's children to addContentItem, which sorts them by order, skips hidden ones and
 * picks a row builder for each item type; handbook items go through addHandBook. The registry id
 * and document data are kept in fields, so nested screens, the attachment helper's callback and
 * the access policy lookups all read the same values. Attachments that the file viewer cannot show
 * are fetched through the presenter, which answers through returnDocumentAttachmentById.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.ContentItemValue;
import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.HBColumn;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentOpenHelper;
import kz.ralrivel.kazakhmys.handler.thrift.service.ThriftUtils;
import kz.ralrivel.kazakhmys.handler.workers.RxDownloadAttachmentWorker;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndButtonView;
import kz.ralrivel.kazakhmys.ui.custom.view.TitleAndCheckBoxView;
import kz.ralrivel.kazakhmys.ui.custom.view.UserPreviewView;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.ContentItemGroupActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Acts as the presenter's view: the presenter calls back into returnDocumentAttachmentById and
 * showServerErrorDialog after requests started from the attachment rows.
 */
public class ContentItemGroupActivity extends BaseActivity implements ContentItemGroupActivityPresenter.MvpView {

    private static final String TAG = ContentItemGroupActivity.class.getCanonicalName();

    /**
     * Filled by the injection call in onCreate, so it is null until that call has run.
     */
    @Inject
    ContentItemGroupActivityPresenter presenter;

    @Inject
    AttachmentHelper attachmentHelper;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * Bound by ButterKnife.bind in onCreate; every row this screen builds is appended to this
     * container.
     */
    @BindView(R.id.item_container_LL)
    LinearLayout item_container_LL;

    /**
     * Built in onCreate after injection; attachment clicks and permission results are routed
     * through it.
     */
    private AttachmentOpenHelper attachmentOpenHelper;
    /**
     * The group whose children are rendered; it is only assigned when both required intent extras
     * are present.
     */
    private ContentItem contentItem;
    /**
     * Passed on unchanged to nested group screens and read by the attachment helper through its
     * callback.
     */
    private AggregationDocumentData aggregationDocumentData;
    /**
     * Stays null when the intent carries no registry id; it is still forwarded to nested screens
     * and used to look up the document access policy.
     */
    private String registryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife binds item_container_LL from it.
        setContentView(R.layout.activity_content_item_container);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Injection has to come before presenter.onAttachView and before the helper fields are
        // used, because the presenter and helpers are all injected here.
        KazakhmysApplication.getComponent(this).inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The toolbar's up arrow behaves like the system back button, popping this screen off the
        // stack of nested group screens.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        presenter.onAttachView(this, this);

        // The callback reads registryId and aggregationDocumentData when the helper calls it, not
        // when it is created, so values assigned further down in onCreate are still seen.
        attachmentOpenHelper = new AttachmentOpenHelper(this, new AttachmentOpenHelper.ICallback() {
            @Override
            public String getRegistryId() {
                return registryId;
            }

            @Override
            public AggregationDocumentData getAggregationDocumentData() {
                return aggregationDocumentData;
            }
        });

        // The title is optional; without it the action bar keeps its default title.
        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.TITLE")) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("kz.ralrivel.kazakhmys.TITLE"));
        }

        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
            registryId = getIntent().getStringExtra("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
        }

        // Both the group and its document data are required; if either is missing the screen
        // closes without rendering anything.
        if (getIntent().hasExtra("kz.ralrivel.kazakhmys.CONTENT_ITEM")
                && getIntent().hasExtra("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA")) {
            aggregationDocumentData = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA");
            contentItem = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.CONTENT_ITEM");

            render();
        } else {
            finish();
        }
    }

    /**
     * Clearing the container first means a second call rebuilds the list instead of appending
     * duplicate rows.
     */
    private void render() {
        // Передаем Лист, который пришедит в ContentItem то есть, это по сути children из ContentItem.
        item_container_LL.removeAllViews();
        List<ContentItem> contentItems = contentItem.getChildItems();
        addContentItem(item_container_LL, contentItems);
    }

    /**
     * Builds one row (or a row plus divider) per visible child and appends it to rootLL; the items
     * list is sorted in place before the loop.
     */
    private void addContentItem(LinearLayout rootLL, List<ContentItem> items) {
        // Ascending by the order field, and Collections.sort is stable, so items with equal order
        // keep the order they arrived in; for example orders 3, 1, 3 become 1, 3, 3 with the two
        // 3s unchanged relative to each other.
        Collections.sort(items, new Comparator<ContentItem>() {
            @Override
            public int compare(ContentItem opt1, ContentItem opt2) {
                return Integer.compare(opt1.order, opt2.order);
            }
        });

        for (ContentItem item : items) {
            // Hidden items produce nothing at all, not even a divider.
            if (!item.isVisible()) {
                continue;
            }
            // Handbook items resolve their value from the handbook cell type rather than the item
            // type, so they leave the loop before the shared value lookup below.
            if (item.getType() == ContentItemType.HAND_BOOK) {
                addHandBook(rootLL, item);
                continue;
            }

            // The resolved text value, shared by the CHECKBOX, CALENDAR, CALENDAR_RANGE and
            // default branches; it stays null when the item has no value.
            String value = null;

            ContentItemValue contentItemValue = item.getValue();

            // A handbook value counts only when it has a column with a column type; otherwise the
            // plain string value is used.
            if (contentItemValue != null
                    && contentItemValue.getHbValue() != null
                    && contentItemValue.getHbValue().getColumn() != null
                    && contentItemValue.getHbValue().getColumn().getColumnType() != null) {
                HBRow hbRow = contentItemValue.getHbValue().getRow();
                HBColumn column = contentItemValue.getHbValue().getColumn();

                if (hbRow != null && contentItemValue.getHbValue().getRow().getValues() != null) {
                    // Picks the cell of the row that belongs to this column's id.
                    HBValue hbValue = ThriftUtils.getHBValueFromRow(hbRow, column.getId());
                    // Cell values are maps keyed by language; for example, with the current
                    // language "ru" and a map holding "ru" and "kk", the "ru" text is used.
                    if (hbValue.value instanceof HashMap) {
                        String lang = LocaleHelper.getLanguage(this);
                        if (hbValue.value.containsKey(lang)) {
                            value = hbValue.value.get(lang);
                        } else if (hbValue.value.values().size() > 0) {
                            // When the current language has no entry, whichever value the map's
                            // iterator gives first is used, so with several other languages the
                            // choice is not tied to any particular one.
                            value = hbValue.value.values().iterator().next();
                        }
                    }
                }
            } else if (item.getValue() != null) {
                // Items with no handbook column fall back to the plain string value, which may
                // itself be null.
                value = item.getValue().getStrValue();
            }

            switch (item.getType()) {
                case SEPARATOR:
                    // A block separator: a thicker divider drawn in the title colour, with no
                    // label.
                    View separator = getDivider(true);
                    rootLL.addView(separator);
                    break;
                case MARK:
                    // A MARK with an empty name adds nothing.
                    if (!TextUtils.isEmpty(item.getOName())) {
                        addLabelView(rootLL, item.getOName());
                    }
                    break;
                case CHECKBOX:
                    boolean isChecked = false;
                    // Boolean.parseBoolean ignores case and treats anything other than "true" as
                    // false, so "TRUE" checks the box while "1" or "yes" leave it unchecked.
                    if (!TextUtils.isEmpty(value)) {
                        isChecked = Boolean.parseBoolean(value);
                    }

                    TitleAndCheckBoxView titleAndCheckBoxView = new TitleAndCheckBoxView(this);
                    titleAndCheckBoxView.setTitleText(item.getOName());
                    titleAndCheckBoxView.setCheck(isChecked);
                    titleAndCheckBoxView.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    ));

                    rootLL.addView(titleAndCheckBoxView);
                    rootLL.addView(getDivider(false));
                    break;
                case USER_CHOICE:
                    // A null user list shows the "not filled" row; an empty list instead reaches
                    // updateUserPreviewView, which hides the preview view, although the view and
                    // its divider are still added.
                    if (item.getUsers() == null) {
                        String emptyString = getString(R.string.is_not_filled);
                        createTitleAndDescriptionView(rootLL, item.getOName(), emptyString, true);
                    } else {
                        UserPreviewView userPreviewView = new UserPreviewView(this);
                        userPreviewView.setTitleText(item.getOName());
                        // Copies the users into a new list, which is passed both as the shown
                        // users and as the full list for the "show all" screen.
                        List<UserOrGroup> userOrGroups = new ArrayList<>();
                        userOrGroups.addAll(item.getUsers());

                        updateUserPreviewView(userPreviewView, userPreviewView, userOrGroups, userOrGroups);

                        rootLL.addView(userPreviewView);
                        rootLL.addView(getDivider(false));
                    }
                    break;
                case ORG_STRUCTURE:
                    Department department = item.getDepartment();

                    // The department's path is shown as the description; when there is no
                    // department the placeholder text is shown instead.
                    String parentText = department == null ?
                            getString(R.string.is_not_filled) : department.getPath();

                    createTitleAndDescriptionView(rootLL, item.getOName(), parentText, true);
                    break;
                case CONTAINER:
                    // CONTAINER opens another instance of this activity for the child item,
                    // carrying the title, the item, the registry id and the document data forward. Nesting is shown
                    // by stacking screens, not by recursing in one layout.
                    createTitleTableView(rootLL, item.getOName(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ContentItemGroupActivity.this, ContentItemGroupActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("kz.ralrivel.kazakhmys.TITLE", item.getOName());
                            bundle.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", item);
                            bundle.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
                            bundle.putParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA", aggregationDocumentData);
                            intent.putExtras(bundle);
                            ContentItemGroupActivity.this.startActivity(intent);
                        }
                    }, true);
                    break;
                case TABLE:
                    // Tables open in a separate table screen, which receives the title, the item
                    // and the registry id but not the document data.
                    createTitleTableView(rootLL, item.getOName(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ContentItemGroupActivity.this, ContentItemTableActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("kz.ralrivel.kazakhmys.TITLE", item.getOName());
                            bundle.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", item);
                            bundle.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
                            intent.putExtras(bundle);
                            ContentItemGroupActivity.this.startActivity(intent);
                        }
                    }, true);
                    break;
                case ATTACHMENT:
                    Attachment attachment = item.getAttachment();

                    // With no attachment the row shows the placeholder text and has no button.
                    if (attachment == null) {
                        String emptyString = getString(R.string.is_not_filled);
                        createTitleAndDescriptionView(rootLL, item.getOName(), emptyString, true);
                    } else {
                        createAttachmentView(rootLL, item.getOName(), attachment, true);
                    }
                    break;
                case CALENDAR:
                    // Достаем Дату
                    String dateStr;
                    // The value is expected to be epoch milliseconds as a decimal string; a
                    // non-numeric value makes Long.parseLong throw.
                    if (TextUtils.isEmpty(value)) {
                        dateStr = getString(R.string.is_not_filled);
                    } else {
                        // Formats in the device's default time zone, so "86400000" shows as
                        // 02.01.1970 in UTC but can show a different day elsewhere.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                        long date = Long.parseLong(value);
                        dateStr = sdf.format(new Date(date));
                    }
                    createTitleAndDescriptionView(rootLL, item.getOName(), dateStr, true);
                    break;
                case CALENDAR_RANGE:
                    // The start comes from the shared value (strValue or the handbook text), while
                    // the end is always read from strValue2 of the raw value.
                    String calendarRangeValueFrom = value;
                    String calendarRangeValueTo = item.getValue() != null ? item.getValue().getStrValue2() : null;
                    String calendarRangeString;

                    // Each bound is formatted on its own; an empty bound shows the placeholder,
                    // giving the "from - to" shape in every case.
                    SimpleDateFormat rangeFormat = new SimpleDateFormat("dd.MM.yyyy");
                    calendarRangeValueFrom = TextUtils.isEmpty(calendarRangeValueFrom) ? getString(R.string.is_not_filled) : rangeFormat.format(new Date(Long.parseLong(calendarRangeValueFrom)));
                    calendarRangeValueTo = TextUtils.isEmpty(calendarRangeValueTo) ? getString(R.string.is_not_filled) : rangeFormat.format(new Date(Long.parseLong(calendarRangeValueTo)));
                    // For example, an empty start and an end of "0" in UTC give the placeholder
                    // text, then " - ", then 01.01.1970.
                    calendarRangeString = String.format("%s - %s", calendarRangeValueFrom, calendarRangeValueTo);
                    createTitleAndDescriptionView(rootLL, item.getOName(), calendarRangeString, true);
                    break;
                default:
                    // Empty values are replaced with the placeholder, so the row is dropped only
                    // when the item has no name.
                    if (TextUtils.isEmpty(value)) {
                        value = getString(R.string.is_not_filled);
                    }
                    // Web addresses, e-mail addresses and phone numbers in the text become
                    // tappable links.
                    createTitleAndDescriptionView(rootLL, item.getOName(), value, true,
                            Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
                    break;
            }
        }
    }

    /**
     * Renders a handbook item by the type of its cell rather than its item type; when the value,
     * handbook value, column or column type is missing, it shows a linkified placeholder row
     * instead.
     */
    private void addHandBook(LinearLayout rootLL, ContentItem item) {
        String value = null;

        ContentItemValue contentItemValue = item.getValue();

        if (contentItemValue != null
                && contentItemValue.getHbValue() != null) {

            HBColumn column = contentItemValue.getHbValue().getColumn();

            // Once the column and its type are present, the method always returns at the end of
            // this block, whether or not a row was found.
            if (column != null && column.getColumnType() != null) {
                HBRow hbRow = contentItemValue.getHbValue().getRow();
                if (hbRow != null && contentItemValue.getHbValue().getRow().getValues() != null) {
                    HBValue hbValue = ThriftUtils.getHBValueFromRow(hbRow, column.getId());

                    // Only TEXT, NUMBER and USER_CHOICE cells add a row; any other cell type adds
                    // nothing.
                    switch (hbValue.getType()){
                        case TEXT:
                            // Unlike addContentItem, a TEXT cell has no fallback to another
                            // language: if the current language is missing, the placeholder is
                            // shown.
                            if (hbValue.value instanceof HashMap) {
                                String lang = LocaleHelper.getLanguage(this);
                                if (hbValue.value.containsKey(lang)) {
                                    value = hbValue.value.get(lang);
                                }
                            }
                            if (TextUtils.isEmpty(value)) {
                                value = getString(R.string.is_not_filled);
                            }
                            createTitleAndDescriptionView(rootLL, item.getOName(), value, true,
                                    Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
                            break;
                        case NUMBER:
                            // Numbers are not tied to a language, so the first map value is taken
                            // whatever its key.
                            if (hbValue.value instanceof HashMap) {
                                if(hbValue.value.values().size() > 0){
                                    value = hbValue.value.values().iterator().next();
                                }
                            }
                            if (TextUtils.isEmpty(value)) {
                                value = getString(R.string.is_not_filled);
                            }
                            createTitleAndDescriptionView(rootLL, item.getOName(), value, true);
                            break;
                        case USER_CHOICE:
                            if (hbValue.getUser() == null) {
                                String emptyString = getString(R.string.is_not_filled);
                                createTitleAndDescriptionView(rootLL, item.getOName(), emptyString, true);
                            } else {
                                UserPreviewView userPreviewView = new UserPreviewView(this);
                                userPreviewView.setTitleText(item.getOName());
                                // The single user is shown, while null is passed as the full list,
                                // so "show all" opens nothing for handbook users.
                                List<UserOrGroup> userOrGroups = new ArrayList<>();
                                userOrGroups.add(hbValue.getUser());

                                updateUserPreviewView(userPreviewView, userPreviewView, userOrGroups, null);

                                rootLL.addView(userPreviewView);
                                rootLL.addView(getDivider(false));
                            }
                            break;
                    }
                }
                // Reached even when the row or its values are missing, so in that case nothing is
                // added for the item.
                return;
            }
        }
        // Here value is always null, so this path always shows the placeholder text.
        if (TextUtils.isEmpty(value)) {
            value = getString(R.string.is_not_filled);
        }
        createTitleAndDescriptionView(rootLL, item.getOName(), value, true,
                Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
    }

    /**
     * Adds a label in the item title colour with 8 dp above and below, followed by a thin divider;
     * empty text adds nothing.
     */
    private void addLabelView(LinearLayout rootLL, String text) {
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.title_document_information_item));
            textView.setText(text);

            Typeface tp = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            textView.setTypeface(tp);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, Utils.dpToPx(this, 8), 0, Utils.dpToPx(this, 8));
            textView.setLayoutParams(params);
            rootLL.addView(textView);
            rootLL.addView(getDivider(false));
        }
    }

    /**
     * A heavier section heading: upper-cased text at size 14 with 16 dp above and 12 dp below, and
     * no divider after it; empty text adds nothing.
     */
    private void addLabelBlockView(LinearLayout rootLL, String text) {
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.title_document_block_information_item));
            text = text.toUpperCase();
            textView.setText(text);
            textView.setTextSize(14);

            Typeface tp = Typeface.create("sans-serif-medium", Typeface.NORMAL);
            textView.setTypeface(tp);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, Utils.dpToPx(this, 16), 0, Utils.dpToPx(this, 12));
            textView.setLayoutParams(params);
            rootLL.addView(textView);
        }
    }

    /**
     * Builds the row without auto-links; -1 is the sentinel the full overload reads as "no link
     * types".
     */
    private TextViewCollapsed createTitleAndDescriptionView(LinearLayout rootLL, String title,
                                                            String description, boolean isAddingToRootLL) {
        return createTitleAndDescriptionView(rootLL, title, description, isAddingToRootLL, -1);
    }

    /**
     * Returns null and adds nothing when either the title or the description is empty; otherwise
     * returns the view, which is added to rootLL with a divider only when isAddingToRootLL is set.
     */
    private TextViewCollapsed createTitleAndDescriptionView(LinearLayout rootLL, String title,
                                                            String description, boolean isAddingToRootLL, int autoLinks) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            return null;
        }

        TextViewCollapsed titleAndDescriptionView = new TextViewCollapsed(this);
        titleAndDescriptionView.setTitle(title);
        titleAndDescriptionView.setText(description);
        // The value is a Linkify mask such as WEB_URLS | EMAIL_ADDRESSES; -1 skips linkifying.
        if(autoLinks != -1){
            titleAndDescriptionView.addAutoLinks(autoLinks);
        }

        titleAndDescriptionView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        if (isAddingToRootLL) {
            rootLL.addView(titleAndDescriptionView);
            rootLL.addView(getDivider(false));
        }
        return titleAndDescriptionView;
    }

    /**
     * Builds a row with a title and a "show" button that runs the given listener; an empty title
     * returns null and adds nothing.
     */
    private View createTitleTableView(LinearLayout rootLL, String title, View.OnClickListener onClickListener, boolean isAddingToRootLL) {
        if (TextUtils.isEmpty(title)) {
            return null;
        }

        TitleAndButtonView titleAndButtonView = new TitleAndButtonView(this);
        titleAndButtonView.setTitle(title);
        titleAndButtonView.setText(getString(R.string.show));
        titleAndButtonView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        titleAndButtonView.setOnButtonClickListener(onClickListener);

        if (isAddingToRootLL) {
            rootLL.addView(titleAndButtonView);
            rootLL.addView(getDivider(false));
        }
        return titleAndButtonView;
    }

    /**
     * Shows up to two users and flags when more exist; for a null or empty list it hides parent
     * and returns before any click listener is set.
     */
    public void updateUserPreviewView(View parent, UserPreviewView userPreviewView, List<UserOrGroup> userOrGroups, List<UserOrGroup> allUserOrGroupList) {
        // With exactly one entry the second slot is null and the "more" flag is false, since
        // size() > 2 cannot hold here.
        if (userOrGroups != null && userOrGroups.size() == 1) {
            userPreviewView.setData(null, userOrGroups.get(0), null, userOrGroups.size() > 2);
        } else {
            // For example, three users show the first two with the flag true, and two users show
            // both with the flag false.
            if (userOrGroups != null && userOrGroups.size() > 1) {
                userPreviewView.setData(null, userOrGroups.get(0), userOrGroups.get(1), userOrGroups.size() > 2);
            } else {
                parent.setVisibility(View.GONE);
                return;
            }
        }
        userPreviewView.setOnChildClicklistener(new UserPreviewView.OnChildClicklistener() {
            @Override
            public void onShowAllClick() {
                // A null or empty full list makes "show all" do nothing; the handbook path always
                // passes null.
                if (allUserOrGroupList != null && allUserOrGroupList.size() > 0) {
                    Intent intent = new Intent(ContentItemGroupActivity.this, UserOrGroupListActivity.class);
                    intent.setAction("kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP");
                    Bundle bundle = new Bundle();
                    ArrayList<UserOrGroup> userOrGroupArrayList = new ArrayList<>();
                    userOrGroupArrayList.addAll(allUserOrGroupList);
                    bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroupArrayList);
                    // The list screen gets the preview's title as its name, which is the item name
                    // set by the caller.
                    bundle.putString("kz.ralrivel.kazakhmys.NAME", userPreviewView.getTitleText());
                    intent.putExtras(bundle);
                    ContentItemGroupActivity.this.startActivity(intent);
                }
            }

            @Override
            public void openProfile(UserOrGroup userOrGroup) {
                // Users open a profile screen with the whole object; groups open the list screen
                // in group mode by name and id, and any other type does nothing.
                if (userOrGroup.getType() == UserOrGroupType.USER) {
                    Intent intent = new Intent(ContentItemGroupActivity.this, UserOrGroupProfileActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroup);
                    intent.putExtras(bundle);
                    ContentItemGroupActivity.this.startActivity(intent);
                } else if (userOrGroup.getType() == UserOrGroupType.GROUP) {
                    Intent intent = new Intent(ContentItemGroupActivity.this, UserOrGroupListActivity.class);
                    intent.setAction("kz.ralrivel.kazakhmys.ACTION_GROUP");
                    Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.NAME", userOrGroup.getNameGroup());
                    bundle.putString("kz.ralrivel.kazakhmys.GROUP", userOrGroup.getUserOrGroupId());
                    intent.putExtras(bundle);
                    ContentItemGroupActivity.this.startActivity(intent);
                }
            }

            // Adding users is not supported on this read-only screen, so the click is ignored.
            @Override
            public void addUserClick() {

            }
        });

    }

    /**
     * The button shows the file name; an empty title returns null and adds nothing, so the
     * attachment must be non-null whenever the title is set.
     */
    private View createAttachmentView(LinearLayout rootLL, String title, Attachment attachment, boolean isAddingToRootLL) {
        if (TextUtils.isEmpty(title)) {
            return null;
        }

        TitleAndButtonView titleAndButtonView = new TitleAndButtonView(this);
        titleAndButtonView.setTitle(title);
        titleAndButtonView.setText(attachment.getFileName());
        titleAndButtonView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        titleAndButtonView.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Files the in-app viewer can show open directly: signed attachments in their PDF
                // form, others as the original file.
                if (FileViewActivity.isForViewerFile(attachment.getFileName())) {
                    if (attachment.isHasDigitalSign()) {
                        attachmentOpenHelper.showInPdf(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.PDF);
                    } else {
                        attachmentOpenHelper.showInPdf(attachment, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), AttachmentType.ORIGINAL);
                    }
                } else {
                    // Other files are first fetched through the presenter by id; the result comes
                    // back in returnDocumentAttachmentById.
                    presenter.getDocumentAttachmentById(attachment.getId(), UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));

                }
            }
        });


        if (isAddingToRootLL) {
            rootLL.addView(titleAndButtonView);
            rootLL.addView(getDivider(false));
        }
        return titleAndButtonView;
    }

    /**
     * Block dividers are 2 dp tall in the title colour, and ordinary ones are 1 dp in the divider
     * colour.
     */
    private View getDivider(boolean isBlock) {
        View divider = new View(this);
        int colorRes = isBlock ? R.color.title_document_information_item : R.color.divider;
        divider.setBackgroundColor(getResources().getColor(colorRes));
        LinearLayout.LayoutParams dividerParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                Utils.dpToPx(this, isBlock ? 2 : 1)
        );
        // The 8 here is passed as raw pixels, while the height above goes through dpToPx.
        dividerParam.setMargins(0, 8, 0, 8);
        divider.setLayoutParams(dividerParam);
        return divider;
    }

    /**
     * Called by the presenter with the fetched attachment from the non-viewer branch of the
     * attachment button.
     */
    @Override
    public void returnDocumentAttachmentById(Attachment attachment) {
        attachmentOpenHelper.openAttachment(attachment);
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // Errors without a message show no dialog.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog.newInstance(throwable).show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    /**
     * Queues a background download of the original file, at most one per attachment id while the
     * worker still holds an action for it.
     */
    private void onDownloadClick(Attachment attachment) {
        if (!RxDownloadAttachmentWorker.isContainAction(attachment.getId())) {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            // The worker gets the attachment and its access policy as JSON strings, plus the
            // attachment type by enum name.
            Data.Builder data = new Data.Builder();
            data.putString("attachment", RxDownloadAttachmentWorker.serializeToJson(attachment));
            data.putString("attachmentType", AttachmentType.ORIGINAL.name());
            data.putString("documentAccessPolicy", RxDownloadAttachmentWorker.serializeToJson(UserIdAndTokenHelper.getDocumentAccessPolicy(registryId)));

            // The work runs only while a network connection is present, and the per-attachment tag
            // lets it be found by id later.
            OneTimeWorkRequest rxDownloadAttachmentWorker = new OneTimeWorkRequest
                    .Builder(RxDownloadAttachmentWorker.class)
                    .setConstraints(constraints)
                    .setInputData(data.build())
                    .addTag("attachment" + attachment.getId())
                    .build();

            WorkManager.getInstance().enqueue(rxDownloadAttachmentWorker);

            Toast.makeText(this, getString(R.string.download_start), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getString(R.string.download_already_exists), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Permission results are passed to the attachment helper, which needs them to carry on with an
     * open it started.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        attachmentOpenHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
