/*
 * Shows the extra actions available on a document: adding executors, sharing it for reading, and
 * opening additional agreement. onCreateView injects dependencies, binds views, attaches the
 * presenter, then reads the document, permissions and filters from the arguments; permissions
 * drive which rows appear. Rows pass the user's choice to the host through
 * IFragmentCallback.openActionAdditional with an action id and a Bundle. Sharing opens a user
 * picker for result, and onActivityResult passes the selected users to the presenter. The
 * presenter replies through actionShareDone on success or executeOfflineRequest when the request
 * must be queued.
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
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.custom.view.AssignmentView;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.dialog.TaskOfflineFragmentDialog;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentActionAdditionalPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

/*
    Расширение действия - действие выбор дополнительно действие согласование документов
 */
public class ActionAdditionalExpandFragment extends Fragment implements DocumentActionAdditionalPresenter.MvpView {

    /**
     * Filled by the component during onCreateView; it must be set before presenter.onAttachView
     * runs there.
     */
    @Inject
    DocumentActionAdditionalPresenter presenter;
    /**
     * Saved in onCreateView; updatePermissions and getDevider inflate new rows with it, so they
     * only work once onCreateView has stored it.
     */
    private LayoutInflater inflater;
    @BindView(R.id.additional_agreement_container)
    LinearLayout additionalAgreementContainerLL;
    @BindView(R.id.add_user_TV)
    TextView addUserTV;
    @BindView(R.id.read_TV)
    TextView readTV;
    @BindView(R.id.devider_2)
    View devider_2;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    OfflineHelper offlineHelper;
    /**
     * Taken from the arguments; the share row and onActivityResult read it, and it stays null if
     * the argument was not supplied.
     */
    private Document document;
    private DocPermissions permission;
    /**
     * Forwarded to the user picker only when non-null.
     */
    private FilterItem filterItemSecurityClassifications;
    private ArrayList<DocumentExecution> documentExecutionArrayList;
    /**
     * Passed on to presenter.shareDocument together with the selected users.
     */
    private String registryId;
    AssignmentView.OnItemClickListener onItemClickListener = new AssignmentView.OnItemClickListener() {
        @Override
        public void onClickListener(StageLinkAction action, DocumentExecution execution) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION", action);
            bundle.putParcelable("kz.ralrivel.kazakhmys.PERMISSION", permission);
            if (fragmentCallback != null) {
                fragmentCallback.openActionAdditional(DocumentActionFragment.ACTION_DECISION, bundle);
            }
        }
    };
    /**
     * Receives every action request; each click handler checks it for null, so with no callback
     * clicks do nothing.
     */
    private IFragmentCallback fragmentCallback;

    /**
     * Leaves the callback null; onAttach fills it when the host context implements
     * IFragmentCallback.
     */
    public ActionAdditionalExpandFragment() {
    }

    public ActionAdditionalExpandFragment(IFragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback supplied through the constructor takes priority over the host context.
        if (fragmentCallback == null && context instanceof IFragmentCallback) {
            fragmentCallback = (IFragmentCallback) context;
        }
    }

    /**
     * Builds the fragment with the callback already set and the given bundle as its arguments,
     * which onCreateView reads.
     */
    public static ActionAdditionalExpandFragment newInstance(Bundle bundle, IFragmentCallback fragmentCallback) {
        ActionAdditionalExpandFragment actionAdditionalFragment = new ActionAdditionalExpandFragment(fragmentCallback);
        actionAdditionalFragment.setArguments(bundle);
        return actionAdditionalFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_action_additional_document, container, false);
        // Injection must precede the presenter call below, which needs the injected presenter.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        // Binding must happen before updatePermissions, which changes the visibility of the bound
        // views.
        ButterKnife.bind(this, view);
        presenter.onAttachView(this, this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION"))
                filterItemSecurityClassifications = bundle.getParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION");
            if (bundle.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                registryId = bundle.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
            if (bundle.containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
                document = bundle.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
                document.getId();
                documentExecutionArrayList = new ArrayList<>();
                // Current executors are added first, then the other users, in the document's own
                // order.
                documentExecutionArrayList.addAll(document.getCurrentExecutors());
                documentExecutionArrayList.addAll(document.getOtherUsers());
            }
            // Read last, so document, registry id and filter are already set when the share click
            // handler built in updatePermissions uses them.
            if (bundle.containsKey("kz.ralrivel.kazakhmys.PERMISSION")) {
                permission = bundle.getParcelable("kz.ralrivel.kazakhmys.PERMISSION");
                updatePermissions(permission);
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter as the view goes away; onCreateView attaches it again if the view
        // is recreated.
        presenter.onDetachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful return from the picker started by the share row, which uses
        // the same request code.
        if (requestCode == ARG.REQUEST_CODE_SHARE_DOCUMENT && resultCode == ARG.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                ArrayList<UserOrGroup> userOrGroupArrayList = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                // Shares the document with the chosen users or groups, passing the localized
                // "read" text and the registry id.
                presenter.shareDocument(document.getId(), document, getString(R.string.read), registryId, userOrGroupArrayList);
            }
        }
    }

    /**
     * Sets the fixed add-executor and share rows first, then appends one additional-agreement row
     * and one divider for each distinct execution id that qualifies. A fallback row is added when
     * additional agreement is allowed but none qualified.
     */
    private void updatePermissions(DocPermissions docPermissions) {
        List<StageLinkAction> stageLinkActions = docPermissions.getActions();
        List<StageLinkAction> userOrGroupActions = new ArrayList<>();
        List<StageLinkAction> nonAdditionalUserActions = new ArrayList<>();
        List<StageLinkAction> additionalUserActions = new ArrayList<>();
        visibleOrGoneStaticAction(docPermissions);
        // Insertion-ordered set that removes duplicates: with qualifying actions whose exec ids
        // are "a", "a", "b", two rows appear, for "a" then "b".
        Set<String> addExecIds = new LinkedHashSet<>();
        for (StageLinkAction stageLinkAction : stageLinkActions) {
            // Проверяем, что действие доступно для текущего пользователя или группы, повторное решение запрещено и решение не отменено
            if ((stageLinkAction.getUserOrGroupId().equals(userIdAndTokenHelper.getActiveUserId()) || stageLinkAction.getType() == UserOrGroupType.GROUP) && !stageLinkAction.getLink().allowRepeatDecision && !stageLinkAction.cancelDecision) {
                userOrGroupActions.add(stageLinkAction);
            }
            // Проверяем, что исполнение задано, повторные решения запрещены и это дополнительное согласование, ещё не добавленное
            if (!TextUtils.isEmpty(stageLinkAction.getExecId()) && !stageLinkAction.getLink().isAllowRepeatDecision() && stageLinkAction.isAdditionConfirmation() && !addExecIds.contains(stageLinkAction.getExecId())) {
                addExecIds.add(stageLinkAction.getExecId());
                // Each qualifying action gets its own TextView; the click lambda captures that
                // iteration's action, so each row opens agreement for its own execution id.
                TextView textView = (TextView) inflater.inflate(R.layout.view_action_stage_link_exp, null, true);
                textView.setText(getActivity().getString(R.string.additional_agreement));
                textView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION", stageLinkAction.getExecId());
                    if (fragmentCallback != null) {
                        fragmentCallback.openActionAdditional(DocumentActionFragment.ACTION_ADDITIONAL_CONF, bundle);
                    }
                });
                // A divider follows each row, so the container alternates row and divider.
                additionalAgreementContainerLL.addView(textView);
                additionalAgreementContainerLL.addView(getDevider());
            }
            // Проверяем доступна ли не текущему пользователю и доступна для выбора пользователей
            if (!stageLinkAction.getUserOrGroupId().equals(userIdAndTokenHelper.getActiveUserId()) && stageLinkAction.getType() == UserOrGroupType.USER) {

                if (!stageLinkAction.isAdditionConfirmation()) {
                    nonAdditionalUserActions.add(stageLinkAction);
                }
                if (stageLinkAction.isAdditionConfirmation()) {
                    additionalUserActions.add(stageLinkAction);
                }

            }
        }

        // Fallback: when the permission allows additional agreement, no action produced a row and
        // at least one action exists, one row is added using the first action's exec id. For
        // example, if every action allows repeat decisions, addExecIds stays empty and the first
        // action is used.
        if (permission.isAllowAdditionalConf() && addExecIds.isEmpty() && stageLinkActions.size() > 0) {
            StageLinkAction stageLinkAction = stageLinkActions.get(0);
            TextView textView = (TextView) inflater.inflate(R.layout.view_action_stage_link_exp, null, true);
            textView.setText(getActivity().getString(R.string.additional_agreement));
            textView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION", stageLinkAction.getExecId());
                if (fragmentCallback != null) {
                    fragmentCallback.openActionAdditional(DocumentActionFragment.ACTION_ADDITIONAL_CONF, bundle);
                }
            });
            additionalAgreementContainerLL.addView(textView);
            additionalAgreementContainerLL.addView(getDevider());
        }
    }

    @Override
    public void showServerErrorDialog(Throwable e) {
        // Errors with a null or empty message show no dialog.
        if (!TextUtils.isEmpty(e.getMessage())) {
            ServerErrorDialog.newInstance(e).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    /**
     * Shows or hides the add-executor and share rows from the permission flags; returns true when
     * at least one of them is visible.
     */
    private boolean visibleOrGoneStaticAction(DocPermissions docPermissions) {
        boolean result = false;
        if (docPermissions.isAddExecutors()) {
            result = true;
            addUserTV.setVisibility(View.VISIBLE);
            addUserTV.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The add-users screen is asked to run in add-executors mode.
                bundle.putInt("kz.ralrivel.kazakhmys.ACTION", ARG.ACTION_ADD_EXECUTORS);
                if (fragmentCallback != null) {
                    fragmentCallback.openActionAdditional(DocumentActionFragment.ACTION_ADD_USERS, bundle);
                }
            });
        } else {
            addUserTV.setVisibility(View.GONE);
        }
        if (docPermissions.isShareDocument()) {
            result = true;
            readTV.setVisibility(View.VISIBLE);
            devider_2.setVisibility(View.VISIBLE);
        } else {
            devider_2.setVisibility(View.GONE);
            readTV.setVisibility(View.GONE);
        }
        // The listener is attached whatever the share flag says; it builds the picker's arguments
        // from the fields as they are at click time.
        readTV.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
            if (filterItemSecurityClassifications != null) {
                bundle.putParcelable("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST", filterItemSecurityClassifications);
            }
            // A document-pattern filter is forwarded only when one can be built from the document.
            FilterItem filterItem = Utils.createFilterItemDocPattern(document);
            if (filterItem != null) {
                bundle.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", filterItem);
            }
            bundle.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.read_the_document));
            bundle.putString("kz.ralrivel.kazakhmys.ACTION", "kz.ralrivel.kazakhmys.ACTION_SHARE_DOCUMENT");
            // если есть только одна шина ADMIN_DOC_SHARE_UPDATE или пара шин USER_DOC_SHARE и USER_DOC_SHARE_TO_GROUP то возможен поиск по группам
            Set<String> roles = userIdAndTokenHelper.getAuthSession().getRoles();
            // ADMIN_DOC_SHARE_UPDATE
            boolean haveAdminShareRoles = roles.contains("ADMIN_DOC_SHARE_UPDATE");
            // USER_DOC_SHARE, USER_DOC_SHARE_TO_GROUP
            boolean haveShareRoles = roles.contains("USER_DOC_SHARE") && roles.contains("USER_DOC_SHARE_TO_GROUP");
            // The group-selection flag is set to false only when the user has neither the admin
            // role nor both user roles; otherwise the key is left out.
            if (!(haveAdminShareRoles || haveShareRoles)) {
                bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", false);
            }

            UserOrGroup currentUser = userIdAndTokenHelper.getAuthSession().getClientInfo();
            ArrayList<UserOrGroup> excludeUserOrGroups = new ArrayList<>();
            // The current user is excluded so they cannot share the document with themselves.
            excludeUserOrGroups.add(currentUser);  // убрать текущего пользователя
            bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE", excludeUserOrGroups);    // не отображать пользователей упомянутых ранее

            bundle.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);
            intent.putExtras(bundle);
            // The result comes back to onActivityResult under this request code.
            startActivityForResult(intent, ARG.REQUEST_CODE_SHARE_DOCUMENT);
        });
        return result;
    }

    /**
     * Builds a full-width divider 0.4 dp high, converted to pixels for the current screen.
     */
    private View getDevider() {
        View devider = inflater.inflate(R.layout.view_devider, null, true);
        devider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPx(getActivity(), 0.4f)));
        return devider;
    }

    @Override
    public void actionShareDone() {
        // Returns NEED_REFRESH=true to the activity's caller and then navigates back, closing this
        // screen.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("kz.ralrivel.kazakhmys.NEED_REFRESH", true));
        getActivity().onBackPressed();
    }

    @Override
    public void executeOfflineRequest(TaskGroupItem item) {

        TaskOfflineFragmentDialog taskOfflineFragmentDialog = TaskOfflineFragmentDialog.newInstance(getString(R.string.dialog_offline_task_text));
        taskOfflineFragmentDialog.setDialogCallback(() -> {
            offlineHelper.sheduleTaskGroup(item);
            actionShareDone();
        });

        taskOfflineFragmentDialog.show(getFragmentManager(), TaskOfflineFragmentDialog.TAG);
    }

    /**
     * Implemented by the host; id selects the action screen and the bundle carries that action's
     * data.
     */
    public interface IFragmentCallback {
        void openActionAdditional(int id, Bundle bundle);
    }
}
