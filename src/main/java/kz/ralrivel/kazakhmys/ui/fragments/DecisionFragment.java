/*
 * Drives the screen where the user records a decision for one stage transition of a document.
 * onCreateView reads the document, permissions and StageLinkAction from the arguments and sets up
 * the comment, attachment, signature and periodic-execution inputs from the link's requirement
 * flags. It then asks DecisionPresenter for the decision content holders and the next stage; the
 * presenter answers through the MvpView callbacks below. Pressing done runs checDecisionData, may
 * ask for a key password, and then calls decisionProcces. That either sends next-stage changes
 * first or goes straight to updateFilledDocumentPatternStageDone, which submits the decision
 * plain, signed locally, or with the server-side key. resultContentItemId is shared across calls
 * and decides whether a picker result goes to a content item or to the next-stage participants.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.ContentTableViewMode;
import com.ralrivel.kaz.thrift.gen.DesicionInfo;
import com.ralrivel.kaz.thrift.gen.DocPatternStageActionType;
import com.ralrivel.kaz.thrift.gen.DocPatternStageRequirement;
import com.ralrivel.kaz.thrift.gen.DocPatternStageStatus;
import com.ralrivel.kaz.thrift.gen.DocPatternStageSubStatus;
import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.RuleSelector;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.activity.TableCardViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupProfileActivity;
import kz.ralrivel.kazakhmys.ui.adapters.AttachmentsSignListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.DecisionContentAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.HolderBaseAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.AttachmentModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.custom.view.SelectDateView;
import kz.ralrivel.kazakhmys.ui.custom.view.SelectPeriodView;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.AttachmentContentItemView2;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.BaseContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.HandBookContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;
import kz.ralrivel.kazakhmys.ui.dialog.AddAttachmentsFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.HBDialog;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.dialog.SignatureSelectorFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.TaskOfflineFragmentDialog;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolder;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.RContentItem;
import kz.ralrivel.kazakhmys.ui.presenters.DecisionPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import org.w3c.dom.Element;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

import timber.log.Timber;

/**
 * Implements the presenter's MvpView, so the presenter pushes loaded stage data, decision info,
 * upload and signature results, offline tasks and errors back into this fragment.
 */
public class DecisionFragment extends BaseFragment implements DecisionPresenter.MvpView {

    /**
     * Shows the name of the document's current stage, set once in onCreateView.
     */
    @BindView(R.id.current_stage_TV)
    TextViewCollapsed currentStageTV;
    /**
     * Arrow beside the comment field; it is made visible only when the link has a handbook, and
     * tapping it opens a handbook row picker that fills the comment.
     */
    @BindView(R.id.arrow_IV)
    View vCommentArrow;

    /**
     * Decision comment; it is marked required when the link's resolution requirement equals
     * REQUIRED, and its value is sent with every decision request.
     */
    @BindView(R.id.tfAddComment)
    TextFieldMultilineContentItemView addCommentET;
    /**
     * Attachments added to the decision; a copy of its value goes into each setDocumentDecision
     * call, and new files arrive here from the PICKFILE_RESULT_CODE result.
     */
    @BindView(R.id.atAddComment)
    AttachmentContentItemView2 atAddComment;

    /**
     * Lists the decision's content holders; it gets an adapter only after updateSetDecisionInfo
     * runs.
     */
    @BindView(R.id.rvContentHolders)
    RecyclerView rvContentHolders;
    /**
     * Spinner shown while decision info loads; it is made visible only when the action is not an
     * addition confirmation and is hidden in updateSetDecisionInfo.
     */
    @BindView(R.id.progressContentHolders)
    View progressContentHolders;
    @BindView(R.id.signature_title_TV)
    TextView signatureTitleTV;
    /**
     * Message shown whenever refreshSignKeyInfo finds no usable stored key.
     */
    @BindView(R.id.signature_dose_not_exast_TV)
    TextView signatureDoseNotExastTV;
    /**
     * Signature checkbox; the listener set in refreshSignKeyInfo copies its state into
     * isCheckedSignature.
     */
    @BindView(R.id.signature_is_check_CB)
    CheckBox signatureIsCheckCB;

    /**
     * Lists the document's attachments that can be signed along with the decision; it is set up
     * only in initAttachmentSignTable.
     */
    @BindView(R.id.rvAttachmentsSign)
    RecyclerView rvAttachmentsSign;
    /**
     * Wraps the attachment sign list; it is visible only while the signature checkbox is checked
     * and the sign adapter exists.
     */
    @BindView(R.id.llAttachmentsSign)
    View llAttachmentsSign;

    /**
     * Name of the selected key: the file name, the remote key name or the user name, depending on
     * the sign type.
     */
    @BindView(R.id.tvKeyName)
    public TextView tvKeyName;
    /**
     * Label saying where the selected key is stored.
     */
    @BindView(R.id.tvKeyInfo)
    public TextView tvKeyInfo;

    /**
     * Its visibility marks whether a usable key is present; checDecisionData reads it when a
     * signature is required, and tapping it opens the key selector.
     */
    @BindView(R.id.llKeyInfo)
    LinearLayout llKeyInfo;
    /**
     * Shows the name of the child stage once updateNextStageView runs.
     */
    @BindView(R.id.next_stage_TV)
    TextViewCollapsed nextStageTV;
    /**
     * Done button; setLockedDoneButton disables it while a decision is being validated or sent.
     */
    @BindView(R.id.done_button)
    MaterialButton doneTV;
    @BindView(R.id.periodic_implementation_is_check_CB)
    CheckBox periodicImplementationIsCheckCB;//Включить переодическое исполнение
    @BindView(R.id.periodic_implementation_LL)
    LinearLayout periodicImplementationLL;
    /**
     * Holds the start date, period and end date; updatePeriodicForm shows it only while the
     * periodic checkbox is checked.
     */
    @BindView(R.id.data_container_periodic_implementation_LL)
    LinearLayout dataConteinerPeriodicImplementationLL;
    /**
     * Start of the periodic execution; checDecisionData rejects 0 and any value earlier than the
     * current time.
     */
    @BindView(R.id.start_date_SDV)
    SelectDateView startDateSDV;
    /**
     * Period between runs; its title default is "1h" unless the catalog holds MIN_PERIOD_DATE.
     */
    @BindView(R.id.period_SPV)
    SelectPeriodView periodSPV;
    /**
     * End of the periodic execution; it must be set and not earlier than the start date.
     */
    @BindView(R.id.end_date_SDV)
    SelectDateView endDateSDV;

    /**
     * Signature row; tapping it toggles the checkbox unless the signature is REQUIRED, in which
     * case the click listener is removed.
     */
    @BindView(R.id.signature_container_LL)
    LinearLayout signatureConteinerLL;
    @BindView(R.id.next_stage_container_LL)
    LinearLayout nextStageContainerLL;//Контейнер для переходного этапа

    /**
     * Set only by updatePeriodicForm; it turns on the date and period checks in checDecisionData
     * and the periodic fields written in decisionProcces.
     */
    boolean isCgeckPeriodicImplementation = false;//Чек бокс включения переодического исполнения
    /**
     * True sends the done path through the password dialog and a signing branch; false submits the
     * decision unsigned. It is forced true when the link requires a signature.
     */
    boolean isCheckedSignature = false;//Чек бокс собственной подписи
    /**
     * Filled from the password dialog before setDecision runs; every signing or server-key call
     * receives it.
     */
    private String passwordKey = "";

    /**
     * Participants of the next stage; it is editable only when that stage can be edited and is
     * IN_PROGRESS.
     */
    @BindView(R.id.users_next_stage_UPV)
    UserChoiceContentItemView usersNextStageUPV;

    /**
     * Built in initiatePopupWindow; the attachment add callback shows it only when the permission
     * allows adding attachments.
     */
    private PopupWindow attachmentPopupMenu;
    /**
     * The document, permission and stageLinkAction all come from the fragment arguments in
     * onCreateView.
     */
    private Document document;
    private DocPermissions permission; //Add Attachments
    StageLinkAction stageLinkAction;
    /**
     * Created in onCreateView and cleared each time decision info arrives.
     */
    private ArrayList<BaseContentItemView> contentItemViewList;
    /**
     * Next stage received in updateNextStageView; decisionProcces writes the chosen users and
     * periodic fields onto it before sending.
     */
    private DocumentPatternStage documentPatternStage;
    /**
     * The same list object is handed to the participant view, so onUserDeleteClick removes users
     * from it directly and decisionProcces sees the change.
     */
    private ArrayList<UserOrGroup> nextStageActiveUserOrGroup;
    /**
     * Remembered by openFileManager so the picked file's UploadItem is tagged as card, primary or
     * secondary.
     */
    private AttachmentExtStatus currentAttachmentExtStatus;
    private DecisionContentAdapter decisionContentAdapter;
    /**
     * Null until updateSetDecisionInfo runs; only the first entry's links are sent with a
     * decision, while validation walks all entries.
     */
    private List<ContentHolderShowPlace> contentHolderShowPlaces;
    /**
     * Full path of a LOCAL_FILE key, built in refreshSignKeyInfo and passed to presenter.sign.
     */
    private String fileKeyPath;
    /**
     * Id of the content item waiting for a picker result; when it is non-empty, an added-users
     * result goes to that item instead of the next stage.
     */
    private String resultContentItemId;
    /**
     * Optional registry id from the arguments; each presenter request passes it through
     * getDocumentAccessPolicy.
     */
    private String registryId;

    /**
     * Created only when the server version is at least 419 and the sign provider is not KAZ; every
     * caller checks it for null.
     */
    private AttachmentsSignListAdapter attachmentsSignListAdapter;

    /**
     * Filled by the injection in onCreateView before the presenter is attached.
     */
    @Inject
    DecisionPresenter presenter;
    @Inject
    ServerConfig serverConfig;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    LocalStorage localStorage;
    @Inject
    OfflineHelper offlineHelper;
    @Inject
    SignatureManagerBCRx signatureManager;

    /**
     * Factory that stores the caller's bundle as the fragment arguments; onCreateView expects the
     * DOCUMENT, PERMISSION and STAGE_LINK_ACTION entries in it.
     */
    public static DecisionFragment newInstance(Bundle args) {
        DecisionFragment fragment = new DecisionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout and wires every input. The order matters: injection, view binding and
     * presenter attachment come before any field or presenter use, and the visibility setup runs
     * before the presenter requests, whose replies fill the views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.decision_fragment, container, false);

        // Injection must come before onAttachView because presenter is an injected field and would
        // still be null otherwise.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);
        presenter.onAttachView(this, this, view);

        // Created before any presenter reply can clear it in updateSetDecisionInfo.
        contentItemViewList = new ArrayList<>();

        Bundle argu = getArguments();
        if (argu != null) {
            document = argu.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
            permission = argu.getParcelable("kz.ralrivel.kazakhmys.PERMISSION");
            stageLinkAction = argu.getParcelable("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION");
            // The registry id is optional; without it, registryId stays null for the access-policy
            // lookups.
            if (argu.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                registryId = argu.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
        } else {
            // Without arguments, the host activity is closed.
            getActivity().finish();
        }

        // The enums are compared by their integer value; only REQUIRED makes the comment
        // mandatory, and OPTIONAL or other values leave it optional.
        addCommentET.setRequaredField(stageLinkAction.getLink().getResolution().getValue() == DocPatternStageRequirement.REQUIRED.getValue());
        // Comment-field visibility and the attachment and signature setup are handled by
        // checVisibleParamViews just below.
        currentStageTV.setText(document.getStage().getNameDocPatStage());

        // NOTE: !!!Важная проверка перед action!!!
        checVisibleParamViews(stageLinkAction, permission);

        // An addition confirmation has no decision form: nothing is loaded here, the spinner stays
        // hidden, and checDecisionData skips content validation because decisionContentAdapter
        // stays null.
        if (!stageLinkAction.isAdditionConfirmation()) {
            progressContentHolders.setVisibility(View.VISIBLE);
            // The reply arrives in updateSetDecisionInfo, which builds the content holder list.
            presenter.getSetDecisionInfo(document.getFilledDocumentPattern().getId(), stageLinkAction.getLink().getId(), RuleSelector.DECISION, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
        }

        // The arrow is hidden by default and shown only for links that carry a handbook.
        vCommentArrow.setVisibility(View.GONE);
        if (stageLinkAction.getLink().isSetHandBook()) {
            vCommentArrow.setVisibility(View.VISIBLE);
            vCommentArrow.setOnClickListener(v -> {
                HBDialog dialog = HBDialog.newInstance(stageLinkAction.getLink().getHandBook().getId(), stageLinkAction.getLink().getHbColumnId(), false);
                dialog.setOnEventListener(new HBDialog.OnEventListener() {
                    @Override
                    public void onRowSelect(HBRow row) {
                        // The chosen row's value in the link's handbook column replaces the
                        // comment text through setValue.
                        String textToInsert = HandBookContentItemView.getValueHBRow(getContext(), stageLinkAction.getLink().getHbColumnId(), row);
                        addCommentET.setValue(textToInsert);
                    }
                });
                dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "SET_HB_VALUE");
            });
        }

        // The next stage is always requested, for addition confirmations too; the reply arrives in
        // updateNextStageView.
        presenter.getFilledDocumentPatternStage(document.getFilledDocumentPattern().getId(),
                stageLinkAction.getLink().getChildStageId(), RuleSelector.DECISION, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));

        // The popup is built here, before the user can tap add attachment, because the attachment
        // callback registered in checVisibleParamViews dereferences attachmentPopupMenu.
        initiatePopupWindow();

        // Each branch unlocks the button before the listener returns; on the signature branch,
        // submission waits for the password dialog, which reports failures through
        // showServerErrorDialog.
        doneTV.setOnClickListener((view1) -> {
            setLockedDoneButton(true);
            if (checDecisionData()) {
                if (isCheckedSignature) {
                    showPasswordDialog();
                    setLockedDoneButton(false);
                } else {
                    setDecision();
                    setLockedDoneButton(false);
                }
            } else {
                setLockedDoneButton(false);
            }
        });


        // Keeps isCgeckPeriodicImplementation and the date container in step with the checkbox.
        periodicImplementationIsCheckCB.setOnCheckedChangeListener((buttonView, isChecked) -> updatePeriodicForm());
        // The attachment sign table exists only for server version 419 or higher with a sign
        // provider other than KAZ; otherwise attachmentsSignListAdapter stays null and signing
        // sends no attachments.
        if (serverConfig.getThriftServerVersion() >= 419 && serverConfig.getSignProvider() != ServerConfig.SignProvider.KAZ) {
            initAttachmentSignTable();
        }
        return view;
    }

    /**
     * Sets up the list of the document's attachments that can be signed with the decision.
     * startLoading triggers onLoading, which asks the presenter for one page, and
     * updateAttachmentSignList delivers the rows through endLoading.
     */
    private void initAttachmentSignTable() {
        rvAttachmentsSign.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAttachmentsSign.setLayoutManager(layoutManager);
        attachmentsSignListAdapter = new AttachmentsSignListAdapter(getContext(), userIdAndTokenHelper.getAuthSession());
        attachmentsSignListAdapter.setLoadingLayout(R.layout.view_loading);
        attachmentsSignListAdapter.setPageItemsCount(999);
        attachmentsSignListAdapter.setOnItemEventListener(null);
        attachmentsSignListAdapter.setRecyclerView(rvAttachmentsSign);
        attachmentsSignListAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void loadMoreClick(int position, int count) {

            }

            @Override
            public void onLoading(int position, int count) {
                // Turns the adapter's requested position and count into a KazFilter for the
                // attachment request.
                FilterHelper.FilterHelperBuilder builder = new FilterHelper.FilterHelperBuilder();
                builder.setPosition(position);
                builder.setCount(count);
                KazFilter filter = builder.build();
                presenter.getDocumentAttachments(document.getId(), true, filter, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
            }
        });
        rvAttachmentsSign.setAdapter(attachmentsSignListAdapter);
        // Starts the first page load right away, before the user has checked the signature box.
        attachmentsSignListAdapter.startLoading();
    }

    @OnClick(R.id.back_rl)
    public void onBackClick() {
        getActivity().onBackPressed();
    }

    /**
     * Opens the key selector; after a key is chosen, refreshSignKeyInfo rereads the stored
     * settings so the key labels, llKeyInfo and the checkbox visibility change with it.
     */
    @OnClick(R.id.llKeyInfo)
    public void onSelectKeyClick() {
        SignatureSelectorFragmentDialog dlg = SignatureSelectorFragmentDialog.newInstance(null, registryId);
        dlg.setDlgType(SignatureSelectorFragmentDialog.DLG_TYPE.SELECT);
        dlg.setDialogCallback(new SignatureSelectorFragmentDialog.IDialogCallback() {
            @Override
            public void onSelectKey(SignSettingsModel model) {
                refreshSignKeyInfo();
            }

            @Override
            public void onSignatureAttachmentResult(String signedAttachmentFile, Boolean isSignatureAttachment) {

            }
        });
        dlg.show(getChildFragmentManager(), "delegateDlg");
    }


    /**
     * Locking disables the done button and unlocking enables it again; the log line records each
     * change.
     */
    private void setLockedDoneButton(boolean lock) {
        Log.i("UI", "Button " + lock);
        doneTV.setEnabled(!lock);
    }

    /**
     * Validates the form before a decision is sent and returns false at the first failing group,
     * after showing a toast. The order is: comment, periodic fields, attachments, signature key,
     * then content items. Inside the periodic group, all three fields are checked so every error
     * is marked, but focus goes to the first failing one.
     */
    private boolean checDecisionData() {
        if (!addCommentET.validateData(true)) {
            addCommentET.requestFocus();
            Toast.makeText(getActivity(), getActivity().getString(R.string.fill_the_form), Toast.LENGTH_LONG).show();
            return false;
        }

        if (isCgeckPeriodicImplementation) {
            // A value of 0 from either date view means no date was chosen.
            long dateStart = startDateSDV.getDateStartDayMillisecond();
            long dateEnd = endDateSDV.getDateStartDayMillisecond();
            String period = periodSPV.getPeriod();
            long currentTime = System.currentTimeMillis();
            boolean isCheck = true;
            // The start must not be before the current time, e.g. with now at 1000000 ms a start
            // of 999999 is rejected and 1000000 passes.
            if (dateStart == 0 || dateStart < currentTime) {
                startDateSDV.notifyError(true);
                isCheck = false;
                startDateSDV.requestFocus();
            } else {
                startDateSDV.notifyError(false);
            }

            if (TextUtils.isEmpty(period)) {
                periodSPV.notifyError(true);
                // Focus moves to the period only if the start date passed, so the topmost error
                // keeps focus.
                if (isCheck) {
                    periodSPV.requestFocus();
                }
                isCheck = false;
            } else {
                periodSPV.notifyError(false);
            }


            // An end equal to the start is accepted; e.g. start 5000 and end 5000 pass, while end
            // 4999 or 0 fails.
            if (dateEnd == 0 || dateEnd < dateStart) {
                endDateSDV.notifyError(true);
                if (isCheck) {
                    endDateSDV.requestFocus();
                }
                isCheck = false;
            } else {
                endDateSDV.notifyError(false);
            }

            if (!isCheck) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.fill_the_form), Toast.LENGTH_LONG).show();
                return false;
            }
        }

        // The attachment list must be non-empty only when the link marks attachments as REQUIRED.
        if (stageLinkAction.getLink().getAttachmentRequirement() == DocPatternStageRequirement.REQUIRED) {
            if (!atAddComment.validateData(true)) {
                atAddComment.requestFocus();
                Toast.makeText(getActivity(), getActivity().getString(R.string.fill_the_form), Toast.LENGTH_LONG).show();
                return false;
            }
        }

        // refreshSignKeyInfo shows llKeyInfo only when the stored key of any type is usable.
        if (stageLinkAction.getLink().getSignature() == DocPatternStageRequirement.REQUIRED) {
            if (llKeyInfo.getVisibility() != View.VISIBLE) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.loadin_key), Toast.LENGTH_LONG).show();
                return false;
            }
        }

        // Content items are checked only after decision info has arrived and built the adapter; if
        // the reply has not arrived yet, this group is skipped.
        if (!stageLinkAction.isAdditionConfirmation()) {
            if (decisionContentAdapter != null) {
                decisionContentAdapter.notifyDataSetChanged();
                if (!requiredCheckContentItems()) {
                    // Asks the adapter to mark the failing rows after requiredCheckContentItems
                    // reports a failure.
                    decisionContentAdapter.checkError(true);
                    Toast.makeText(getActivity(), getActivity().getString(R.string.fill_the_form), Toast.LENGTH_LONG).show();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Checks every content holder link of every show place and keeps going after a failure, so all
     * items are checked. It returns false if any item fails. A CONTAINER link is not checked
     * itself; each of its child items is. contentHolderShowPlaces is non-null here because the
     * adapter, which gates the call, is created after it is assigned.
     */
    private boolean requiredCheckContentItems() {
        boolean isCheckAllItems = true;
        for (ContentHolderShowPlace place : contentHolderShowPlaces) {
            for (ContentHolderLink contentHolderLink : place.getContentHolder().getContentHolderLink()) {
                if (contentHolderLink.getContentItem().getType() == ContentItemType.CONTAINER) {
                    for (ContentItem item : contentHolderLink.getContentItem().getChildItems()) {
                        boolean isCheck = BaseContentItemView.checkContentHolder(item);
                        if (!isCheck) {
                            isCheckAllItems = false;
                        }
                    }
                } else {
                    boolean isCheck = BaseContentItemView.checkContentHolder(contentHolderLink);
                    if (!isCheck) {
                        isCheckAllItems = false;
                    }
                }
            }
        }

        return isCheckAllItems;
    }


    /**
     * Asks for the key password in a dialog that cannot be cancelled by tapping outside. The sign
     * action sits in the negative-button slot and cancel in the positive slot. An empty password
     * submits nothing and unlocks the form. A non-empty one is stored in passwordKey and starts
     * setDecision.
     */
    private void showPasswordDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.layout_password_dialog, null);

        AlertDialog.Builder alertDlg = new AlertDialog.Builder(getActivity());
        alertDlg.setView(view);

        EditText et = (EditText) view.findViewById(R.id.password_ET);

        alertDlg.setCancelable(false).setNegativeButton(getActivity().getString(R.string.sign), (dialog, which) -> {
            String pass = et.getText().toString();
            if (!TextUtils.isEmpty(pass)) {
                passwordKey = pass;
                // Starts the same decision path as unsigned submission; the stored password is
                // used later by the signing branch.
                setDecision();
            } else {
                setLockedDoneButton(false);
                // hideProgress comes from BaseFragment and clears any progress shown for this
                // attempt.
                hideProgress();
            }
        }).setPositiveButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
            setLockedDoneButton(false);
            hideProgress();
        });
        alertDlg.create().show();
    }

    /**
     * Logs the call and hands over to decisionProcces, which does the work.
     */
    private void setDecision() {
        Log.i("CALL", "setDecision");
        decisionProcces();
    }

    /**
     * Applies the link's requirement flags to the views. The resolution shows or hides the
     * comment, the attachment requirement and user roles set up the attachment list, and the
     * signature requirement sets up the key section. It must run before the done button is used,
     * because isCheckedSignature and the required flags are set here.
     */
    private void checVisibleParamViews(StageLinkAction stageLinkAction, DocPermissions permission) {
        // OPTIONAL and REQUIRED both show the comment, with a "*" added to the title for REQUIRED;
        // any other value hides it.
        if (stageLinkAction.getLink().getResolution().getValue() == DocPatternStageRequirement.OPTIONAL.getValue()) {
            addCommentET.setVisibility(View.VISIBLE);

        } else if (stageLinkAction.getLink().getResolution().getValue() == DocPatternStageRequirement.REQUIRED.getValue()) {
            addCommentET.setVisibility(View.VISIBLE);
            addCommentET.setTitle(getActivity().getString(R.string.comment) + "*");
        } else {
            addCommentET.setVisibility(View.GONE);
        }

        // Attachments are shown unless PROHIBITED; adding is allowed only for users with one of
        // the two attachment update roles, otherwise the list is read-only.
        if (stageLinkAction.getLink().getAttachmentRequirement() != DocPatternStageRequirement.PROHIBITED) {
            if (stageLinkAction.getLink().getAttachmentRequirement() == DocPatternStageRequirement.REQUIRED) {
                // The required flag adds the "*" and makes validateData fail while no file is added.
                atAddComment.setTitle(getActivity().getString(R.string.add_attachment));
                atAddComment.setRequaredField(true);
            }
            Set<String> roles = userIdAndTokenHelper.getAuthSession().getRoles();
            boolean readOnly = true;
            if (roles.contains("ADMIN_ATTACHMENT_UPDATE") || roles.contains("USER_ATTACHMENT_UPDATE")) {
                readOnly = false;
            }

            atAddComment.setReadOnly(readOnly);
            atAddComment.setVisibility(View.VISIBLE);
        } else {
            atAddComment.setVisibility(View.GONE);
        }

        // The callback is registered even when the attachment list is hidden.
        atAddComment.setAttachmentAddCallback(new AttachmentContentItemView2.AttachmentAddCallback() {

            @Override
            public void onAddAttachmentClick() {
                // With attachment-add permission, the popup offers stage, document and secondary
                // targets; without it, the picker opens directly and the file is tagged CARD.
                if (permission != null && permission.isAttachmentAdd()) {
                    attachmentPopupMenu.showAsDropDown(atAddComment);
                } else {
                    openFileManager(AttachmentExtStatus.CARD);
                }
            }

            @Override
            public void onAttachmentClick(Attachment attachment) {

            }

            @Override
            public void onAttachmentDeleteClick(Attachment attachment) {
                // Reruns validation after a removal so the required-attachment state is checked
                // again; the result is ignored.
                checDecisionData();
            }
        });

        // Addition confirmations hide the whole next-stage section.
        if (stageLinkAction.isAdditionConfirmation()) {
            nextStageContainerLL.setVisibility(View.GONE);
        }

        // A PROHIBITED signature hides the section and forces unsigned submission.
        if (stageLinkAction.getLink().getSignature() == DocPatternStageRequirement.PROHIBITED) {
            signatureConteinerLL.setVisibility(View.GONE);
            signatureDoseNotExastTV.setVisibility(View.GONE);
            signatureTitleTV.setVisibility(View.GONE);
            isCheckedSignature = false;
        } else {
            // refreshSignKeyInfo installs the checkbox listener first, so setChecked(true) below
            // already updates isCheckedSignature. For required signatures, the row's click
            // listener is then removed so the box cannot be unticked. isCheckedSignature is also
            // set directly because no listener exists when there are no stored settings.
            refreshSignKeyInfo();
            if (stageLinkAction.getLink().getSignature() == DocPatternStageRequirement.REQUIRED) {
                signatureTitleTV.setText(getActivity().getString(R.string.signature_title) + "*");
                isCheckedSignature = true;
                signatureIsCheckCB.setChecked(true);
                signatureIsCheckCB.setEnabled(false);
                signatureConteinerLL.setOnClickListener(null);
            }
        }
    }

    /**
     * Resets the section to "no key", then reads the stored sign settings and shows the key only
     * if it is usable for its type. For LOCAL_FILE that means the file exists; for
     * REMOTE_FILE_STORE, private key info is present; for GRIADA, its app settings are present.
     * llKeyInfo's visibility is what checDecisionData later treats as "key present".
     */
    private void refreshSignKeyInfo() {
        signatureDoseNotExastTV.setVisibility(View.VISIBLE);
        llKeyInfo.setVisibility(View.GONE);
        SignSettingsModel model = localStorage.getSignSettings();
        if (model != null) {
            switch (model.getSignType())
            {
                case LOCAL_FILE:
                    // The stored path is relative to the app's files directory; e.g. a files dir
                    // of /x/files and a stored path of k1 give /x/files/k1, which is kept for
                    // presenter.sign.
                    fileKeyPath = getContext().getFilesDir().getPath() + "/" + model.getFilePath();
                    File f = new File(fileKeyPath);
                    if (f.exists()) {
                        signatureDoseNotExastTV.setVisibility(View.GONE);
                        signatureIsCheckCB.setVisibility(View.VISIBLE);
                        llKeyInfo.setVisibility(View.VISIBLE);
                        tvKeyName.setText(f.getName());
                        tvKeyInfo.setText(R.string.key_storage_file);
                    } else {
                        llKeyInfo.setVisibility(View.GONE);
                        signatureIsCheckCB.setVisibility(View.GONE);
                        signatureDoseNotExastTV.setVisibility(View.VISIBLE);
                    }
                    break;
                case REMOTE_FILE_STORE:
                    if (model.getPrivateKeyInfo() != null) {
                        signatureDoseNotExastTV.setVisibility(View.GONE);
                        signatureIsCheckCB.setVisibility(View.VISIBLE);
                        llKeyInfo.setVisibility(View.VISIBLE);
                        tvKeyName.setText(model.getPrivateKeyInfo().getName());
                        tvKeyInfo.setText(R.string.key_storage_remote);
                    } else {
                        llKeyInfo.setVisibility(View.GONE);
                        signatureIsCheckCB.setVisibility(View.GONE);
                        signatureDoseNotExastTV.setVisibility(View.VISIBLE);
                    }
                    break;
                case GRIADA:
                    if (model.getGryadaAppSettings() != null) {
                        signatureDoseNotExastTV.setVisibility(View.GONE);
                        signatureIsCheckCB.setVisibility(View.VISIBLE);
                        llKeyInfo.setVisibility(View.VISIBLE);
                        tvKeyName.setText(model.getUserName());
                        tvKeyInfo.setText(R.string.key_storage_gryada);
                    } else {
                        llKeyInfo.setVisibility(View.GONE);
                        signatureIsCheckCB.setVisibility(View.GONE);
                        signatureDoseNotExastTV.setVisibility(View.VISIBLE);
                    }
                    break;
                // An unknown sign type leaves the "no key" state but still installs the listeners
                // below.
                default:
                    break;
            }

            // The listener is replaced on every refresh; it shows the attachment sign list only
            // while checked and only if the sign table was created.
            signatureIsCheckCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    DecisionFragment.this.isCheckedSignature = isChecked;
                    if (attachmentsSignListAdapter != null && isChecked) {
                        llAttachmentsSign.setVisibility(View.VISIBLE);
                    } else {
                        llAttachmentsSign.setVisibility(View.GONE);
                    }
                }
            });

            // Tapping anywhere on the signature row flips the checkbox, which fires the listener
            // above.
            signatureConteinerLL.setOnClickListener(view -> {
                signatureIsCheckCB.setChecked(!(signatureIsCheckCB.isChecked()));
            });

        } else {
            llKeyInfo.setVisibility(View.GONE);
            signatureIsCheckCB.setVisibility(View.GONE);
            signatureDoseNotExastTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Detaches the presenter together with the views so later replies are not delivered to views
     * that no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetachView();
    }

    /**
     * Builds the attachment-target popup with three entries: stage card, document primary and
     * document secondary. Each one opens the file picker with its status and closes the popup.
     */
    private void initiatePopupWindow() {
        LayoutInflater inflater = (LayoutInflater) ((AppCompatActivity) getActivity()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View attachmentsPopupMenuLayout = inflater.inflate(R.layout.view_decision_attachment_type_pop_up, null);
        attachmentPopupMenu = new PopupWindow(attachmentsPopupMenuLayout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView addInStageTV = attachmentsPopupMenuLayout.findViewById(R.id.add_attachment_in_stage_TV);
        addInStageTV.setOnClickListener(v -> {
            openFileManager(AttachmentExtStatus.CARD);
            attachmentPopupMenu.dismiss();

        });
        TextView addInDocumentTV = attachmentsPopupMenuLayout.findViewById(R.id.add_attachment_in_document_TV);
        addInDocumentTV.setOnClickListener(v -> {
            openFileManager(AttachmentExtStatus.PRIMARY);
            attachmentPopupMenu.dismiss();
        });
        TextView addInDocumentSecondaryTV = attachmentsPopupMenuLayout.findViewById(R.id.add_attachment_in_document_secondary_TV);
        addInDocumentSecondaryTV.setOnClickListener(v -> {
            openFileManager(AttachmentExtStatus.SECONDARY);
            attachmentPopupMenu.dismiss();
        });

        attachmentPopupMenu.setOutsideTouchable(true);
        attachmentPopupMenu.setTouchable(true);
        // Below API 23 a background drawable is set; from API 23 on, an elevation is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            attachmentPopupMenu.setBackgroundDrawable(new BitmapDrawable());
        } else {
            attachmentPopupMenu.setElevation(5.0f);
        }


        // The two document-level entries depend on attachment-add permission; the attachment
        // callback shows the popup only when that permission is present.
        if (permission != null && permission.isAttachmentAdd()) {
            addInDocumentTV.setVisibility(View.VISIBLE);
            addInDocumentSecondaryTV.setVisibility(View.VISIBLE);
        } else {
            addInDocumentTV.setVisibility(View.GONE);
            addInDocumentSecondaryTV.setVisibility(View.GONE);
        }
    }

    private void showUploadDialog(Document document, UploadItem attachmentItem) {
        AddAttachmentsFragmentDialog dialog = AddAttachmentsFragmentDialog.newInstance(document, null, attachmentItem, null, registryId);
        dialog.setDialogCallback(() -> {

        });

        dialog.show(getFragmentManager(), AddAttachmentsFragmentDialog.TAG);
    }

    /**
     * Called by the presenter with the loaded next stage, and again from onActivityResult with
     * newly picked participants. The list must be an ArrayList because of the cast. A stage that
     * cannot be edited and has no participants hides the participant view and returns before the
     * periodic section is set up.
     */
    @Override
    public void updateNextStageView(DocumentPatternStage documentPatternStage, List<UserOrGroup> userOrGroupArrayList) {
        this.documentPatternStage = documentPatternStage;
        // The cast makes the received list the shared participant list, so later removals change
        // it in place.
        this.nextStageActiveUserOrGroup = (ArrayList<UserOrGroup>) userOrGroupArrayList;
        nextStageTV.setText(documentPatternStage.getNameDocPatStage());

        // Participants can be edited only when the stage allows editing and its status is
        // IN_PROGRESS.
        if (documentPatternStage.isCanEdit() && documentPatternStage.getStatus() == DocPatternStageStatus.IN_PROGRESS) {
            usersNextStageUPV.setReadOnly(false);
        } else {
            usersNextStageUPV.setReadOnly(true);
            if (userOrGroupArrayList == null || userOrGroupArrayList.size() == 0) {
                usersNextStageUPV.setVisibility(View.GONE);
                return;
            }

        }
        usersNextStageUPV.setTitle(getActivity().getString(R.string.step_participants));
        usersNextStageUPV.setValue(nextStageActiveUserOrGroup);
        usersNextStageUPV.setUserChoiceCallback(new UserChoiceContentItemView.UserChoiceCallback() {
            @Override
            public void onUserClick(UserOrGroup user) {
                // Only entries with an email open a profile screen; others ignore the tap.
                if (user.isSetEmail()) {
                    Intent intent = new Intent(getActivity(), UserOrGroupProfileActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", user);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onAddUserClick() {
                // Opens user selection with the current participants. resultContentItemId is not
                // set here, so the result comes back through REQUEST_CODE_ADD_USER_OR_GROUP and is
                // passed to updateNextStageView.
                Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
                bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", nextStageActiveUserOrGroup);
                bundle.putBoolean("kz.ralrivel.kazakhmys.IS_DECISION", true);
                // The stage pattern filter is added only when Utils can build one for this
                // document and stage.
                FilterItem docPattern = Utils.createFilterItemStagePattern(document, documentPatternStage);
                if (docPattern != null) {
                    bundle.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", docPattern);
                }
                bundle.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));
                bundle.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
            }

            @Override
            public void onUserDeleteClick(UserOrGroup user) {
                // Removes the user from the shared list that decisionProcces reads.
                nextStageActiveUserOrGroup.remove(user);
            }
        });

        // The periodic section appears only for PERFORM stages whose sub-status is IN_WORK or
        // IN_EXECUTION and that can be edited.
        if (documentPatternStage.getActionType().getValue() == DocPatternStageActionType.PERFORM.getValue()) {
            if ((documentPatternStage.getSubStatus().getValue() == DocPatternStageSubStatus.IN_WORK.getValue() || documentPatternStage.getSubStatus().getValue()
                    == DocPatternStageSubStatus.IN_EXECUTION.getValue()) && documentPatternStage.isCanEdit()) {
                //Show periodic implementation
                periodicImplementationLL.setVisibility(View.VISIBLE);

                startDateSDV.setData(getResources().getString(R.string.start_period));
                endDateSDV.setData(getResources().getString(R.string.end_of_period));
                Map<String, String> catalogMap = localStorage.getInfo();
                // Uses "1h" when the catalog has no MIN_PERIOD_DATE entry or when the catalog is
                // null.
                String periodStr = "1h";
                if (catalogMap != null) {
                    if (catalogMap.containsKey("MIN_PERIOD_DATE")) {
                        periodStr = catalogMap.get("MIN_PERIOD_DATE");
                    }
                }
                periodSPV.setTitle(getActivity().getString(R.string.period), periodStr);

                // Tapping the row flips the checkbox. The checkbox's own listener also calls
                // updatePeriodicForm, so the form is updated twice with the same result.
                periodicImplementationLL.setOnClickListener(view -> {
                    if (!periodicImplementationIsCheckCB.isChecked()) {
                        periodicImplementationIsCheckCB.setChecked(true);
                    } else {
                        periodicImplementationIsCheckCB.setChecked(false);
                    }
                    updatePeriodicForm();
                });

            }
        }
    }

    /**
     * Shows or hides the date fields and keeps isCgeckPeriodicImplementation equal to the checkbox
     * state.
     */
    private void updatePeriodicForm() {
        if (periodicImplementationIsCheckCB.isChecked()) {
            dataConteinerPeriodicImplementationLL.setVisibility(View.VISIBLE);
            isCgeckPeriodicImplementation = true;
        } else {
            dataConteinerPeriodicImplementationLL.setVisibility(View.GONE);
            isCgeckPeriodicImplementation = false;
        }
    }

    /**
     * Upload callback for a content item's attachment. It attaches the uploaded file to the item
     * whose id was remembered and then clears that id. A null item leaves the id as it is.
     */
    @Override
    public void attachmentLoadingDone(UploadItem item) {
        if (item != null) {
            if (resultContentItemId != null) {
                decisionContentAdapter.setResultAttachmentForContentItem(resultContentItemId, item.getAttachment());
                resultContentItemId = null;
            }
        }
    }

    /**
     * Requires documentPatternStage from updateNextStageView. Non-empty participants and, when
     * enabled, the periodic dates and period are written onto it. It is sent with
     * changeFilledDocumentPatternStages only if something was set and the stage is editable and
     * IN_PROGRESS; otherwise the decision goes out at once. E.g. one user on an editable
     * IN_PROGRESS stage sends the stage; no users and no periodic run skip straight to
     * updateFilledDocumentPatternStageDone.
     */
    private void decisionProcces() {

        if ((nextStageActiveUserOrGroup != null && nextStageActiveUserOrGroup.size() > 0)) {
            documentPatternStage.setUserOrGroups(nextStageActiveUserOrGroup);
        }

        if (isCgeckPeriodicImplementation) {
            long dateStart = startDateSDV.getDateStartDayMillisecond();
            long dateEnd = endDateSDV.getDateStartDayMillisecond();
            String period = periodSPV.getPeriod();
            documentPatternStage.setStartPeriod(dateStart);
            documentPatternStage.setPeriodicEndDate(dateEnd);
            documentPatternStage.setNextStartPeriod(period);
        }

        if (((nextStageActiveUserOrGroup != null && nextStageActiveUserOrGroup.size() > 0) || isCgeckPeriodicImplementation) && documentPatternStage.isCanEdit()
                && documentPatternStage.getStatus() == DocPatternStageStatus.IN_PROGRESS) {
            presenter.changeFilledDocumentPatternStages(document.getFilledDocumentPattern().getId(), documentPatternStage);
        } else {
            updateFilledDocumentPatternStageDone();
        }
    }

    /**
     * Final step after a decision is accepted: it returns RESULT_OK with the DOCUMENT_ACTION
     * request code extra and closes the host activity.
     */
    @Override
    public void decisionDone() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("kz.ralrivel.kazakhmys.REQUESTCODE_INTENT_EXTRA", ARG.DOCUMENT_ACTION);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    /**
     * Receives the signature produced by a local signing branch and submits the decision with that
     * signature data and its headers.
     */
    @Override
    public void signResult(String data, Map<String, List<String>> headers) {
        // Only the first show place's holder links go with the decision; with no places, null is
        // sent.
        List<ContentHolderLink> list = null;
        if (contentHolderShowPlaces != null && contentHolderShowPlaces.size() > 0) {
            list = contentHolderShowPlaces.get(0).getContentHolder().getContentHolderLink();
        }

        presenter.setDocumentDecision(document.getId(), document, stageLinkAction.getLink().getDecision(), addCommentET.getValue(), true, data,
                stageLinkAction.getExecId(), null, new ArrayList<>(atAddComment.getValue()), list, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), headers);
    }

    /**
     * Also an MvpView callback. Without a signature, the decision is sent at once with null
     * signature data. With a signature, the decision XML is built and the branch depends on the
     * stored sign type. LOCAL_FILE signs through the UA provider with the selected attachments, or
     * with the key file for other providers. REMOTE_FILE_STORE sends the key id, password and
     * attachment ids for signing on the server. GRIADA uses signIIT. Any other type sends nothing.
     */
    @Override
    public void updateFilledDocumentPatternStageDone() {
        List<ContentHolderLink> list = null;
        if (contentHolderShowPlaces != null && contentHolderShowPlaces.size() > 0) {
            list = contentHolderShowPlaces.get(0).getContentHolder().getContentHolderLink();
        }

        if (!isCheckedSignature) {
            presenter.setDocumentDecision(document.getId(), document, stageLinkAction.getLink().getDecision(), addCommentET.getValue(), true, null,
                    stageLinkAction.getExecId(), null, new ArrayList<>(atAddComment.getValue()), list, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), null);
        } else {
            // The card id in the signed XML is the action's exec id, and the comment is turned
            // into a string.
            String xml = getDecisionXML(document.getId(), stageLinkAction.getExecId(), stageLinkAction.getLink().getDecision(), addCommentET.getValue().toString());

            SignSettingsModel signSettings = localStorage.getSignSettings();
            if (signSettings.getSignType() == SignSettingsModel.SIGN_TYPE.LOCAL_FILE) {
                if (serverConfig.getSignProvider() == ServerConfig.SignProvider.UA) {
                    // Without the sign table, no attachments are signed along with the decision.
                    List<Attachment> attachmentList = attachmentsSignListAdapter != null ? attachmentsSignListAdapter.getSelectedItemsForSign() : new ArrayList<>();
                    presenter.signIITDDocWithAttachments(xml.getBytes(), attachmentList, localStorage.getSignSettings(), passwordKey);
                } else {
                    presenter.sign(xml.getBytes(), fileKeyPath, passwordKey);
                }
            } else if (signSettings.getSignType() == SignSettingsModel.SIGN_TYPE.REMOTE_FILE_STORE) {
                List<Attachment> attachmentList = attachmentsSignListAdapter != null ? attachmentsSignListAdapter.getSelectedItemsForSign() : new ArrayList<>();
                List<String> attachmentsIds = new ArrayList<>();
                // The server-key request takes only attachment ids, not attachment objects.
                for (Attachment a : attachmentList) {
                    attachmentsIds.add(a.getId());
                }

                presenter.setDocumentDecisionUsingServerKeyStorage(document.getId(), document, stageLinkAction.getLink().getDecision(), addCommentET.getValue(), true,
                        signSettings.getPrivateKeyInfo().getId(), passwordKey, stageLinkAction.getExecId(), null, new ArrayList<>(atAddComment.getValue()),
                        list, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), attachmentsIds);
            } else if (signSettings.getSignType() == SignSettingsModel.SIGN_TYPE.GRIADA) {
                presenter.signIIT(xml.getBytes(), localStorage.getSignSettings(), passwordKey);
            }
        }
    }

    /**
     * Builds the XML that is signed: a signData root holding method, documentId, cardId, decision
     * and comment elements, in that order. E.g. ids d1 and e7, decision x and comment ok give
     * method setDocumentDecision, documentId d1, cardId e7, decision x, comment ok. A parser
     * configuration failure is printed and null is returned.
     */
    private String getDecisionXML(String documentId, String cardId, String decision, String comment) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        try {
            org.w3c.dom.Document doc = factory.newDocumentBuilder().newDocument();

            Element signData = doc.createElement("signData");
            Element method = doc.createElement("method");
            method.appendChild(doc.createTextNode("setDocumentDecision"));
            signData.appendChild(method);

            Element documentIdEl = doc.createElement("documentId");
            documentIdEl.appendChild(doc.createTextNode(documentId));
            signData.appendChild(documentIdEl);

            Element cardIdEl = doc.createElement("cardId");
            cardIdEl.appendChild(doc.createTextNode(cardId));
            signData.appendChild(cardIdEl);

            Element decisionEl = doc.createElement("decision");
            decisionEl.appendChild(doc.createTextNode(decision));
            signData.appendChild(decisionEl);

            Element commentEl = doc.createElement("comment");
            commentEl.appendChild(doc.createTextNode(comment));
            signData.appendChild(commentEl);

            doc.appendChild(signData);

            // Utils turns the DOM tree into the string whose bytes are signed.
            return Utils.convertXMLDocumentToString(doc);

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Receives the decision form. It hides the spinner, builds a new adapter with its callbacks
     * and divider, and wraps each holder and link in container types that share one list. The
     * adapter gets the same places list that validation and submission read later.
     */
    @Override
    public void updateSetDecisionInfo(RResult<DesicionInfo> result) {
        progressContentHolders.setVisibility(View.GONE);
        contentItemViewList.clear();

        contentHolderShowPlaces = result.getObject().getHolderShowPlace();

        // A new adapter is created on each call, replacing any earlier one.
        decisionContentAdapter = new DecisionContentAdapter(rvContentHolders);

        decisionContentAdapter.setDocumentInfoCallback(new HolderBaseAdapter.DecissionCallback() {
            @Override
            public void onContentItemAddAttachmentClick(ContentItem contentItem) {
                // Remembers which item asked for an attachment. The picked file comes back under
                // PICKFILE_ATTACHMENT_RESULT_CODE, is uploaded, and attachmentLoadingDone attaches
                // it to that item.
                resultContentItemId = contentItem.getId();
                openFileManagerAddAttachment();
            }

            @Override
            public void onContentItemAttachmentClick(Attachment attachment) {

            }

            @Override
            public void onTableClick(ContentHolderLink contentItem) {
                // Every view mode other than TABLE opens the card view; both screens return an
                // edited item through REQUEST_CODE_EDIT_TABLE.
                if (contentItem.getContentItem().getTableDefenition().getViewMode() != ContentTableViewMode.TABLE) {
                    Intent intent = new Intent(getActivity(), TableCardViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.TITLE", contentItem.getContentItem().getOName());
                    bundle.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", contentItem.getContentItem());
                    bundle.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
                    bundle.putBoolean("kz.ralrivel.kazakhmys.READONLY", contentItem.isReadOnly());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ARG.REQUEST_CODE_EDIT_TABLE);
                } else {
                    Intent intent = new Intent(getActivity(), TableViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.TITLE", contentItem.getContentItem().getOName());
                    bundle.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", contentItem.getContentItem());
                    bundle.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
                    bundle.putBoolean("kz.ralrivel.kazakhmys.READONLY", contentItem.isReadOnly());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ARG.REQUEST_CODE_EDIT_TABLE);
                }
            }

            @Override
            public void onAddUserClickContentItem(ContentItem contentItem) {
                // Remembers the item so the picked users go to it rather than the next stage. The
                // picker hides groups and roles, filters candidates by the original pattern id and
                // item key, and caps the count at the item's maximum.
                resultContentItemId = contentItem.getId();
                Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
                bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", new ArrayList<Parcelable>(contentItem.getUsers()));
                bundle.putBoolean("kz.ralrivel.kazakhmys.IS_DECISION", true);
                bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", false);
                bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_ROLES_SHOW", false);
                bundle.putParcelable("kz.ralrivel.kazakhmys.ALLOWED_IN_CONTENT",
                        new FilterItem().setField("allowedInContent").setFType(FilterFieldType.STRING)
                                .setCondition(FilterCondition.EQUAL).setValue(document.getOriginalPatternId()).setAdditionValue(contentItem.getKey()));

                bundle.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));
                bundle.putInt("AddUserStep1Activity.MAX_USERS_COUNT", contentItem.getMaxUserCount());
                bundle.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
            }

            @Override
            public void onContainerClick(ContentItem contentItem) {
            }
        });

        // No divider offset is added after the last row or after rows tagged with false under
        // TAG_DIVIDER. E.g. with 5 items, position 4 gets an empty offset.
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                Object d = view.getTag(R.id.TAG_DIVIDER);
                boolean isDrawDivider = d == null || (boolean) d; // По умолчанию true, если не задано

                if (position == state.getItemCount() - 1 || !isDrawDivider) {
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        };

        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal_list));
        rvContentHolders.addItemDecoration(divider);

        decisionContentAdapter.setLoadingLayout(R.layout.view_loading);
        decisionContentAdapter.setAlwaysExpanded(true);
        decisionContentAdapter.setOnlyOneGroupExpanded(false);
        decisionContentAdapter.setPageItemsCount(999);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContentHolders.setLayoutManager(layoutManager);

        rvContentHolders.setAdapter(decisionContentAdapter);
        List<ContainerContentHolderLink> list = new ArrayList<>();

        // Every holder and link receives the same list reference, which is filled while the loop
        // runs, so once it finishes each of them can reach every link and container child across
        // all places.
        for (ContentHolderShowPlace p : contentHolderShowPlaces) {
            ContainerContentHolder h = ContainerContentHolder.fromHolder(p.getContentHolder());
            h.initJS(getContext());
            h.setLinkedContainerContentHolderLinkList(list);
            p.setContentHolder(h);
            List<ContentHolderLink> l = new ArrayList<>();
            for (ContentHolderLink link : h.getContentHolderLink()) {
                ContainerContentHolderLink containerContentHolderLink = ContainerContentHolderLink.fromHolderLink(link);
                containerContentHolderLink.setLinkedContainerContentHolderLinkList(list);
                containerContentHolderLink.initJS(getContext());
                l.add(containerContentHolderLink);
                list.add(containerContentHolderLink);
                // A CONTAINER link's item is converted to an RContentItem so its children become
                // container children, and those children are added to the shared list as well.
                if (containerContentHolderLink.getContentItem().getType() == ContentItemType.CONTAINER) {
                    RContentItem containerContentItem = RContentItem.convert(containerContentHolderLink.getContentItem());
                    containerContentItem.setContainerChildItems(containerContentItem.getChildItems(), containerContentHolderLink, list);
                    containerContentHolderLink.setContentItem(containerContentItem);
                    list.addAll(containerContentItem.getContainerChildItems());
                }
            }

            // The holder's links are replaced by their wrapped versions, so validation and
            // submission see the wrapped objects.
            h.setContentHolderLink(l);
        }

        decisionContentAdapter.updateData(contentHolderShowPlaces);


    }

    /**
     * Receives the attachments for the sign table. Sorting compares the ext status integer values
     * in ascending order; Collections.sort is stable, so rows with the same value keep their
     * order. Then only PRIMARY attachments start selected for signing.
     */
    @Override
    public void updateAttachmentSignList(List<AttachmentModel> attachmentList) {
        // сортировка по статусу, для того чтобы доп методом определить отметь основное вложение
        Collections.sort(attachmentList, new Comparator<AttachmentModel>() {
            @Override
            public int compare(AttachmentModel a, AttachmentModel b) {
                return Integer.compare(a.getAttachmentExtStatus().getValue(), b.getAttachmentExtStatus().getValue());
            }
        });
        for (AttachmentModel a : attachmentList) {
            a.setSelected(a.getAttachment().getAttachmentExtStatus()== AttachmentExtStatus.PRIMARY);
        }
        // Hands the rows to the adapter, ending the load started by startLoading.
        attachmentsSignListAdapter.endLoading(attachmentList);
    }

    /**
     * Opens a picker for any file type under the content-item request code. If no picker app
     * exists, the failure is only logged and resultContentItemId stays set.
     */
    private void openFileManagerAddAttachment() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        try {
            startActivityForResult(intent, ARG.PICKFILE_ATTACHMENT_RESULT_CODE);
        } catch (ActivityNotFoundException ex) {
            Timber.e("No activity can handle picking a file. Showing alternatives.");
        }
    }

    /**
     * Unlocks the done button and hides progress for every error, but shows the error dialog only
     * when the throwable has a non-empty message.
     */
    @Override
    public void showServerErrorDialog(Throwable e) {
        setLockedDoneButton(false);
        hideProgress();
        if (!TextUtils.isEmpty(e.getMessage())) {
            ServerErrorDialog.newInstance(e).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    /**
     * Used when the presenter reports an offline request. Confirming the dialog schedules the task
     * group and then closes the screen through decisionDone, the same way as success.
     */
    @Override
    public void executeOfflineRequest(TaskGroupItem item) {
        TaskOfflineFragmentDialog offlineTaskDlg = TaskOfflineFragmentDialog.newInstance(getString(R.string.dialog_offline_task_text));
        offlineTaskDlg.setDialogCallback(() -> {
            offlineHelper.sheduleTaskGroup(item);
            decisionDone();
        });
        offlineTaskDlg.show(getFragmentManager(), TaskOfflineFragmentDialog.TAG);
    }

    /**
     * Remembers the target status before opening the picker so the PICKFILE_RESULT_CODE result can
     * tag the new UploadItem.
     */
    private void openFileManager(AttachmentExtStatus attachmentExtStatus) {
        currentAttachmentExtStatus = attachmentExtStatus;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        try {
            startActivityForResult(intent, ARG.PICKFILE_RESULT_CODE);
        } catch (ActivityNotFoundException ex) {
            Timber.e("No activity can handle picking a file. Showing alternatives.");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without an Intent are dropped for every request code, including cancelled picks,
        // and the remembered content item id is forgotten.
        if (data == null) {
            resultContentItemId = null;
            return;
        }
        switch (requestCode) {
            case ARG.PICKFILE_RESULT_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri path = data.getData();
                    // The size limit defaults to 0, so without a MAX_FILE_SIZE entry only files
                    // reported as 0 bytes pass. E.g. with a limit of 1000, a 1000-byte file is
                    // accepted and a 1001-byte file gets the size error dialog.
                    long maxFileSize = 0;
                    Map<String, String> catalogMap = localStorage.getInfo();
                    if (catalogMap != null) {
                        if (catalogMap.containsKey("MAX_FILE_SIZE")) {
                            // The catalog value must be a decimal number, because Long.parseLong
                            // throws on anything else.
                            maxFileSize = Long.parseLong(catalogMap.get("MAX_FILE_SIZE"));
                        }
                    }
                    if (Utils.getFileSize(getActivity(), data.getData()) <= maxFileSize) {
                        // The file is tagged with the status remembered by openFileManager and
                        // cached, then added to the decision attachments; validation is run again
                        // afterwards.
                        UploadItem uploadItem = new UploadItem(getActivity(), path, currentAttachmentExtStatus);
                        uploadItem.toCache(getActivity());
                        atAddComment.addAttachment(uploadItem);
                        checDecisionData();
                    } else {
                        ServerErrorDialog.newInstance("MAX_FILE_SIZE", getString(R.string.max_file_size_error, Utils.readableFileSize(maxFileSize)))
                                .show(getFragmentManager(), "TAG");
                    }
                }
                break;
            case ARG.PICKFILE_ATTACHMENT_RESULT_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri path = data.getData();
                    long maxFileSize = 0;
                    Map<String, String> catalogMap = localStorage.getInfo();
                    if (catalogMap != null) {
                        if (catalogMap.containsKey("MAX_FILE_SIZE")) {
                            maxFileSize = Long.parseLong(catalogMap.get("MAX_FILE_SIZE"));
                        }
                    }
                    if (Utils.getFileSize(getActivity(), data.getData()) <= maxFileSize) {
                        // Content-item files are uploaded at once with no status;
                        // attachmentLoadingDone later attaches the result to the remembered item.
                        presenter.uploadFile(new UploadItem(getActivity(), path, null));
                    } else {
                        ServerErrorDialog.newInstance("MAX_FILE_SIZE", getString(R.string.max_file_size_error, Utils.readableFileSize(maxFileSize)))
                                .show(getFragmentManager(), "TAG");
                    }
                }
                break;

            case ARG.REQUEST_CODE_ADD_USER_OR_GROUP:

                if (resultCode == ARG.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                        ArrayList<UserOrGroup> users = extras.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                        // A remembered content item id sends the users to that item and clears the
                        // id; without one, the list replaces the next-stage participants.
                        if (!TextUtils.isEmpty(resultContentItemId)) {
                            if (decisionContentAdapter != null) {
                                decisionContentAdapter.setResultForContentItem(resultContentItemId, users);
                                resultContentItemId = null;
                            }
                        } else {
                            updateNextStageView(documentPatternStage, users);
                        }
                    }
                }
                break;

            case ARG.REQUEST_CODE_EDIT_TABLE:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras.containsKey("kz.ralrivel.kazakhmys.CONTENT_ITEM")) {
                        ContentItem contentItem = extras.getParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM");
                        if (decisionContentAdapter != null) {
                            // The edited table is matched by the returned item's own id, and any
                            // remembered content item id is cleared.
                            decisionContentAdapter.setResultTableForContentItem(contentItem.getId(), contentItem.getChildItems());
                            resultContentItemId = null;
                        }
                    }
                }
                break;

            default:
                break;
        }
    }
}
