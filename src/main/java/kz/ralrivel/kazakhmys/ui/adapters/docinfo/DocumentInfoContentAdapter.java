/*
 * Turns a document's content links into a flat list of display models and shows each one in a
 * RecyclerView through a matching view holder. updateData sorts the links by their order field,
 * converts each visible link by its content type into an InfoObject subclass, and passes the list
 * to the base adapter's endLoading. getOSItemViewType maps each model class to a view-type
 * constant, onOSCreateViewHolder inflates the layout and holder for that constant, and
 * onOSBindViewHolder hands the model to the holder. The attachment, container and table holders
 * also receive the callback set through setDocumentInfoCallback, at the moment they are created.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo;

import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.ContentItemValue;
import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.HBColumn;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.thrift.service.ThriftUtils;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders.ViewHolderAttachment;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders.ViewHolderBase;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders.ViewHolderCheckBox;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders.ViewHolderContainer;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders.ViewHolderDivider;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders.ViewHolderMark;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders.ViewHolderSecurityClassification;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders.ViewHolderTable;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders.ViewHolderTextTitle;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders.ViewHolderUserPreview;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoAttachment;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoCheckBox;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoContainer;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoDivider;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoMark;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoObject;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoSecurityClassification;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoTable;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoTextWithTitle;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoUserPreview;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class DocumentInfoContentAdapter extends OSRecyclerAdapter<InfoObject> {


  /**
   * View-type constants link getOSItemViewType to onOSCreateViewHolder. Each model class maps to
   * exactly one value, and that value picks the layout and holder. For example, an InfoMark maps
   * to 7, which inflates rv_info_mark into a ViewHolderMark.
   */
  private static final int VIEWTYPE_TEXTTITLE = 1;
  private static final int VIEWTYPE_USERPREVIEW = 2;
  private static final int VIEWTYPE_ATTACHMENT = 3;
  private static final int VIEWTYPE_CHECKBOX = 4;
  private static final int VIEWTYPE_CONTAINER = 5;
  private static final int VIEWTYPE_DIVIDER = 6;
  private static final int VIEWTYPE_MARK = 7;
  private static final int VIEWTYPE_SECURITYCLASSIFICATION = 8;
  private static final int VIEWTYPE_TABLE = 9;

  /**
   * Holders take this reference when they are constructed, so it must be set before the list first
   * creates holders. Holders built earlier keep whatever value the field held at that time,
   * including null.
   */
  private IDocumentInfoCallback documentInfoCallback;
  public void setDocumentInfoCallback(IDocumentInfoCallback documentInfoCallback) {
    this.documentInfoCallback = documentInfoCallback;
  }

  private AggregationDocumentData aggregationDocumentData;

  public DocumentInfoContentAdapter(RecyclerView recyclerView) {
    super(recyclerView);
  }

  @Override
  public int getOSItemViewType(int position) {

    // The instanceof checks run in declaration order, and the first match wins. A model that is
    // none of these classes gets -1.
    InfoObject infoObject = getOSItem(position);

    if (infoObject instanceof InfoTextWithTitle) return VIEWTYPE_TEXTTITLE;
    if (infoObject instanceof InfoUserPreview) return VIEWTYPE_USERPREVIEW;
    if (infoObject instanceof InfoAttachment) return VIEWTYPE_ATTACHMENT;
    if (infoObject instanceof InfoCheckBox) return VIEWTYPE_CHECKBOX;
    if (infoObject instanceof InfoContainer) return VIEWTYPE_CONTAINER;
    if (infoObject instanceof InfoDivider) return VIEWTYPE_DIVIDER;
    if (infoObject instanceof InfoMark) return VIEWTYPE_MARK;
    if (infoObject instanceof InfoSecurityClassification) return VIEWTYPE_SECURITYCLASSIFICATION;
    if (infoObject instanceof InfoTable) return VIEWTYPE_TABLE;

    // No branch in onOSCreateViewHolder matches -1, so such an item gets a null holder from there.
    return -1;
  }

  /**
   * This adapter has no header: creating one returns null, and binding one does nothing.
   */
  @Override
  public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
    return null;
  }

  @Override
  public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

  }

  @Override
  public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {

    if (viewType == VIEWTYPE_TEXTTITLE) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_text_title, parent, false);
      return new ViewHolderTextTitle(view, this);
    }

    if (viewType == VIEWTYPE_USERPREVIEW) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_user_preview, parent, false);
      return new ViewHolderUserPreview(view, this);
    }

    if (viewType == VIEWTYPE_ATTACHMENT) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_attachment, parent, false);
      // Attachment, container and table holders receive the callback so that clicks on them can
      // reach the screen through IDocumentInfoCallback.
      return new ViewHolderAttachment(view, this, documentInfoCallback);
    }

    if (viewType == VIEWTYPE_CHECKBOX) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_checkbox, parent, false);
      return new ViewHolderCheckBox(view, this);
    }

    if (viewType == VIEWTYPE_CONTAINER) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_container, parent, false);
      return new ViewHolderContainer(view, this, documentInfoCallback);
    }

    if (viewType == VIEWTYPE_DIVIDER) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_divider, parent, false);
      return new ViewHolderDivider(view, this);
    }

    if (viewType == VIEWTYPE_MARK) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_mark, parent, false);
      return new ViewHolderMark(view, this);
    }

    if (viewType == VIEWTYPE_SECURITYCLASSIFICATION) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_securityclassification, parent, false);
      return new ViewHolderSecurityClassification(view, this);
    }


    if (viewType == VIEWTYPE_TABLE) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_table, parent, false);
      return new ViewHolderTable(view, this, documentInfoCallback);
    }

    return null;
  }

  @Override
  public void onOSBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, InfoObject infoObject) {
    // The cast requires every holder from onOSCreateViewHolder to be a ViewHolderBase, because
    // binding only passes the model to setItem.
    ViewHolderBase viewHolderBase = (ViewHolderBase) viewHolder;
    viewHolderBase.setItem(infoObject);
  }

  /**
   * Builds the display list from the links. Links are sorted by order, hidden ones are skipped,
   * handbook items go to getHandBookInfoObject, and every other item goes through a switch on its
   * content type. Fields that are empty become the is_not_filled string.
   */
  private ArrayList<InfoObject> getContentItemsList(List<ContentHolderLink> contentHolderLinks) {

    ArrayList<InfoObject> infoObjectArrayList = new ArrayList<>();

    InfoObject tmpInfoObject = null;

    // Сортируем
    Collections.sort(contentHolderLinks, new Comparator<ContentHolderLink>() {
      @Override
      public int compare(ContentHolderLink lhs, ContentHolderLink rhs) {
        // Sorts the caller's list in place, in ascending order. For example, orders 3, 1, 2 become
        // 1, 2, 3. Collections.sort is stable, so links with equal order keep their incoming
        // relative order.
        return Integer.compare((lhs).order, (rhs).order);

      }
    });

    for (ContentHolderLink l : contentHolderLinks) {

      // Invisible links produce no model at all, not even a placeholder.
      if (!l.isVisible()) {
        continue;
      }

      if (l.getContentItem().getType() == ContentItemType.HAND_BOOK) {

        tmpInfoObject = getHandBookInfoObject(l.getContentItem());

        if (tmpInfoObject != null) {
          infoObjectArrayList.add(tmpInfoObject);
        }

       // Handbook items are fully handled by getHandBookInfoObject, so they skip the value
       // extraction and the type switch below.
       continue;
      }


      // This is the single string value that the CHECKBOX, CALENDAR, CALENDAR_RANGE and default
      // cases read. It comes either from a handbook cell or from the item's plain strValue.
      String handBookValue = null;

      ContentItemValue contentItemValue = l.getContentItem().getValue();
      HBColumn hbColumn = null;

      // Чехарда со значениями гроб-списков
      if (contentItemValue != null
              && contentItemValue.getHbValue() != null
              && (hbColumn = contentItemValue.getHbValue().getColumn()) != null
              &&contentItemValue.getHbValue().getColumn().getColumnType() != null) {

        HBRow hbRow = contentItemValue.getHbValue().getRow();
        HBValue hbValue = null;

        // If a handbook column is present but the row or its values are missing, handBookValue
        // stays null. The plain strValue is not used as a fallback in that case.
        if (hbRow != null
                && contentItemValue.getHbValue().getRow().getValues() != null) {

          // Looks up the cell in the row whose column matches hbColumn's id.
          hbValue = ThriftUtils.getHBValueFromRow(hbRow, hbColumn.getId());

          if (hbValue != null && hbValue.value instanceof HashMap) {

            // The cell value is a map from language code to text, so the current app language is
            // used as the key.
            String currentLang = LocaleHelper.getLanguage(getContext());

            if (hbValue.value.containsKey(currentLang)) {
              handBookValue = hbValue.value.get(currentLang);
            }
            else if (hbValue.value.size() > 0) {
              // If the current language is absent, the first entry from the map's iterator is
              // used. HashMap order is not defined, so with entries for two other languages either
              // one may appear.
              handBookValue = hbValue.value.values().iterator().next();
            }
          }
        }
      }
      else if (l.getContentItem().getValue() != null) {
        handBookValue = l.getContentItem().getValue().getStrValue();
      }

      // Each case builds at most one model for the link. MARK builds nothing when the name is
      // empty.
      switch (l.getContentItem().getType()) {

        case USER_CHOICE:

          // A null user list shows the placeholder text. An empty but non-null list still produces
          // a user preview with no users.
          if (l.getContentItem().getUsers() == null) {
            String varribleText = getContext().getString(R.string.is_not_filled);
            infoObjectArrayList.add(new InfoTextWithTitle(l.getContentItem().getOName(), varribleText));
          }
          else {
            InfoUserPreview infoUserPreview = new InfoUserPreview();

            infoUserPreview.setTitleText(l.getContentItem().getOName());
            infoUserPreview.setUsersList(new ArrayList<>(l.getContentItem().getUsers()));
            infoObjectArrayList.add(infoUserPreview);
          }

          break;

        case SEPARATOR:
          infoObjectArrayList.add(new InfoDivider());
          break;

        case MARK:
          if (!TextUtils.isEmpty(l.getContentItem().getOName())) {
            InfoMark infoMark = new InfoMark(l.getContentItem().getOName());
            infoObjectArrayList.add(infoMark);
          }
          break;

        case CHECKBOX:
          boolean varribleBool = false;
          // Boolean.parseBoolean ignores case, so "TRUE" gives true. Any other text, such as "yes"
          // or "1", gives false.
          if (!TextUtils.isEmpty(handBookValue)) {
            varribleBool = Boolean.parseBoolean(handBookValue);
          }
          InfoCheckBox tmpInfoCheckBox = new InfoCheckBox(l.getContentItem().getOName(), varribleBool);
          infoObjectArrayList.add(tmpInfoCheckBox);
          break;

        case TABLE:
          // Table and container models keep the whole ContentItem, which is later passed to
          // onTableClick or onContainerClick.
          InfoTable infoTable = new InfoTable(l.getContentItem().getOName(), l.getContentItem());
          infoObjectArrayList.add(infoTable);
          break;

        case CALENDAR:

          String variableText = null;

          if (TextUtils.isEmpty(handBookValue)) {
            variableText = getContext().getString(R.string.is_not_filled);
          }
          else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
            // The value is read as epoch milliseconds and formatted as day.month.year in the
            // device's default time zone. Text that is not a number makes Long.parseLong throw
            // NumberFormatException.
            long date = Long.parseLong(handBookValue);
            variableText = sdf.format(new Date(date));
          }

          infoObjectArrayList.add(new InfoTextWithTitle(l.getContentItem().getOName(), variableText));

          break;

        case CALENDAR_RANGE:

          // Both ends start as the placeholder. If the item has no value at all, the range reads
          // as the placeholder twice, separated by " - ".
          String startDate = getContext().getString(R.string.is_not_filled);
          String endDate = getContext().getString(R.string.is_not_filled);

          if (l.getContentItem().getValue() != null) {

            SimpleDateFormat sdf1 = new SimpleDateFormat("dd.MM.yyyy");


            // The start comes from handBookValue, but the end always comes from strValue2, even
            // when a handbook column supplied the start.
            if (TextUtils.isEmpty(handBookValue)) {
              startDate = getContext().getString(R.string.is_not_filled);
            }
            else {
              long date = Long.parseLong(handBookValue);
              startDate = sdf1.format(new Date(date));
            }

            String dateEnd = l.getContentItem().getValue().getStrValue2();

            if (TextUtils.isEmpty(dateEnd)) {
              endDate = getContext().getString(R.string.is_not_filled);
            }
            else {
              long date = Long.parseLong(dateEnd);
              endDate = sdf1.format(new Date(date));
            }

          }

          // If only the start is empty, the text is the placeholder, then " - ", then the
          // formatted end date.
          String dateText = String.format("%s - %s", startDate, endDate);

          infoObjectArrayList.add(new InfoTextWithTitle(l.getContentItem().getOName(), dateText));

          break;

        case ORG_STRUCTURE:

          String departmentString;
          Department department = l.getContentItem().getDepartment();
          // Shows the department's path string, or the placeholder when no department is set.
          departmentString = department == null ? getContext().getString(R.string.is_not_filled) : department.getPath();
          infoObjectArrayList.add(new InfoTextWithTitle(l.getContentItem().getOName(), departmentString));

          break;

        case ATTACHMENT:

          Attachment tmpAttachment = l.getContentItem().getAttachment();

          if (tmpAttachment == null) {
            String varribleAttachmentText = getContext().getString(R.string.is_not_filled);
            infoObjectArrayList.add(new InfoTextWithTitle(l.getContentItem().getOName(), varribleAttachmentText));
          }
          else {
            InfoAttachment infoAttachment = new InfoAttachment(l.getContentItem().getOName(), tmpAttachment);
            infoObjectArrayList.add(infoAttachment);
          }

          break;

        case CONTAINER:
          InfoContainer tmpInfoContainer = new InfoContainer(l.getContentItem().getOName(), l.getContentItem());
          infoObjectArrayList.add(tmpInfoContainer);
          break;

        default:

          // Every type not listed above shows handBookValue as plain text, with web addresses,
          // email addresses and phone numbers made clickable.
          if (TextUtils.isEmpty(handBookValue)) {
            handBookValue = getContext().getString(R.string.is_not_filled);
          }

          infoObjectArrayList.add(new InfoTextWithTitle(l.getContentItem().getOName(), handBookValue, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS));
          break;
      }
    }

    return infoObjectArrayList;
  }

  /**
   * Builds the model for a HAND_BOOK item from its handbook cell, choosing by the cell's own type.
   * Every path assigns a model, and any missing piece of the column, row or cell chain gives an
   * InfoTextWithTitle holding the placeholder.
   */
  private InfoObject getHandBookInfoObject(final ContentItem contentItem) {

    InfoObject infoObject = null;

    String value;
    ContentItemValue contentItemValue = contentItem.getValue();
    HBValue hbValue = null;
    HBRow hbRow = null;
    HBColumn hbColumn = null;

    // Чехарда со значениями гроб-списков
    if (contentItemValue != null
            && contentItemValue.getHbValue() != null
            && (hbColumn = contentItemValue.getHbValue().getColumn()) != null
            && contentItemValue.getHbValue().getColumn().getColumnType() != null) {

      hbRow = contentItemValue.getHbValue().getRow();

      if (hbRow != null
              && contentItemValue.getHbValue().getRow().getValues() != null) {

        hbValue = ThriftUtils.getHBValueFromRow(hbRow, hbColumn.getId());

        if (hbValue != null) {
          // The cell's type decides how the value is shown, independently of the ContentItemType
          // of the outer item.
          switch (hbValue.getType()) {

            case USER_CHOICE:

              if (hbValue.getUser() == null) {
                value = getContext().getString(R.string.is_not_filled);
                infoObject = new InfoTextWithTitle(contentItem.getOName(), value);
              }
              else {
                // A handbook cell holds at most one user, so it is wrapped in a one-element list
                // to fit InfoUserPreview.
                ArrayList variableUsers = new ArrayList<>();
                variableUsers.add((hbValue.getUser()));

                InfoUserPreview infoUserPreview = new InfoUserPreview();
                infoUserPreview.setTitleText(contentItem.getOName());
                infoUserPreview.setUsersList(new ArrayList<>(variableUsers));
                infoObject = infoUserPreview;
              }

              break;

            case GLOBAL_TEXT:

              value = null;

              // GLOBAL_TEXT ignores the current language and takes the first map entry, whatever
              // language that is.
              if (hbValue.value instanceof HashMap && hbValue.value.values().size() > 0) {
                value = hbValue.value.values().iterator().next();
              }

              if (TextUtils.isEmpty(value)) {
                value = getContext().getString(R.string.is_not_filled);
              }

              infoObject = new InfoTextWithTitle(contentItem.getOName(), value, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);

              break;

            case TEXT:

              value = null;

              // TEXT accepts only an entry for the current language. Unlike the non-handbook path,
              // there is no fallback to another language, so a missing entry shows the
              // placeholder.
              if (hbValue.value instanceof HashMap) {

                String currentLang = LocaleHelper.getLanguage(getContext());

                if (hbValue.value.containsKey(currentLang)) {
                  value = hbValue.value.get(currentLang);
                }
              }

              if (TextUtils.isEmpty(value)) {
                value = getContext().getString(R.string.is_not_filled);
              }

              infoObject = new InfoTextWithTitle(contentItem.getOName(), value, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);

              break;

            // Numbers take the first map entry and, unlike the text cases, are shown without link
            // detection.
            case NUMBER:

              value = null;

              if (hbValue.value instanceof HashMap && hbValue.value.values().size() > 0) {
                value = hbValue.value.values().iterator().next();
              }

              if (TextUtils.isEmpty(value)) {
                value = getContext().getString(R.string.is_not_filled);
              }

              infoObject = new InfoTextWithTitle(contentItem.getOName(), value);

              break;

            default:

              value = getContext().getString(R.string.is_not_filled);
              infoObject = new InfoTextWithTitle(contentItem.getOName(), value);

              break;
          }
        }
        else {
          value = getContext().getString(R.string.is_not_filled);
          infoObject = new InfoTextWithTitle(contentItem.getOName(), value);
        }
      }
      else {
        value = getContext().getString(R.string.is_not_filled);
        infoObject = new InfoTextWithTitle(contentItem.getOName(), value);
      }
    }
    else {
      // Without a handbook column and column type, this branch always ends with the placeholder
      // text.
      value = null;

      if (TextUtils.isEmpty(value)) {
        value = getContext().getString(R.string.is_not_filled);
      }

      infoObject = new InfoTextWithTitle(contentItem.getOName(), value);
    }

    return infoObject;
  }

  /**
   * Note that this sorts the caller's list in place before converting it.
   */
  public void updateData(List<ContentHolderLink> linkList) {
    endLoading(getContentItemsList(linkList));
  }

}
