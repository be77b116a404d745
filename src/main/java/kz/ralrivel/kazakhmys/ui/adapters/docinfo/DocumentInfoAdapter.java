/*
 * Builds the expandable document-info screen from one AggregationDocumentData. updateData turns
 * the document, its content holders, participants and relations into a list of groups. Each group
 * is a GroupItem titled by an InfoTitle and holding a list of Info* model children, and the list
 * is handed to the base adapter through endLoadingGroups. getOSChildItemViewType maps each child
 * model class to a view-type code, onOSExpCreateViewHolder inflates the matching layout and
 * holder, and the bind methods pass each model straight to its holder's setItem. Content-holder
 * fields go through getContentItemsList, which hands handbook fields to getHandBookInfoObject.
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
import com.ralrivel.kaz.thrift.gen.CommentType;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.ContentItemValue;
import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.DocPatternStageActionType;
import com.ralrivel.kaz.thrift.gen.DocPatternStageExecPriority;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentComment;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionOwnerType;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionStatus;
import com.ralrivel.kaz.thrift.gen.DocumentParticipantGroup;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.FreezeDocumentPattern;
import com.ralrivel.kaz.thrift.gen.HBColumn;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;
import com.ralrivel.kaz.thrift.gen.MatchingUserGroup;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.thrift.service.ThriftUtils;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHeaderChildItem;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderChildAttachment;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderChildCheckBox;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderChildContainer;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderChildDivider;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderChildDocRelation;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderChildMark;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderChildSecurityClassification;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderChildTable;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderChildTextTitle;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderChildUserPreview;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderGroup;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders.ViewHolderHeader;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoAttachment;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoCheckBox;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoContainer;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoDivider;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoDocRelations;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoMark;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoObject;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoSecurityClassification;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoTable;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoTextWithTitle;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoTitle;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoUserPreview;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CurrencyFieldContentItemView;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

/**
 * Relies on the base class for item lookup (getOSItem), the context and loading the groups
 * (endLoadingGroups); this class supplies view types, holders and the model list.
 */
public class DocumentInfoAdapter extends OSExpRecyclerAdapter {

    /**
     * Group rows use 1000 and unmatched children 2000, apart from the per-model codes 1 to 10, so
     * each code picks exactly one holder branch in onOSExpCreateViewHolder. A new child model
     * needs its own distinct code here and a branch in both getOSChildItemViewType and
     * onOSExpCreateViewHolder.
     */
    private final static int VIEWTYPE_GROUP = 1000;
    private final static int VIEWTYPE_CHILD = 2000;
    private final static int VIEWTYPE_TEXTTITLE = 1;
    private final static int VIEWTYPE_USERPREVIEW = 2;
    private final static int VIEWTYPE_ATTACHMENT = 3;
    private final static int VIEWTYPE_CHECKBOX = 4;
    private final static int VIEWTYPE_CONTAINER = 5;
    private final static int VIEWTYPE_DIVIDER = 6;
    private final static int VIEWTYPE_MARK = 7;
    private final static int VIEWTYPE_SECURITYCLASSIFICATION = 8;
    private final static int VIEWTYPE_TABLE = 9;
    private final static int VIEWTYPE_DOCRELATION = 10;

    /**
     * Passed to the attachment, container, table and document-relation holders when they are
     * constructed; it is null until setDocumentInfoCallback is called.
     */
    private IDocumentInfoCallback documentInfoCallback;

    /**
     * Call this before the list creates its holders, because each of those four holder types
     * receives the value held at the moment it is created.
     */
    public void setDocumentInfoCallback(IDocumentInfoCallback documentInfoCallback) {
        this.documentInfoCallback = documentInfoCallback;
    }

    public DocumentInfoAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }



    /**
     * Every group row shares one view type, so all groups use rv_info_group and ViewHolderGroup.
     */
    @Override
    public int getOSGroupItemViewType(int groupPosition) {
        return VIEWTYPE_GROUP;
    }

    /**
     * The parameter, though named groupPosition, is passed to getOSItem to fetch the child model.
     * The instanceof chain is checked in order, and any model not listed falls through to
     * VIEWTYPE_CHILD, which renders the empty layout.
     */
    @Override
    public int getOSChildItemViewType(int groupPosition) {
        Object childObject = getOSItem(groupPosition);
        if(childObject instanceof InfoTextWithTitle) {
            return VIEWTYPE_TEXTTITLE;
        } else if(childObject instanceof InfoUserPreview) {
            return VIEWTYPE_USERPREVIEW;
        } else if(childObject instanceof InfoAttachment) {
            return VIEWTYPE_ATTACHMENT;
        } else if(childObject instanceof InfoCheckBox) {
            return VIEWTYPE_CHECKBOX;
        } else if(childObject instanceof InfoContainer) {
            return VIEWTYPE_CONTAINER;
        } else if(childObject instanceof InfoDivider) {
            return VIEWTYPE_DIVIDER;
        } else if(childObject instanceof InfoMark) {
            return VIEWTYPE_MARK;
        } else if(childObject instanceof InfoSecurityClassification) {
            return VIEWTYPE_SECURITYCLASSIFICATION;
        } else if(childObject instanceof InfoTable) {
            return VIEWTYPE_TABLE;
        } else if(childObject instanceof InfoDocRelations) {
            return VIEWTYPE_DOCRELATION;
        }
        return VIEWTYPE_CHILD;
    }

    /**
     * Each branch inflates its row layout with attach set to false, because RecyclerView adds the
     * view itself. View types outside the listed codes return null.
     */
    @Override
    public RecyclerView.ViewHolder onOSExpCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == VIEWTYPE_GROUP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_group, parent, false);
            return new ViewHolderGroup(view, this);
        } else if(viewType == VIEWTYPE_TEXTTITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_text_title, parent, false);
            return new ViewHolderChildTextTitle(view, this);
        } else if(viewType == VIEWTYPE_USERPREVIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_user_preview, parent, false);
            return new ViewHolderChildUserPreview(view, this);
        } else if(viewType == VIEWTYPE_ATTACHMENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_attachment, parent, false);
            // Attachment, container, table and document-relation holders are the only ones given
            // the callback in addition to the adapter.
            return new ViewHolderChildAttachment(view, this, documentInfoCallback);
        } else if(viewType == VIEWTYPE_CHECKBOX) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_checkbox, parent, false);
            return new ViewHolderChildCheckBox(view, this);
        } else if(viewType == VIEWTYPE_CONTAINER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_container, parent, false);
            return new ViewHolderChildContainer(view, this, documentInfoCallback);
        } else if(viewType == VIEWTYPE_DIVIDER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_divider, parent, false);
            return new ViewHolderChildDivider(view, this);
        } else if(viewType == VIEWTYPE_MARK) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_mark, parent, false);
            return new ViewHolderChildMark(view, this);
        } else if(viewType == VIEWTYPE_SECURITYCLASSIFICATION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_securityclassification, parent, false);
            return new ViewHolderChildSecurityClassification(view, this);
        } else if(viewType == VIEWTYPE_TABLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_table, parent, false);
            return new ViewHolderChildTable(view, this, documentInfoCallback);
        } else if(viewType == VIEWTYPE_DOCRELATION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_docrelation, parent, false);
            return new ViewHolderChildDocRelation(view, this, documentInfoCallback);
        } else if(viewType == VIEWTYPE_CHILD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_empty, parent, false);
            return new ViewHeaderChildItem(view, this);
        }
        return null;
    }


    /**
     * The header row is created apart from groups and children and always uses rv_info_header.
     */
    @Override
    public RecyclerView.ViewHolder onOSExpCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_info_header, parent, false);
        return new ViewHolderHeader(view, this);
    }

    /**
     * Binding is left entirely to the holder; the adapter does no per-type formatting here.
     */
    @Override
    public void onOSExpBindGroupViewHolder(OSExpViewHolderGroup holder, GroupItem groupItem) {
        holder.setItem(groupItem);
    }

    @Override
    public void onOSExpBindChildViewHolder(OSExpViewHolderChild holder, Object childObject) {
        holder.setItem(childObject);
    }

    /**
     * Skipped while aggregationDocumentData is null, that is before the first updateData, so the
     * header keeps whatever its layout shows by default.
     */
    @Override
    public void onOSExpBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        if(aggregationDocumentData != null) {
            ((ViewHolderHeader) holder).setItem(aggregationDocumentData.getDocument());
        }
    }


    /**
     * Last data passed to updateData; the header binding reads its document.
     */
    private AggregationDocumentData aggregationDocumentData;
    /**
     * Rebuilds the whole group list in a fixed order: main, one group per shown content holder,
     * participants, then relations when present. The argument and its document must be non-null,
     * and the document's participant groups and the matching user groups are iterated without null
     * checks.
     */
    public void updateData(AggregationDocumentData aggregationDocumentData) {
        this.aggregationDocumentData = aggregationDocumentData;
        List<Object> groups = new ArrayList<>();
        Document document = aggregationDocumentData.getDocument();

        {//main
            // Main group: each row appears only when its source value is present, so a sparse
            // document yields only the status, stage and classification rows that apply.
            GroupItem<InfoTitle> group = new GroupItem<>(new InfoTitle(getContext().getString(R.string.docinfo_main)), this);
            List<Object> childObjects = new ArrayList<>();
            // Number and registration date are paired, so the date row is shown only when a number
            // exists, even if a date is set.
            if (!TextUtils.isEmpty(document.getNumberDocument())) {
                childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.registration_number), document.getNumberDocument()));
                childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.registration_date), Utils.longToShowDateTime(document.getRegistrationDate())));
            }

            // Same pairing for the system number and the create date.
            if (!TextUtils.isEmpty(document.getSystemNumber())) {
                childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.system_number), document.getSystemNumber()));
                childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.create_date), Utils.longToShowDateTime(document.getCreateDate())));
            }

            // A deadline of zero or below counts as unset, so each deadline row appears only for a
            // positive timestamp.
            if (document.getReassignDeadline() > 0) {
                childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.reassign_deadline), Utils.longToShowDateTime(document.getReassignDeadline())));
            }

            if (document.getCardDeadlineDate() > 0) {
                childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.dedline_card), Utils.longToShowDateTime(document.getCardDeadlineDate())));
            }

            if (document.getDocumentDeadlineDate() > 0) {
                childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.controll_date), Utils.longToShowDateTime(document.getDocumentDeadlineDate())));
            }

            // The external registration date uses the date-only formatter, unlike the date-time
            // rows above.
            if (!TextUtils.isEmpty(document.getExternalNumber())) {
                childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.doc_external_number), document.getExternalNumber()));
                childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.external_reg_date), Utils.longToShowDate(document.getExternalRegDate())));
            }

            // When a pattern is present, its account and pattern group are read without null
            // checks, so both must be set; each name row is added only when the name is non-empty.
            FreezeDocumentPattern documentPattern = aggregationDocumentData.getDocument().getFilledDocumentPattern();
            if (documentPattern != null) {
                if (!TextUtils.isEmpty(documentPattern.getAccount().getAccountName())) {
                    childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.document_account), documentPattern.getAccount().getAccountName()));
                }

                if (!TextUtils.isEmpty(documentPattern.getDocumentPatternGroup().getNameDocPatGroup())) {
                    childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.document_group), documentPattern.getDocumentPatternGroup().getNameDocPatGroup()));
                }

                if (!TextUtils.isEmpty(documentPattern.getNameDocPattern())) {
                    childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.document_type), documentPattern.getNameDocPattern()));
                }
            }

            // Only the EDITED and CANCELED sub-statuses add a row. Its title fills the status
            // format with the sub-status label, and its text is every sub-status change comment
            // joined by line breaks; other sub-statuses add nothing.
            switch (document.getSubStatus()) {
                case EDITED:
                    childObjects.add(new InfoTextWithTitle(String.format(getContext().getString(R.string.status), getContext().getString(R.string.status_changes_made)), getSubStatusCommentText(aggregationDocumentData)));
                    break;
                case CANCELED:
                    childObjects.add(new InfoTextWithTitle(String.format(getContext().getString(R.string.status), getContext().getString(R.string.status_canceled)), getSubStatusCommentText(aggregationDocumentData)));
                    break;
            }

            // For a CONFIRM stage, shows whether execution is parallel or sequential; comparing
            // getValue() results matches on the enum's numeric code. Other action types add no
            // row.
            DocumentPatternStage stage = document.getStage();
            if (stage != null) {
                if (DocPatternStageActionType.CONFIRM.getValue() == stage.getActionType().getValue()) {
                    childObjects.add(new InfoTextWithTitle(getContext().getString(R.string.action_type), stage.getExecPriority().getValue() == DocPatternStageExecPriority.PARALLEL.getValue() ? getContext().getString(R.string.parallel) : getContext().getString(R.string.consistently)));
                }
            }

            // A single classification row holds the whole list plus the change date, and is added
            // only for a non-empty list.
            List<SecurityClassification> securityClassifications = aggregationDocumentData.getSecurityClassifications();
            if (securityClassifications != null && securityClassifications.size() > 0) {
                InfoSecurityClassification infoSecurityClassification = new InfoSecurityClassification();
                infoSecurityClassification.setTitleText(getContext().getString(R.string.security_classification));
                infoSecurityClassification.setSecurityClassificationList(securityClassifications);
                infoSecurityClassification.setTitleTextDate(getContext().getString(R.string.date_of_change_of_the_fretboard));
                infoSecurityClassification.setChangeSCDate(Utils.longToShowDateTime(aggregationDocumentData.getDocument().getScChangeDate()));
                childObjects.add(infoSecurityClassification);
            }
            group.setChildList(childObjects);
            // The main group starts expanded.
            group.setExpanded(true);
            groups.add(group);
        }//main


        // Sorts the holders in place by their holder's order, so the caller's list is reordered
        // too.
        List<ContentHolderShowPlace> contentHolders = aggregationDocumentData.getContentHolders();
        if (contentHolders != null && contentHolders.size() > 0) {
            Collections.sort(contentHolders, new Comparator<ContentHolderShowPlace>() {
                @Override
                public int compare(ContentHolderShowPlace o1, ContentHolderShowPlace o2) {
                    // An entry whose holder is null scores 0 and any other scores 1, so null
                    // holders sort first and are then skipped by the loop. Example: a null holder
                    // against one of order 3 gives 0 - 1 = -1.
                    if (o1.getContentHolder() == null || o2.getContentHolder() == null)
                        return (o1.getContentHolder() == null ? 0 : 1) - (o2.getContentHolder() == null ? 0 : 1);
                    return o1.getContentHolder().order - o2.getContentHolder().order;
                }
            });
            // Each holder with showInInfo set becomes one group, left at its default expansion,
            // with one child per shown field from getContentItemsList. A holder with null or empty
            // links still gets a group with no children.
            for (ContentHolderShowPlace holderShowPlace : contentHolders) {
                if (holderShowPlace.contentHolder == null || !holderShowPlace.contentHolder.isShowInInfo())
                    continue;

                String holderName = holderShowPlace.contentHolder.getOName();
                GroupItem<InfoTitle> groupContent = new GroupItem<>(new InfoTitle(holderName), this);
                List<Object> holderItems = new ArrayList<>();

                List<ContentHolderLink> contentHolderLinks = holderShowPlace.contentHolder.getContentHolderLink();
                if (contentHolderLinks != null && contentHolderLinks.size() > 0) {
                    holderItems.addAll(getContentItemsList(contentHolderLinks));
                }
                groupContent.setChildList(holderItems);
                groups.add(groupContent);
            }
        }//content holders

        {//participants

            // Participants group: rows are added in the order participant groups, matching stages,
            // creator, then the four role rows.
            GroupItem<InfoTitle> groupParticipants = new GroupItem<>(new InfoTitle(getContext().getString(R.string.docinfo_participants)), this);

            List<Object> childObjectPart = new ArrayList<>();
            // One preview per participant group: INBOX is titled as signed, OUTBOX as recipient,
            // and any other dispatch state leaves the title unset. The LinkedHashSet drops
            // duplicate users or groups while keeping their first-seen order.
            for (DocumentParticipantGroup group : document.getDocumentParticipantGroup()) {
                InfoUserPreview infoUserPreview = new InfoUserPreview();
                switch (group.getDispatchState()) {
                    case INBOX:
                        infoUserPreview.setTitleText(getContext().getString(R.string.signed));
                        break;
                    case OUTBOX:
                        infoUserPreview.setTitleText(getContext().getString(R.string.recipient));
                        break;
                }

                Set userOrGroups = new LinkedHashSet<>(group.getUserOrGroup());
                infoUserPreview.setUsersList(new ArrayList<>(userOrGroups));
                childObjectPart.add(infoUserPreview);

            }

            // One preview per matching stage. With more than one stage the matching_s format is
            // used, otherwise matching, and both are filled with the stage name.
            List<MatchingUserGroup> matchingUserGroupList = aggregationDocumentData.getMatchingUserGroup();
            for (MatchingUserGroup matchingUserGroup : matchingUserGroupList) {
                InfoUserPreview infoUserPreview = new InfoUserPreview();
                infoUserPreview.setTitleText(matchingUserGroupList.size() > 1 ? String.format(getContext().getString(R.string.matching_s), matchingUserGroup.getStageName()) : String.format(getContext().getString(R.string.matching), matchingUserGroup.getStageName()));
                // The users go into a new ArrayList, so the preview holds its own list.
                infoUserPreview.setUsersList(new ArrayList<>(matchingUserGroup.getUsers()));
                childObjectPart.add(infoUserPreview);

            }

            // Authors are gathered from other users first and then from current executors, either
            // of which may be null; the set keeps each author once, in that order.
            Set authorUserOrGroup = new LinkedHashSet<>();
            List<DocumentExecution> docExecList = new ArrayList<>();
            if (document.getOtherUsers() != null)
                docExecList.addAll(document.getOtherUsers());
            if (document.getCurrentExecutors() != null)
                docExecList.addAll(document.getCurrentExecutors());


            for (DocumentExecution documentExecution : docExecList) {
                if (documentExecution.getOwnerType() == DocumentExecutionOwnerType.AUTHOR) {
                    authorUserOrGroup.add(documentExecution.getUserOGroup());
                }
            }

            // The creator row is always added, even when no author was found and its list is
            // empty.
            InfoUserPreview infoUserPreview = new InfoUserPreview();
            infoUserPreview.setTitleText(getContext().getResources().getString(R.string.creator_document));
            infoUserPreview.setUsersList(new ArrayList<>(authorUserOrGroup));
            childObjectPart.add(infoUserPreview);


            List<DocumentExecution> currentExecutors = document.getCurrentExecutors();
            List<DocumentExecution> otherUsersList = document.getOtherUsers();
            List<DocumentExecution> responsibleUsersList = document.getResponsibleUsers();

            Set responsibleUserOrGroup = new LinkedHashSet<>();
            Set stepUserOrGroup = new LinkedHashSet<>();
            Set supplementaryUserOrGroup = new LinkedHashSet<>();
            Set spectatorUserOrGroup = new LinkedHashSet<>();

            // Current executors split into step participants (EXECUTOR entries still OPEN) and
            // additional confirmers. Example: an EXECUTOR entry with another status fails both
            // checks, so with an ADDITIONAL_CONFIRMER entry beside it only the confirmer reaches a
            // row.
            if (currentExecutors != null) {
                for (DocumentExecution documentExecution : currentExecutors) {
                    if ((documentExecution.getOwnerType().getValue() == DocumentExecutionOwnerType.EXECUTOR.getValue()) && (documentExecution.getStatus() == DocumentExecutionStatus.OPEN)) {
                        stepUserOrGroup.add(documentExecution.getUserOGroup());
                        continue;
                    }
                    if (documentExecution.getOwnerType().getValue() == DocumentExecutionOwnerType.ADDITIONAL_CONFIRMER.getValue()) {
                        supplementaryUserOrGroup.add(documentExecution.getUserOGroup());
                    }
                }
            }

            // Only SPECTATOR entries of the other-users list and RESPONSIBLE entries of the
            // responsible list are kept; other owner types in those lists are ignored.
            if (otherUsersList != null) {
                for (DocumentExecution documentExecution : otherUsersList) {
                    if (documentExecution.getOwnerType().getValue() == DocumentExecutionOwnerType.SPECTATOR.getValue()) {
                        spectatorUserOrGroup.add(documentExecution.getUserOGroup());
                    }
                }
            }

            if (responsibleUsersList != null) {
                for (DocumentExecution documentExecution : responsibleUsersList) {
                    if (documentExecution.getOwnerType().getValue() == DocumentExecutionOwnerType.RESPONSIBLE.getValue()) {
                        responsibleUserOrGroup.add(documentExecution.getUserOGroup());
                    }
                }
            }

            // Unlike the creator row, these four rows are added only when their set is non-empty,
            // in the order step, supplementary, responsible, spectator.
            if (stepUserOrGroup.size() > 0) {
                infoUserPreview = new InfoUserPreview();
                infoUserPreview.setTitleText(getContext().getResources().getString(R.string.step_participants));
                infoUserPreview.setUsersList(new ArrayList<>(stepUserOrGroup));
                childObjectPart.add(infoUserPreview);
            }
            if (supplementaryUserOrGroup.size() > 0) {
                infoUserPreview = new InfoUserPreview();
                infoUserPreview.setTitleText(getContext().getResources().getString(R.string.supplementary_agreement));
                infoUserPreview.setUsersList(new ArrayList<>(supplementaryUserOrGroup));
                childObjectPart.add(infoUserPreview);
            }
            if (responsibleUserOrGroup.size() > 0) {
                infoUserPreview = new InfoUserPreview();
                infoUserPreview.setTitleText(getContext().getResources().getString(R.string.performance_monitoring));
                infoUserPreview.setUsersList(new ArrayList<>(responsibleUserOrGroup));
                childObjectPart.add(infoUserPreview);
            }
            if (spectatorUserOrGroup.size() > 0) {
                infoUserPreview = new InfoUserPreview();
                infoUserPreview.setTitleText(getContext().getResources().getString(R.string.introdused));
                infoUserPreview.setUsersList(new ArrayList<>(spectatorUserOrGroup));
                childObjectPart.add(infoUserPreview);
            }

            groupParticipants.setChildList(childObjectPart);
            // The participants group starts expanded.
            groupParticipants.setExpanded(true);
            groups.add(groupParticipants);
        }//participants

        // All relations go into a single InfoDocRelations child holding a new list of them, so the
        // group always has exactly one row; the group is left out for a null or empty list.
        if(aggregationDocumentData.getRelations() != null && aggregationDocumentData.getRelations().size()>0) {//document relations
            GroupItem<InfoTitle> groupDocument = new GroupItem<>(new InfoTitle(getContext().getResources().getString(R.string.document_relation)), this);
            List<Object> childObjectRelation = new ArrayList<>();

            List relations = aggregationDocumentData.getRelations();
            InfoDocRelations infoDocRelations = new InfoDocRelations(new ArrayList<>(relations));
            childObjectRelation.add(infoDocRelations);

            groupDocument.setChildList(childObjectRelation);
            groups.add(groupDocument);
        }//document relations

        // Hands the finished groups to the base adapter's loading method.
        endLoadingGroups(groups);
    }

    /**
     * Joins the text of every CHANGE_SUB_STATUS comment in list order, with a line break only
     * between entries: comments A and B give "A\nB", and no matching comment gives an empty
     * string. The comment list must be non-null.
     */
    private String getSubStatusCommentText(AggregationDocumentData aggregationDocumentData) {
        StringBuilder text = new StringBuilder();
        for (DocumentComment comment : aggregationDocumentData.getComments()) {
            if (comment.getCommentType() == CommentType.CHANGE_SUB_STATUS) {
                text.append((text.length() > 0 ? "\n" : "") + comment.getComment());
            }
        }
        return text.toString();
    }

    /**
     * Turns the links of one content holder into display models. It sorts them in place by order,
     * skips hidden links, sends handbook fields to getHandBookInfoObject and maps every other
     * field to one model. BUTTON fields and unnamed MARK fields produce none.
     */
    private ArrayList<InfoObject> getContentItemsList(List<ContentHolderLink> contentHolderLinks) {
        ArrayList<InfoObject> items = new ArrayList<>();
        String fieldValue = null;

        // The sort is in place, so the holder's own link list is reordered; links with equal order
        // keep their relative position because Collections.sort is stable.
        Collections.sort(contentHolderLinks, new Comparator<ContentHolderLink>() {
            @Override
            public int compare(ContentHolderLink o1, ContentHolderLink o2) {
                return Integer.compare(o1.order, o2.order);
            }
        });

        for (ContentHolderLink link : contentHolderLinks) {
            if (!link.isVisible()) continue;

            // Handbook fields are built separately; a null result, from a handbook value type with
            // no case, adds nothing.
            if (link.getContentItem().getType() == ContentItemType.HAND_BOOK) {

                InfoObject handBook = getHandBookInfoObject(link.getContentItem());
                if (handBook != null) items.add(handBook);
                continue;
            }

            // Reset for each link so a value read for one field never carries into the next.
            fieldValue = null;

            ContentItemValue value = link.getContentItem().getValue();
            HBColumn hbColumn;
            // A value backed by a handbook column is read from the row cell for that column;
            // otherwise the plain string value is used. The assignment inside the condition keeps
            // the column for the lookup below.
            if (value != null && value.getHbValue() != null && (hbColumn = value.getHbValue().getColumn()) != null && value.getHbValue().getColumn().getColumnType() != null) {
                HBRow hbRow = value.getHbValue().getRow();
                if (hbRow != null && value.getHbValue().getRow().getValues() != null) {

                    HBValue hbValue = ThriftUtils.getHBValueFromRow(hbRow, hbColumn.getId());
                    if (hbValue != null) {
                        Object objectHbValue = hbValue.value;
                        // Only map-valued cells yield text: the entry for the current app language
                        // wins, otherwise the first value the map iterates. Example: a map with
                        // keys a and b and current language b gives b's entry. Other cell types
                        // leave fieldValue null.
                        if (objectHbValue instanceof HashMap) {
                            HashMap<String, String> hashMapValue = (HashMap<String, String>) objectHbValue;

                            String languageItemCurrent = LocaleHelper.getLanguage(getContext());
                            if (hashMapValue.containsKey(languageItemCurrent)) {
                                fieldValue = hashMapValue.get(languageItemCurrent);
                            } else if (!hashMapValue.isEmpty()) {
                                fieldValue = hashMapValue.values().iterator().next();
                            }
                        }

                    }
                }
            } else if (link.getContentItem().getValue() != null) {
                fieldValue = link.getContentItem().getValue().getStrValue();
            }

            // Each case adds at most one model, and every title comes from the content item's
            // name.
            switch (link.getContentItem().getType()) {
                case CONTAINER:
                    items.add(new InfoContainer(link.getContentItem().getOName(), link.getContentItem()));
                    break;
                case CURRENCY:
                    // fieldValue may be null here when the item has no value or its handbook cell
                    // gave no text.
                    String cFormatted = CurrencyFieldContentItemView.formatValueFromBackend(fieldValue);
                    items.add(new InfoTextWithTitle(link.getContentItem().getOName(), cFormatted));
                    break;
                case USER_CHOICE:
                    // A null users list shows the not-filled text instead of an empty preview.
                    if (link.getContentItem().getUsers() == null) {
                        items.add(new InfoTextWithTitle(link.getContentItem().getOName(), getContext().getString(R.string.is_not_filled)));
                        break;
                    }
                    InfoUserPreview infoUserPreview = new InfoUserPreview();
                    infoUserPreview.setTitleText(link.getContentItem().getOName());
                    infoUserPreview.setUsersList(new ArrayList<>(link.getContentItem().getUsers()));
                    items.add(infoUserPreview);
                    break;
                case CALENDAR:
                    String date = "";
                    // The value is epoch milliseconds as a decimal string, shown as day.month.year
                    // in the default time zone; a non-numeric string makes Long.parseLong throw.
                    // Example: "86400000" shows as 02.01.1970 when the default zone is UTC.
                    if (TextUtils.isEmpty(fieldValue)) {
                        date = getContext().getString(R.string.is_not_filled);
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                        long dateTime = Long.parseLong(fieldValue);
                        date = sdf.format(new Date(dateTime));
                    }
                    items.add(new InfoTextWithTitle(link.getContentItem().getOName(), date));
                    break;
                case CALENDAR_RANGE:
                    // Both ends start as the not-filled text and are joined as "start - end". The
                    // start comes from fieldValue and the end from strValue2, each formatted like
                    // CALENDAR, so a set start with no end gives the formatted start, a dash, then
                    // the not-filled text.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                    String dateCalendarRange = "";
                    String date1 = getContext().getString(R.string.is_not_filled);
                    String date2 = getContext().getString(R.string.is_not_filled);
                    if (link.getContentItem().getValue() != null) {
                        date1 = TextUtils.isEmpty(fieldValue) ? getContext().getString(R.string.is_not_filled) : sdf.format(new Date(Long.parseLong(fieldValue)));
                        String date2Value = link.getContentItem().getValue().getStrValue2();
                        date2 = TextUtils.isEmpty(date2Value) ? getContext().getString(R.string.is_not_filled) : sdf.format(new Date(Long.parseLong(date2Value)));
                    }
                    dateCalendarRange = String.format("%s - %s", date1, date2);
                    items.add(new InfoTextWithTitle(link.getContentItem().getOName(), dateCalendarRange));
                    break;
                case TABLE:
                    // Tables and containers pass the whole content item to the model rather than a
                    // formatted value.
                    items.add(new InfoTable(link.getContentItem().getOName(), link.getContentItem()));
                    break;
                case ATTACHMENT:
                    // A missing attachment shows the not-filled text instead of an attachment row.
                    Attachment attachment = link.getContentItem().getAttachment();
                    if (attachment == null) {
                        items.add(new InfoTextWithTitle(link.getContentItem().getOName(), getContext().getString(R.string.is_not_filled)));
                    } else {
                        items.add(new InfoAttachment(link.getContentItem().getOName(), attachment));
                    }
                    break;
                case SEPARATOR:
                    InfoDivider infoDivider = new InfoDivider();
                    items.add(infoDivider);
                    break;
                case MARK:
                    // A mark without a name adds no row.
                    if (!TextUtils.isEmpty(link.getContentItem().getOName())) {
                        InfoMark infoMark = new InfoMark(link.getContentItem().getOName());
                        items.add(infoMark);
                    }
                    break;
                case CHECKBOX:
                    // Only a case-insensitive "true" checks the box; an empty value or any other
                    // text leaves it unchecked.
                    boolean checkBoxValue = false;
                    if (!TextUtils.isEmpty(fieldValue)) {
                        checkBoxValue = Boolean.parseBoolean(fieldValue);
                    }
                    InfoCheckBox checkBox = new InfoCheckBox(link.getContentItem().getOName(), checkBoxValue);
                    items.add(checkBox);
                    break;
                case BUTTON:
                    // Buttons are not shown in the info view.
                    break;
                case ORG_STRUCTURE:
                    // Shows the department path, or the not-filled text when no department is set.
                    Department department = link.getContentItem().getDepartment();
                    String p = department == null ? getContext().getString(R.string.is_not_filled) : department.getPath();
                    items.add(new InfoTextWithTitle(link.getContentItem().getOName(), p));
                    break;
                default:
                    // Any other type shows its text or the not-filled text. The third argument is
                    // 0 where the handbook text rows pass Linkify flags, so no link types are
                    // requested for these rows.
                    String text = "";
                    if (!TextUtils.isEmpty(fieldValue)) {
                        text = fieldValue;
                    } else {
                        text = getContext().getString(R.string.is_not_filled);
                    }
                    InfoTextWithTitle infoTextWithTitle = new InfoTextWithTitle(link.getContentItem().getOName(), text, 0);
                    items.add(infoTextWithTitle);

            }

        }

        return items;
    }

    /**
     * Builds one model for a handbook field from the cell of its column in the stored row. A null
     * value, handbook value, column, column type or cell yields a not-filled text row, while a
     * cell whose type is not TEXT, GLOBAL_TEXT, NUMBER or USER_CHOICE returns null, which the
     * caller skips.
     */
    private InfoObject getHandBookInfoObject(ContentItem contentItem) {
        InfoObject infoObject = null;
        ContentItemValue contentItemValue = contentItem.getValue();
        String fieldValue = getContext().getString(R.string.is_not_filled);
        if (contentItemValue != null && contentItemValue.getHbValue() != null) {
            HBColumn hbColumn = contentItemValue.getHbValue().getColumn();
            if (hbColumn != null && contentItemValue.getHbValue().getColumn().getColumnType() != null) {

                HBValue hbValue = ThriftUtils.getHBValueFromRow(contentItemValue.getHbValue().getRow(), hbColumn.getId());
                if (hbValue != null) {
                    Object objectHbValue = hbValue.value;
                    switch (hbValue.getType()) {
                        // TEXT takes only the current language's entry; with no entry for that
                        // language, fieldValue keeps the not-filled text. Its row asks for links
                        // to web addresses, emails and phone numbers.
                        case TEXT:
                            HashMap<String, String> hashMapValue;
                            if (objectHbValue instanceof HashMap) {
                                hashMapValue = (HashMap<String, String>) objectHbValue;
                                String languageItemCurrent = LocaleHelper.getLanguage(getContext());
                                if (hashMapValue.containsKey(languageItemCurrent))
                                    fieldValue = hashMapValue.get(languageItemCurrent);
                            }

                            // An empty or null entry also falls back to the not-filled text.
                            fieldValue = TextUtils.isEmpty(fieldValue) ? getContext().getString(R.string.is_not_filled) : fieldValue;
                            infoObject = new InfoTextWithTitle(contentItem.getOName(), fieldValue, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
                            break;
                        // GLOBAL_TEXT takes the first value the map iterates, whatever the
                        // language, and requests the same links as TEXT.
                        case GLOBAL_TEXT:
                            hashMapValue = null;
                            if (objectHbValue instanceof HashMap)
                                hashMapValue = (HashMap<String, String>) objectHbValue;
                            if (hashMapValue != null && hashMapValue.values().size() > 0)
                                fieldValue = hashMapValue.values().iterator().next();
                            fieldValue = TextUtils.isEmpty(fieldValue) ? getContext().getString(R.string.is_not_filled) : fieldValue;
                            infoObject = new InfoTextWithTitle(contentItem.getOName(), fieldValue, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
                            break;
                        // NUMBER reads the value the same way as GLOBAL_TEXT but shows it without
                        // link detection.
                        case NUMBER:
                            hashMapValue = null;
                            if (objectHbValue instanceof HashMap)
                                hashMapValue = (HashMap<String, String>) objectHbValue;
                            if (hashMapValue != null && hashMapValue.values().size() > 0)
                                fieldValue = hashMapValue.values().iterator().next();
                            fieldValue = TextUtils.isEmpty(fieldValue) ? getContext().getString(R.string.is_not_filled) : fieldValue;
                            infoObject = new InfoTextWithTitle(contentItem.getOName(), fieldValue);
                            break;
                        case USER_CHOICE:
                            // A single handbook user is wrapped in a one-element list for the
                            // preview; no user gives the not-filled text.
                            if (hbValue.getUser() == null) {
                                infoObject = new InfoTextWithTitle(contentItem.getOName(), getContext().getString(R.string.is_not_filled));
                            } else {
                                ArrayList users = new ArrayList<>();
                                users.add(hbValue.getUser());
                                InfoUserPreview infoUserPreview = new InfoUserPreview();
                                infoUserPreview.setTitleText(contentItem.getOName());
                                infoUserPreview.setUsersList(new ArrayList<>(users));
                                infoObject = infoUserPreview;
                            }
                            break;
                    }
                } else {
                    // No cell was found for the column in the row, so the field shows the
                    // not-filled text.
                    infoObject = new InfoTextWithTitle(contentItem.getOName(), fieldValue);
                }

            } else {
                infoObject = new InfoTextWithTitle(contentItem.getOName(), fieldValue);
            }
        } else {
            infoObject = new InfoTextWithTitle(contentItem.getOName(), fieldValue);
        }
        return infoObject;
    }
}
