/*
 * Shows the document actions the active user may take and opens a separate screen for the one
 * chosen. onCreateView reads the filter item, registry id and document from the arguments and
 * merges the document's current executors and other users into one execution list. It then asks
 * the presenter to compute permissions. The presenter answers through the MvpView callbacks:
 * updatePermissions sorts the permitted stage-link actions into basic, assignment and agreement
 * rows, and the progress, error, share and offline callbacks drive the rest. Every row click goes
 * through openAction, which adds the shared document, filter, permission and registry id to the
 * bundle, starts DocumentActionAdditionActivity and notifies fragmentCallback.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.ui.activity.DocumentActionAdditionActivity;
import kz.ralrivel.kazakhmys.ui.custom.view.AssignmentView;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.dialog.TaskOfflineFragmentDialog;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class DocumentActionFragment extends Fragment implements DocumentActionPresenter.MvpView {

    @BindView(R.id.no_basic_TV)
    TextView noBasicTV;
    @BindView(R.id.basic_container)
    LinearLayout basicContainerLL;
    @BindView(R.id.progressLoadActions)
    ProgressBar progressLoadActions;
    @BindView(R.id.additional)
    LinearLayout additionalLL;


    @Inject
    DocumentActionPresenter presenter;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    OfflineHelper offlineHelper;


    /**
     * Action codes that openAction sends as the "ACTION" extra to DocumentActionAdditionActivity.
     * Their values are distinct so the receiving screen can tell which row was tapped.
     */
    public static final int ACTION_DECISION = 10000;
    public static final int ACTION_ADDITIONAL_CONF = 10001;
    public static final int ACTION_ADD_USERS = 10002;
    public static final int ACTION_REASIGN = 10003;
    public static final int ACTION_ADDITIONAL_EXPAND = 10004;
    public static final int ACTION_ADDITIONAL_CONF_EXPAND = 10005;
    public static final int ACTION_ADDITIONAL_AGREEMENT_EXPAND = 10006;


    /**
     * Kept from onCreateView because rows are inflated later, when the presenter calls
     * updatePermissions.
     */
    private LayoutInflater inflater;

    private Document document;
    private String registryId;
    /**
     * The current executors come first, then the other users. It is searched by id to find the
     * execution that matches an action's exec id. It stays null when the arguments carry no
     * document.
     */
    private ArrayList<DocumentExecution> documentExecutionArrayList;
    /**
     * Stays null until updatePermissions runs, so openAction adds it only when it is set.
     */
    private DocPermissions permission;

    private FilterItem filterItemSecurityClassifications;
    /**
     * Set by the constructor or newInstance, or else resolved in onAttach. It may stay null, and
     * openAction checks for that.
     */
    private IFragmentCallback fragmentCallback;

    /**
     * No-argument constructor used when the framework recreates the fragment. In that case the
     * callback is looked up in onAttach.
     */
    public DocumentActionFragment() {
    }

    public DocumentActionFragment(IFragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    /**
     * Only fills a missing callback. The parent fragment is preferred over the host context, and a
     * callback passed to the constructor is never replaced.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (fragmentCallback == null) {
            if (getParentFragment() instanceof IFragmentCallback) {
                fragmentCallback = (IFragmentCallback) getParentFragment();
            } else if (context instanceof IFragmentCallback) {
                fragmentCallback = (IFragmentCallback) context;
            }
        }
    }

    public String getTitle() {
        return getResources().getString(R.string.actions);
    }


    public static DocumentActionFragment newInstance(Bundle args, IFragmentCallback fragmentCallback) {
        DocumentActionFragment fragment = new DocumentActionFragment(fragmentCallback);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order matters here. Injection must run before presenter.onAttachView, since the
     * presenter field is null until then. The views are bound before the presenter can call back
     * into them. The registry id is read before the document because it supplies the access policy
     * for calculatePermissionsRx.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_action_document, container, false);
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);
        presenter.onAttachView(this, this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION")) {
                filterItemSecurityClassifications = bundle.getParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION");
            }
            if (bundle.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                registryId = bundle.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
            if (bundle.containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
                document = bundle.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
                final String docId = document.getId();
                // Because searcheDocumentExecutionByExecId returns the first match, an id that is
                // both a current executor and another user resolves to the current-executor entry.
                documentExecutionArrayList = new ArrayList<>();
                documentExecutionArrayList.addAll(document.getCurrentExecutors());
                documentExecutionArrayList.addAll(document.getOtherUsers());
                presenter.calculatePermissionsRx(docId, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
            }
        }
        // The additional section opens the expand screen. openAction also writes the same code as
        // the intent's action extra.
        additionalLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("kz.ralrivel.kazakhmys.ACTION", ACTION_ADDITIONAL_EXPAND);
                openAction(ACTION_ADDITIONAL_EXPAND, bundle);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Balances onAttachView from onCreateView, so the presenter holds no view once this fragment's
     * view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetachView();
    }

    /**
     * Reacts only to a successful share result that carries a user-or-group list. Those users are
     * then shared the document through the presenter with the "read" label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ARG.REQUEST_CODE_SHARE_DOCUMENT) {
            if (resultCode == ARG.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                    ArrayList<UserOrGroup> userOrGroups = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                    presenter.shareDocument(document.getId(), document, getString(R.string.read), registryId, userOrGroups);
                }
            }
        }
    }


    /**
     * Sorts the permitted actions in one pass. An action is basic if it belongs to the active user
     * or is a group action. An action from another user that is a USER and not an addition
     * confirmation is an assignment; an addition confirmation from someone else is an agreement.
     * With active user u1: {u1, USER} is basic only; {u2, USER, not confirmation} is assignment;
     * {u2, GROUP, confirmation} is both basic and agreement; {u2, GROUP, not confirmation} is
     * basic only.
     */
    @Override
    public void updatePermissions(DocPermissions docPermissions, List<UserOrGroup> userOrGroupList) {
        permission = docPermissions;
        List<StageLinkAction> list = docPermissions.getActions();
        List<StageLinkAction> basicStageLinkActionlist = new ArrayList<>();
        List<StageLinkAction> assignmentStageLinkActionList = new ArrayList<>();
        List<StageLinkAction> agreementStageLinkActionList = new ArrayList<>();
        Set<String> execIds = new LinkedHashSet<>();
        // Дополнительные разрешительные действия можно открыть (Добавление исполнителей)
        boolean visibleAdditionalPart = visibleOrGoneStaticAction(docPermissions);
        // The additional section starts visible when adding executors or sharing is allowed. It
        // can also be turned on below.
        for (StageLinkAction action : list) {
            if (action.getUserOrGroupId().equals(userIdAndTokenHelper.getActiveUserId()) || action.getType() == UserOrGroupType.GROUP) {
                basicStageLinkActionlist.add(action);
            }
            // Any action with an exec id also reveals the additional section when its link forbids
            // a repeat decision and additional confirmation is allowed.
            if (!TextUtils.isEmpty(action.getExecId())) {
                if (!action.getLink().isAllowRepeatDecision() && docPermissions.isAllowAdditionalConf() && !execIds.contains(action.getExecId())) {
                    visibleAdditionalPart = true;
                }
            }
            if (!action.getUserOrGroupId().equals(userIdAndTokenHelper.getActiveUserId()) && action.getType() == UserOrGroupType.USER && action.isAdditionConfirmation() == false) {
                assignmentStageLinkActionList.add(action);
            } else if (!action.getUserOrGroupId().equals(userIdAndTokenHelper.getActiveUserId()) && action.isAdditionConfirmation()) {
                agreementStageLinkActionList.add(action);
            }
        }
        // When all three groups are empty, only the no-actions text shows. Otherwise the rows are
        // added basic first, then assignments, then agreements.
        if (basicStageLinkActionlist.size() == 0 && assignmentStageLinkActionList.size() == 0 && agreementStageLinkActionList.size() == 0) {
            basicContainerLL.setVisibility(View.GONE);
            noBasicTV.setVisibility(View.VISIBLE);
        } else {

            addBasicActions(basicStageLinkActionlist, docPermissions);
            // Both calls pass showDesc false, so assignment and agreement rows go into the basic
            // container rather than the additional one.
            addAssignmentAction(assignmentStageLinkActionList, userOrGroupList, getActivity().getString(R.string.assignment_from), docPermissions, false, false);
            addAgreementAction(agreementStageLinkActionList, userOrGroupList, getActivity().getString(R.string.additional_agreement_from), docPermissions, true, false);
        }
        if (visibleAdditionalPart == false) {
            additionalLL.setVisibility(View.GONE);
        } else {
            additionalLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An error with an empty or null message shows no dialog.
     */
    @Override
    public void showServerErrorDialog(Throwable throwable) {
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog serverErrorDialog = ServerErrorDialog.newInstance(throwable);
            serverErrorDialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    /**
     * True when the user may add executors or share the document. It is the starting visibility of
     * the additional section.
     */
    private boolean visibleOrGoneStaticAction(DocPermissions docPermissions) {
        return docPermissions.isAddExecutors() || docPermissions.isShareDocument();
    }


    /**
     * First removes duplicates by exec id, keeping the first action for each; TextUtils.equals
     * treats two null ids as equal. It then adds "entrust" rows from that list and decision rows
     * from the full list. For [a1(e1), a2(e1), a3(e2)] the de-duplicated list is [a1, a3].
     * Qualifying entrust rows are inserted at index 0, so a3's row ends up above a1's. Decision
     * rows for a1, a2 and a3 follow below.
     */
    private void addBasicActions(List<StageLinkAction> list, DocPermissions docPermissions) {
        basicContainerLL.setVisibility(View.VISIBLE);
        noBasicTV.setVisibility(View.GONE);
        basicContainerLL.setOrientation(LinearLayout.VERTICAL);


        //убираем дублирующие действия
        List<StageLinkAction> clearActionList = new ArrayList<>();
        for (StageLinkAction action : list) {
            boolean alreadyInList = false;
            for (StageLinkAction clearAction : clearActionList) {
                if (TextUtils.equals(action.getExecId(), clearAction.getExecId())) {
                    alreadyInList = true;
                    break;
                }
            }
            if (!alreadyInList) {
                clearActionList.add(action);
            }
        }


        for (int i = 0; i < clearActionList.size(); i++) {
            StageLinkAction action = clearActionList.get(i);
            //Делегировать
            if (docPermissions.isAllowReassign()) {
                if (!action.additionConfirmation && !action.cancelDecision && !action.getLink().isAllowRepeatDecision()) {
                    // With a null root the attach flag has no effect, so the row is returned
                    // unattached and added to the container explicitly.
                    View view = inflater.inflate(R.layout.view_layout_action_stage_link, null, true);
                    TextView tvActionName = view.findViewById(R.id.tvActionName);
                    TextView tvActionDesc = view.findViewById(R.id.tvActionDesc);
                    tvActionName.setText(getActivity().getString(R.string.entrust));
                    if (!TextUtils.isEmpty(action.link.getDescriptionDocPatStageLink())) {
                        tvActionDesc.setText(action.link.getDescriptionDocPatStageLink());
                        tvActionDesc.setVisibility(View.VISIBLE);
                    } else {
                        tvActionDesc.setVisibility(View.GONE);
                    }
                    // The exec id travels as the card id. openAction's own action extra overwrites
                    // the "ACTION" key put in this bundle.
                    view.setOnClickListener(v -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("kz.ralrivel.kazakhmys.ACTION", ARG.ACTION_REASIGN);
                        bundle.putString("kz.ralrivel.kazakhmys.CARD_ID", action.getExecId());
                        openAction(ACTION_REASIGN, bundle);
                    });
                    basicContainerLL.addView(view, 0);
                }
            }
        }


        // This loop runs over the full list, not the de-duplicated one, so each non-cancel action
        // gets its own decision row even when exec ids repeat.
        for (int i = 0; i < list.size(); i++) {
            StageLinkAction action = list.get(i);
            if (action.isCancelDecision() == false) {
                View view = inflater.inflate(R.layout.view_layout_action_stage_link, null, true);
                TextView tvActionName = view.findViewById(R.id.tvActionName);
                TextView tvActionDesc = view.findViewById(R.id.tvActionDesc);
                tvActionName.setText(action.getLink().getNameDocPatStageLink());
                if (!TextUtils.isEmpty(action.link.getDescriptionDocPatStageLink())) {
                    tvActionDesc.setText(action.link.getDescriptionDocPatStageLink());
                    tvActionDesc.setVisibility(View.VISIBLE);
                } else {
                    tvActionDesc.setVisibility(View.GONE);
                }
                view.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION", action);
                    bundle.putParcelable("kz.ralrivel.kazakhmys.PERMISSION", docPermissions);
                    openAction(ACTION_DECISION, bundle);
                });
                basicContainerLL.addView(view);
            }
        }
    }

    /**
     * Builds one row per distinct exec id, keeping first-seen order. The author is the first
     * action in the group whose user is found in userOrGroupList. The execution is the one whose
     * id equals the exec id. A group is skipped when either is missing. showDesc picks the
     * container; showComment does not affect the output.
     */
    private void addAgreementAction(List<StageLinkAction> agreementStageLinkActionList, List<UserOrGroup> userOrGroupList, String textAction, DocPermissions docPermissions, boolean showComment, boolean showDesc) {
        if (showDesc) {
            additionalLL.setVisibility(View.VISIBLE);
        } else {
            basicContainerLL.setVisibility(View.VISIBLE);
        }
        //уникальгные данные для одной формы
        //шапка с доп соглашением
        Set<String> expandActionExecId = new LinkedHashSet<>();
        for (StageLinkAction stageLinkAction : agreementStageLinkActionList) {
            expandActionExecId.add(stageLinkAction.getExecId());
        }
        for (String s : expandActionExecId) {
            List<StageLinkAction> expandStageLinkAgreementActionList = new ArrayList<>();
            UserOrGroup author = null;
            for (StageLinkAction stageLinkAction : agreementStageLinkActionList) {
                if (TextUtils.equals(stageLinkAction.getExecId(), s)) {
                    expandStageLinkAgreementActionList.add(stageLinkAction);
                    if (author == null) {
                        author = searcheUserOrGroupFromList(userOrGroupList, stageLinkAction.getUserOrGroupId());
                    }
                }
            }
            DocumentExecution currentDocumentExecution = searcheDocumentExecutionByExecId(s);
            if (author != null && currentDocumentExecution != null) {
                View view = inflater.inflate(R.layout.view_layout_action_stage_link, null, true);
                TextView tvActionTitle = view.findViewById(R.id.tvActionTitle);
                TextView tvActionName = view.findViewById(R.id.tvActionName);
                TextView tvActionDesc = view.findViewById(R.id.tvActionDesc);
                View vArrow = view.findViewById(R.id.vArrow);
                tvActionName.setText(textAction);
                tvActionDesc.setVisibility(View.VISIBLE);
                vArrow.setVisibility(View.VISIBLE);
                // The task comment becomes the row title only when it is non-empty; otherwise the
                // title keeps its layout default.
                String comment = TextUtils.isEmpty(currentDocumentExecution.getTaskComment()) ? "" : currentDocumentExecution.getTaskComment();
                if (!TextUtils.isEmpty(comment)) {
                    tvActionTitle.setText(comment);
                    tvActionTitle.setVisibility(View.VISIBLE);
                }
                // An initial is the first character of the name, uppercased, plus a dot; a null or
                // empty name gives "". For example, last name L, first "abc" and middle "xyz" give
                // "L A.X. " followed by the formatted create date.
                String firstInitial = TextUtils.isEmpty(author.getUserFirstName()) ? "" : author.getUserFirstName().substring(0, 1).toUpperCase() + ".";
                String middleInitial = TextUtils.isEmpty(author.getUserMiddleName()) ? "" : author.getUserMiddleName().substring(0, 1).toUpperCase() + ".";
                tvActionDesc.setText(author.getUserLastName() + " " + firstInitial + middleInitial + " " + Utils.longToDateTime(currentDocumentExecution.getCreateDate()));
                UserOrGroup finalAuthor = author;
                view.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.TITLE", textAction);
                    bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION", currentDocumentExecution);
                    bundle.putParcelable("kz.ralrivel.kazakhmys.PERMISSION", docPermissions);
                    // The group is copied into an ArrayList because the bundle accepts only that
                    // type for parcelable lists.
                    bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION", new ArrayList<>(expandStageLinkAgreementActionList));
                    bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", finalAuthor);
                    openAction(ACTION_ADDITIONAL_AGREEMENT_EXPAND, bundle);
                });
                if (showDesc) {
                    additionalLL.addView(view);
                } else {
                    basicContainerLL.addView(view);
                }
            }
        }
    }


    /**
     * Builds rows the same way as addAgreementAction, but the row opens the
     * additional-confirmation expand screen.
     */
    private void addAssignmentAction(List<StageLinkAction> list, List<UserOrGroup> userOrGroupList, String textAction, DocPermissions docPermissions, boolean showComment, boolean showDesc) {
        if (showDesc) {
            additionalLL.setVisibility(View.VISIBLE);
        } else {
            basicContainerLL.setVisibility(View.VISIBLE);
        }
        //уникальгные данные для одной формы
        Set<String> expandActionExecId = new LinkedHashSet<>();
        for (StageLinkAction stageLinkAction : list) {
            expandActionExecId.add(stageLinkAction.getExecId());
        }
        for (String s : expandActionExecId) {
            List<StageLinkAction> expandStageLinkActionList = new ArrayList<>();
            UserOrGroup author = null;
            for (StageLinkAction stageLinkAction : list) {
                if (TextUtils.equals(stageLinkAction.getExecId(), s)) {
                    expandStageLinkActionList.add(stageLinkAction);
                    if (author == null) {
                        author = searcheUserOrGroupFromList(userOrGroupList, stageLinkAction.getUserOrGroupId());
                    }
                }
            }
            DocumentExecution currentDocumentExecution = searcheDocumentExecutionByExecId(s);
            if (author != null && currentDocumentExecution != null) {
                View view = inflater.inflate(R.layout.view_layout_action_stage_link, null, true);
                TextView tvActionTitle = view.findViewById(R.id.tvActionTitle);
                TextView tvActionName = view.findViewById(R.id.tvActionName);
                TextView tvActionDesc = view.findViewById(R.id.tvActionDesc);
                View vArrow = view.findViewById(R.id.vArrow);
                tvActionName.setText(textAction);
                tvActionDesc.setVisibility(View.VISIBLE);
                vArrow.setVisibility(View.VISIBLE);
                String comment = TextUtils.isEmpty(currentDocumentExecution.getTaskComment()) ? "" : currentDocumentExecution.getTaskComment();
                if (!TextUtils.isEmpty(comment)) {
                    tvActionTitle.setText(comment);
                    tvActionTitle.setVisibility(View.VISIBLE);
                }
                String firstInitial = TextUtils.isEmpty(author.getUserFirstName()) ? "" : author.getUserFirstName().substring(0, 1).toUpperCase() + ".";
                String middleInitial = TextUtils.isEmpty(author.getUserMiddleName()) ? "" : author.getUserMiddleName().substring(0, 1).toUpperCase() + ".";
                tvActionDesc.setText(author.getUserLastName() + " " + firstInitial + middleInitial + " " + Utils.longToDateTime(currentDocumentExecution.getCreateDate()));
                UserOrGroup finalAuthor = author;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("kz.ralrivel.kazakhmys.TITLE", textAction);
                        bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION", currentDocumentExecution);
                        bundle.putParcelable("kz.ralrivel.kazakhmys.PERMISSION", docPermissions);
                        bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION", new ArrayList<>(expandStageLinkActionList));
                        bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", finalAuthor);
                        openAction(ACTION_ADDITIONAL_CONF_EXPAND, bundle);
                    }
                });
                if (showDesc) {
                    additionalLL.addView(view);
                } else {
                    basicContainerLL.addView(view);
                }
            }
        }
    }


    /**
     * Linear search that returns the first entry whose id equals userOrGroupId, or null. equals is
     * called on each entry's own id.
     */
    private UserOrGroup searcheUserOrGroupFromList(List<UserOrGroup> list, String userOrGroupId) {
        for (UserOrGroup userOrGroup : list) {
            if (userOrGroup.getUserOrGroupId().equals(userOrGroupId)) {
                return userOrGroup;
            }
        }
        return null;
    }

    /**
     * Returns null before any document has been read or when it has no executions. Otherwise it
     * returns the first execution whose id equals the exec id.
     */
    private DocumentExecution searcheDocumentExecutionByExecId(String s) {
        if (documentExecutionArrayList == null || documentExecutionArrayList.size() == 0) {
            return null;
        }
        for (DocumentExecution documentExecution : documentExecutionArrayList) {
            if (documentExecution.getId().equals(s)) {
                return documentExecution;
            }
        }
        return null;
    }

    /**
     * Reports success with a refresh flag to the host activity, then leaves the screen through a
     * back press.
     */
    @Override
    public void actionShareDone() {
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("kz.ralrivel.kazakhmys.NEED_REFRESH", true));
        getActivity().onBackPressed();
    }

    /**
     * Asks the user for confirmation first. The task group is scheduled through offlineHelper only
     * from the dialog's callback, and the screen then closes the same way as after a share.
     */
    @Override
    public void executeOfflineRequest(TaskGroupItem taskGroupItem) {
        TaskOfflineFragmentDialog taskOfflineFragmentDialog = TaskOfflineFragmentDialog.newInstance(getString(R.string.dialog_offline_task_text));
        taskOfflineFragmentDialog.setDialogCallback(() -> {
            offlineHelper.sheduleTaskGroup(taskGroupItem);
            actionShareDone();
        });
        taskOfflineFragmentDialog.show(getFragmentManager(), TaskOfflineFragmentDialog.TAG);
    }

    @Override
    public void showProgress() {
        progressLoadActions.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressLoadActions.setVisibility(View.GONE);
    }

    /**
     * Opens a decision for the given action with the permission field as it was last stored by
     * updatePermissions.
     */
    AssignmentView.OnItemClickListener onItemClickListener = new AssignmentView.OnItemClickListener() {
        @Override
        public void onClickListener(StageLinkAction action, DocumentExecution execution) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION", action);
            bundle.putParcelable("kz.ralrivel.kazakhmys.PERMISSION", permission);
            openAction(ACTION_DECISION, bundle);
        }
    };

    /**
     * Told after each action screen has been launched from openAction.
     */
    public interface IFragmentCallback {

        void onActionSelected();
    }

    /**
     * The action code is put as an extra after putExtras, so it replaces any "ACTION" key already
     * in the bundle. The activity is started through the host activity, so the result with
     * ARG.DOCUMENT_ACTION reaches that activity's onActivityResult.
     */
    public void openAction(int actionsCode, Bundle bundle) {
        bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
        if (filterItemSecurityClassifications != null) {
            bundle.putParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION", filterItemSecurityClassifications);
        }
        if (permission != null) {
            bundle.putParcelable("kz.ralrivel.kazakhmys.PERMISSION", permission);
        }
        if (!TextUtils.isEmpty(registryId)) {
            bundle.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
        }
        Intent intent = new Intent(getActivity(), DocumentActionAdditionActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("kz.ralrivel.kazakhmys.ACTION", actionsCode);
        getActivity().startActivityForResult(intent, ARG.DOCUMENT_ACTION);
        if (fragmentCallback != null) {
            fragmentCallback.onActionSelected();
        }
    }
}
