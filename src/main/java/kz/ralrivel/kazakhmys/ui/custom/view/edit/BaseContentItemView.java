/*
 * Base for form widgets that show one content item in either a read layout or an edit layout.
 * Constructors read the title and read-only flag from XML attributes, then call onCreateView;
 * subclasses override it to inflate their layout before calling up, so the shared read, edit and
 * title views can be found. setData binds a ContainerContentHolderLink whose flags drive the
 * read-only, visibility and required state, and whose scripts call back into refreshData.
 * validateData and checkContentHolder decide whether a required value is filled and draw a red
 * border when asked.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;

public abstract class BaseContentItemView<T> extends LinearLayout {

  /**
   * When set, this link's flags take precedence over the local read-only field in isReadOnly, and
   * its content decides validation.
   */
  @Nullable
  protected ContainerContentHolderLink item;

  private List<ContentHolderLink> linkedContentHolderLinksList;

  private String title;
  private boolean readOnly;

  protected boolean requaredField;

  protected View vRead;
  protected View vEdit;

  protected TextView tvCITitle;
  private View tvCITitleEdit;

  /**
   * This constructor skips init, so title stays null and readOnly stays false: the view opens in
   * its edit layout with the title hidden.
   */
  public BaseContentItemView(Context context) {
    super(context);
    createView();
  }

  public BaseContentItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
    createView();
  }

  public BaseContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
    createView();
  }

  /**
   * Runs from this class's constructors, before any subclass field initializers, so a subclass
   * field given an initial value would be reset after onCreateView has used it.
   */
  private void createView() {
    onCreateView(null, this);
  }

  /**
   * The read-only attribute defaults to true, so a view declared in XML without it shows the read
   * layout.
   */
  protected void init(AttributeSet attrs) {
    TypedArray a = getContext()
        .obtainStyledAttributes(attrs, R.styleable.BaseContentItemView);
    title = a.getString(R.styleable.BaseContentItemView_ci_2_title);
    readOnly = a.getBoolean(R.styleable.BaseContentItemView_ci_0_readOnly, true);
    a.recycle();
  }

  public boolean isRequaredField() {
    return requaredField;
  }

  /**
   * Re-applies the stored title so the asterisk appears or disappears, then revalidates without
   * showing an error.
   */
  public void setRequaredField(boolean requaredField) {
    this.requaredField = requaredField;

    setTitle(title);
    validateData(false);
  }

  /**
   * Looks up views inside the layout a subclass has already inflated; tvCITitleEdit may be absent
   * and is null-checked wherever it is used.
   */
  protected void onCreateView(LayoutInflater inflater, ViewGroup parent) {
    vRead = findViewById(R.id.llCIRead);
    vEdit = findViewById(R.id.llCIEdit);
    tvCITitle = findViewById(R.id.tvCITitle);

    tvCITitleEdit = findViewById(R.id.tvCITitleEdit);
    setTitle(title);

    setReadOnly(readOnly);
  }

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;

    vRead.setVisibility(readOnly ? VISIBLE : GONE);
    vEdit.setVisibility(readOnly ? GONE : VISIBLE);
  }

  public boolean isReadOnly() {
    return item!=null ? item.getThisContentHolderLink().isReadOnly() : readOnly;
  }

  public void setTitle(int id) {
    setTitle(getContext().getString(id));
  }

  /**
   * The field is stored before the asterisk is added to the local copy, so repeated calls through
   * setRequaredField never stack markers: "Name" shows as "Name*" while title stays "Name".
   */
  public void setTitle(String title) {
    this.title = title;

    if (TextUtils.isEmpty(title)) {
      tvCITitle.setVisibility(GONE);
      if(tvCITitleEdit!=null) {
        // The edit title may be a plain TextView, which is hidden, or a TextInputLayout, whose
        // hint is cleared.
        if (tvCITitleEdit instanceof TextView) {
          tvCITitleEdit.setVisibility(View.GONE);
        } else if (tvCITitleEdit instanceof TextInputLayout) {
          ((TextInputLayout) tvCITitleEdit).setHint(null);
        }
      }
    } else {
      if (requaredField) {
        title += "*";
      }

      tvCITitle.setText(title);
      tvCITitle.setVisibility(VISIBLE);
      if(tvCITitleEdit!=null) {
        if (tvCITitleEdit instanceof TextView) {
          ((TextView) tvCITitleEdit).setText(title);
          tvCITitleEdit.setVisibility(VISIBLE);
        } else if (tvCITitleEdit instanceof TextInputLayout) {
          ((TextInputLayout) tvCITitleEdit).setHint(title);
        }
      }
    }
  }

  public abstract void refreshData();

  public abstract boolean checkSimpleValue();

  /**
   * With a bound item, the holder link's required flag and content decide; otherwise only a
   * required field is checked, through checkSimpleValue. When showError is false, a failing result
   * leaves the background unchanged, so a red border drawn earlier stays until the value passes.
   */
  public boolean validateData(boolean showError) {
    boolean res;
    if (item != null) {
      res = checkContentHolder(item.getThisContentHolderLink());
    } else if (requaredField && !checkSimpleValue()) {
      res = false;
    } else res = true;
    if (!showError) {
      if(res){
        setBackground(null);
      }
    } else if (!res) {
      setBackground(getContext().getResources().getDrawable(R.drawable.bg_border_red));
    } else {
      setBackground(null);
    }

    return res;
  }

  public abstract T getValue();

  public abstract void setValue(T value);

  /**
   * Detaches the previous item from this view before switching. It then applies the new item's
   * read-only, visibility and required flags and registers a script callback that refreshes the
   * displayed value.
   */
  public void setData(@Nullable final ContainerContentHolderLink item) {
    if (this.item != null) {
      this.item.bindContentItemView(null);
    }
    this.item = item;
    if (item != null) {
      setReadOnly(this.item.getThisContentHolderLink().isReadOnly());
      setVisibility(this.item.getThisContentHolderLink().isVisible() ? VISIBLE : GONE);
      setRequaredField(this.item.getThisContentHolderLink().isRequared());
      this.item.setOnChangeValueByScript(new ContainerContentHolderLink.OnChangeValueByScript() {
        @Override
        public void onValueChangedByScript(ContentHolderLink holderLink) {
          refreshData();
        }
      });
    }

    // Also runs for a null item, so subclass refreshData implementations must handle item being
    // null.
    refreshData();

    invalidate();
    if (item != null) {
      // The UI update script runs last, after the view already reflects the item's flags and
      // value.
      item.runUiUpdateJSScript();
    }
  }

  @Nullable
  public ContainerContentHolderLink getData() {
    return item;
  }

  /**
   * Wraps a bare content item in a fresh holder link so the same per-type rules apply.
   */
  public static boolean checkContentHolder(@NonNull ContentItem contentItem){
    ContentHolderLink contentHolderLink = new ContentHolderLink();
    contentHolderLink.setContentItem(contentItem);
    return BaseContentItemView.checkContentHolder(contentHolderLink);
  }

  /**
   * Links that are not required pass at once. Text, multiline text, combo box, calendar, checkbox,
   * switch, link and currency types need a non-empty string value; a calendar range needs both
   * strValue and strValue2. User choice needs a non-empty user list, handbook a row, org structure
   * a department and attachment an attachment; any other type passes.
   */
  public static boolean checkContentHolder(@NonNull ContentHolderLink contentHolderLink) {
      if (!contentHolderLink.isRequared()) {
        return true;
      }
      if (contentHolderLink.getContentItem().getType() == ContentItemType.TEXT_FIELD) {
        return !TextUtils.isEmpty(contentHolderLink.getContentItem().getValue().getStrValue());
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.MULTILINE_TEXT_FIELD) {
        return !TextUtils.isEmpty(contentHolderLink.getContentItem().getValue().getStrValue());
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.COMBO_BOX) {
        return !TextUtils.isEmpty(contentHolderLink.getContentItem().getValue().getStrValue());
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.CALENDAR) {
        return !TextUtils.isEmpty(contentHolderLink.getContentItem().getValue().getStrValue());
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.CALENDAR_RANGE) {
        return !TextUtils.isEmpty(contentHolderLink.getContentItem().getValue().getStrValue())
            && !TextUtils.isEmpty(contentHolderLink.getContentItem().getValue().getStrValue2());
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.USER_CHOICE) {
        return contentHolderLink.getContentItem().getUsers() != null && contentHolderLink.getContentItem().getUsers().size() > 0;
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.HAND_BOOK) {
        return contentHolderLink.getContentItem().getValue().getHbValue().getRow() != null;
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.ORG_STRUCTURE) {
        return contentHolderLink.getContentItem().getDepartment() != null;
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.ATTACHMENT) {
        return contentHolderLink.getContentItem().getAttachment() != null;
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.CHECKBOX) {
        return !TextUtils.isEmpty(contentHolderLink.getContentItem().getValue().getStrValue());
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.SWITCH_ITEM) {
        return !TextUtils.isEmpty(contentHolderLink.getContentItem().getValue().getStrValue());
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.HTTP_LINK) {
        return !TextUtils.isEmpty(contentHolderLink.getContentItem().getValue().getStrValue());
      } else if (contentHolderLink.getContentItem().getType() == ContentItemType.CURRENCY) {
        return !TextUtils.isEmpty(contentHolderLink.getContentItem().getValue().getStrValue());
      }
    return true;
  }

  public List<ContentHolderLink> getLinkedContentHolderLinksList() {
    return linkedContentHolderLinksList;
  }

  public void setLinkedContentHolderLinksList(List<ContentHolderLink> linkedContentHolderLinksList) {
    this.linkedContentHolderLinksList = linkedContentHolderLinksList;
  }

  public interface OnHolderLinkValueChange{
    void onValueHolderLinkChanged(ContentHolderLink link);
  }

  /**
   * Null and empty compare as equal, so (null, "") gives false while ("a", null) gives true.
   */
  public static boolean isChangedTextValue(@Nullable String str1, @Nullable String str2) {
    if (str1 == null) {
      str1 = "";
    }
    if (str2 == null) {
      str2 = "";
    }
    return !TextUtils.equals(str1, str2);
  }

  /**
   * Lets items linked to this one re-run their UI scripts after it changes.
   */
  protected void runOtherScripts(){
    if (item != null && item.getLinkedContainerContentHolderLinkList() != null) {
      for (ContainerContentHolderLink linkedItem : item.getLinkedContainerContentHolderLinkList()) {
        linkedItem.runUiUpdateJSScript();
      }
    }
  }

  /**
   * Notifies the bound item before running the linked items' scripts; with no item bound, neither
   * step does anything.
   */
  public void onChangeValue() {
    if (item != null) {
      item.onChangeValue();
    }
    runOtherScripts();
  }
}
