/*
 * Shows one AssignmentView per document execution id found in the stage link actions passed in the
 * arguments. Each view gets extra action rows (reassign, add attachment, additional agreement)
 * when the document permissions allow them. Arguments are read in onCreateView only after
 * injection and view binding, because addAssignmentAction needs the stored inflater and the bound
 * container. Clicks go to an IFragmentCallback as a request code plus a bundle. The one exception
 * is add attachment, which sets the host activity's result and finishes it. The callback comes
 * from the constructor; if none was given, onAttach resolves it from the parent fragment and then
 * from the host context.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.ui.custom.view.AssignmentView;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class ActionAdditionalConfirmationExpandFragment extends Fragment {

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @Inject
    OfflineHelper offlineHelper;

    /**
     * Read from the arguments; it decides which extra rows are built and is also forwarded in the
     * decision bundle by onItemClickListener.
     */
    private DocPermissions permission;
    private String textAction;

    private UserOrGroup userOrGroup;
    private List<StageLinkAction> assignmentStageLinkAction;
    private DocumentExecution documentExecution;
    /**
     * Saved by onCreateView so addAssignmentAction can inflate rows; it must be set before that
     * method runs.
     */
    private LayoutInflater inflater;

    @BindView(R.id.container)
    LinearLayout container;

    /**
     * The receiver gets one of the DocumentActionFragment request codes together with a bundle
     * whose keys depend on the clicked row.
     */
    public interface IFragmentCallback {
        void openActionAdditionalConfirmation(int requestcode, Bundle bundle);
    }

    private IFragmentCallback fragmentCallback;

    /**
     * Android recreates fragments through a public no-argument constructor, so this path leaves
     * the callback null until onAttach fills it.
     */
    public ActionAdditionalConfirmationExpandFragment() {
    }

    /**
     * The callback lives only in this field, not in the arguments; a fragment rebuilt through the
     * empty constructor gets its callback in onAttach instead.
     */
    public ActionAdditionalConfirmationExpandFragment(IFragmentCallback callback) {
        this.fragmentCallback = callback;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A callback passed in the constructor is kept, and the parent fragment wins over the
        // activity; if neither implements the interface, the field stays null and click handlers
        // skip the call.
        if (fragmentCallback == null) {
            if (getParentFragment() instanceof IFragmentCallback) {
                fragmentCallback = (IFragmentCallback) getParentFragment();
            } else if (context instanceof IFragmentCallback) {
                fragmentCallback = (IFragmentCallback) context;
            }
        }
    }

    public static ActionAdditionalConfirmationExpandFragment newInstance(Bundle bundle, IFragmentCallback callback) {
        ActionAdditionalConfirmationExpandFragment fragment = new ActionAdditionalConfirmationExpandFragment(callback);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_action_additional_confirmation_expand, container, false);
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        // Must run before addAssignmentAction, which adds views to the bound container.
        ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        // Without arguments nothing is read or added, so the container stays empty.
        if (arguments != null) {
            if (arguments.containsKey("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION")) {
                documentExecution = arguments.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION");
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.PERMISSION")) {
                permission = arguments.getParcelable("kz.ralrivel.kazakhmys.PERMISSION");
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION")) {
                assignmentStageLinkAction = arguments.getParcelableArrayList("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION");
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                userOrGroup = arguments.getParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP");
            }
            if (arguments.containsKey("kz.ralrivel.kazakhmys.TITLE")) {
                textAction = arguments.getString("kz.ralrivel.kazakhmys.TITLE");
            }

            // Keys that are absent leave their fields null; a null user or execution makes every
            // group skip, so no view is added.
            addAssignmentAction(documentExecution, assignmentStageLinkAction, userOrGroup, textAction, permission);
        }

        return view;
    }

    /**
     * Groups the actions by execution id and builds one view per group. For example, actions with
     * ids A, B, A give two views: A with two actions first, then B with one.
     */
    private void addAssignmentAction(DocumentExecution de, List<StageLinkAction> actions, UserOrGroup user, String text, DocPermissions permission) {
        // Distinct execution ids in first-seen order
        Set<String> execIds = new LinkedHashSet<>();
        for (StageLinkAction s : actions) {
            execIds.add(s.getExecId());
        }

        // For each distinct id, the full list is scanned again, keeping the original order of the
        // actions within the group.
        for (String s : execIds) {
            List<StageLinkAction> actionsNew = new ArrayList<>();
            for (StageLinkAction action : actions) {
                if (action.getExecId().equals(s)) {
                    actionsNew.add(action);
                }
            }

            // Checked per group after the ids are collected; the effect is the same for every
            // group, since user and de do not change inside the loop.
            if (user == null || de == null)
                continue;

            // A fresh list of rows is made per group, because an Android view can have only one
            // parent and each AssignmentView needs its own row instances.
            List<View> items = new ArrayList<>();
            if (permission.isAllowReassign()) {
                TextView tv = (TextView) inflater.inflate(R.layout.view_action_stage_link, null, true);
                tv.setText(getActivity().getString(R.string.entrust));
                tv.setPadding(Utils.dpToPx(getActivity(), 24.0F), Utils.dpToPx(getActivity(), 16.0F), Utils.dpToPx(getActivity(), 16.0F), Utils.dpToPx(getActivity(), 16.0F));
                tv.setTextColor(getResources().getColor(R.color.md_blue_500));
                tv.setAllCaps(true);
                items.add(tv);
                tv.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("kz.ralrivel.kazakhmys.ARG_DOCUMENT_EXECUTORS", de);
                    // The bundle carries the ARG action constant, while the request code passed to
                    // the callback is the DocumentActionFragment constant.
                    bundle.putInt("kz.ralrivel.kazakhmys.ACTION", ARG.ACTION_REASIGN);
                    if (fragmentCallback != null)
                        fragmentCallback.openActionAdditionalConfirmation(DocumentActionFragment.ACTION_REASIGN, bundle);
                });
            }

            if (permission.isAttachmentAdd()) {
                TextView tv = (TextView) inflater.inflate(R.layout.view_action_stage_link, null, true);
                tv.setText(getActivity().getString(R.string.add_attachment));
                tv.setPadding(Utils.dpToPx(getActivity(), 24.0F), Utils.dpToPx(getActivity(), 16.0F), Utils.dpToPx(getActivity(), 16.0F), Utils.dpToPx(getActivity(), 16.0F));
                tv.setTextColor(getResources().getColor(R.color.md_blue_500));
                tv.setAllCaps(true);
                items.add(tv);
                // Unlike the other rows, this one bypasses the callback: it returns the execution
                // id as CARD_ID in the activity result and closes the activity.
                tv.setOnClickListener(view -> {
                    Intent intent = new Intent();
                    intent.putExtra("kz.ralrivel.kazakhmys.CARD_ID", de.getId());
                    getActivity().setResult(ARG.RESULT_ACTION_ATTACHMENT, intent);
                    getActivity().finish();
                });
            }

            if (permission.isAllowAdditionalConf()) {
                TextView tv = (TextView) inflater.inflate(R.layout.view_action_stage_link, null, true);
                tv.setText(getActivity().getString(R.string.additional_agreement));
                tv.setPadding(Utils.dpToPx(getActivity(), 24.0F), Utils.dpToPx(getActivity(), 16.0F), Utils.dpToPx(getActivity(), 16.0F), Utils.dpToPx(getActivity(), 16.0F));
                tv.setTextColor(getResources().getColor(R.color.md_blue_500));
                tv.setAllCaps(true);
                items.add(tv);
                tv.setOnClickListener(view -> {
                    Bundle b = new Bundle();
                    // Only the execution id string is sent under the DOCUMENT_EXECUTION key;
                    // ActionAdditionalConfirmationFragment reads it back with getString.
                    b.putString("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION", de.getId());
                    if (fragmentCallback != null)
                        fragmentCallback.openActionAdditionalConfirmation(DocumentActionFragment.ACTION_ADDITIONAL_CONF, b);
                });
            }

            // Rows are handed over in a fixed order: reassign, add attachment, additional
            // agreement, each present only if its permission flag is set.
            AssignmentView assignmentView = new AssignmentView(getActivity());
            assignmentView.setData(user, actionsNew, de, text, items);
            // Every group shares one listener, so a decision click carries only the action and
            // execution that AssignmentView reports.
            assignmentView.setOnItemClickListener(onItemClickListener);
            container.addView(assignmentView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Forwards the clicked stage link action with this fragment's permission, read at click time,
     * under the ACTION_DECISION request code.
     */
    AssignmentView.OnItemClickListener onItemClickListener = new AssignmentView.OnItemClickListener() {
        @Override
        public void onClickListener(StageLinkAction action, DocumentExecution documentExecution) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION", action);
            bundle.putParcelable("kz.ralrivel.kazakhmys.PERMISSION", permission);
            if (fragmentCallback != null)
                fragmentCallback.openActionAdditionalConfirmation(DocumentActionFragment.ACTION_DECISION, bundle);
        }
    };
}
