/*
 * Form for adding extra confirmers to a document execution: chosen users, an end date, a comment
 * and a require-my-participation checkbox. onCreateView injects, binds and attaches the presenter,
 * reads the document, registry id and execution id from the arguments, limits the date picker, and
 * wires the user picker and done button. The done button validates the form and passes everything
 * to the presenter's addAdditionalConfirmers. The presenter answers through the MvpView methods:
 * done returns an OK result and finishes, showServerErrorDialog shows an error, and
 * executeOfflineRequest offers to queue the task offline. Picked users arrive from
 * AddUserStep1Activity through onActivityResult.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupProfileActivity;
import kz.ralrivel.kazakhmys.ui.custom.view.SelectDateView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CheckBoxContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.dialog.TaskOfflineFragmentDialog;
import kz.ralrivel.kazakhmys.ui.presenters.AdditionalConfirmationPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class ActionAdditionalConfirmationFragment extends Fragment implements AdditionalConfirmationPresenter.MvpView {

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @Inject
    AdditionalConfirmationPresenter presenter;

    @Inject
    OfflineHelper offlineHelper;

    @BindView(R.id.users_additional_confirm_UPV)
    UserChoiceContentItemView usersAdditionalConfirmUPV;

    @BindView(R.id.end_date_SDV)
    CalendarContentItemView endDateSDV;

    @BindView(R.id.etComment)
    TextFieldMultilineContentItemView etComment;

    @BindView(R.id.cbRequireMyParticipation)
    CheckBoxContentItemView cbRequireMyParticipation;

    @BindView(R.id.done_button)
    MaterialButton doneTV;

    private Document document;
    private String registryId;
    /**
     * Execution id string put in the arguments by the expand fragment's additional agreement row;
     * when it is empty or absent, done shows an incorrect-data error instead of submitting.
     */
    String documentExecutionId;

    private View parrentView;

    public ActionAdditionalConfirmationFragment() {
    }

    public static ActionAdditionalConfirmationFragment newInstance(Bundle args) {
        ActionAdditionalConfirmationFragment fragment = new ActionAdditionalConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        parrentView = inflater.inflate(R.layout.fragment_additional_confirmation, container, false);
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, parrentView);


        // Attached after binding so the presenter can use the bound views; it is detached again in
        // onDestroyView.
        presenter.onAttachView(this, this, parrentView);

        // Called with null only to set the field title; the value stays as it is.
        updateUserView(null);


        Bundle extras = getArguments();
        if (extras != null) {
            // The document is required: without it, or without any arguments, the host activity is
            // asked to finish.
            if (extras.containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
                this.document = extras.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
            } else {
                getActivity().finish();
            }
            if (extras.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                this.registryId = extras.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
        } else {
            getActivity().finish();
        }

        // Both fields are marked required; validateData(true) on each in the done handler checks
        // them.
        usersAdditionalConfirmUPV.setRequaredField(true);
        endDateSDV.setRequaredField(true);
        endDateSDV.setTitle(R.string.max_date);
        endDateSDV.setTimePickerEnabled(true);

        // A limit applies only when some deadline is positive. With document 2000 and card 1500,
        // the limit is 1500. With document 0 and card 1500, it is 1500. With document 2000 and
        // card 0, it is 2000.
        long maxDate = 0;
        if (document.getDocumentDeadlineDate() > 0) {
            maxDate = document.getDocumentDeadlineDate();
            if (document.getCardDeadlineDate() > 0) {
                maxDate = Math.min(document.getCardDeadlineDate(), document.getDocumentDeadlineDate());
            }
        } else {
            maxDate = document.getCardDeadlineDate();
        }

        // A zero or negative result means neither deadline is set, so no upper bound is applied.
        if (maxDate > 0) {
            endDateSDV.setMaxDate(maxDate);
            endDateSDV.setDateValue(maxDate);
        }

        // The current time is the lower bound, so past dates cannot be picked.
        endDateSDV.setMinDate(new Date().getTime());
        endDateSDV.setDateValue(-1);

        if (extras != null && extras.containsKey("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION")) {
            documentExecutionId = extras.getString("kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION");
        }

        usersAdditionalConfirmUPV.setUserChoiceCallback(new UserChoiceContentItemView.UserChoiceCallback() {
            @Override
            public void onUserClick(UserOrGroup user) {
                Intent intent = new Intent(getActivity(), UserOrGroupProfileActivity.class);
                Bundle b = new Bundle();
                b.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", user);
                intent.putExtras(b);
                getActivity().startActivity(intent);
            }

            @Override
            public void onAddUserClick() {
                // Opens the picker with the current user excluded, favorites shown, the group-type
                // selector hidden and a document pattern filter when Utils can build one.
                Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
                Bundle b = new Bundle();
                b.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
                FilterItem item = Utils.createFilterItemDocPattern(document);
                if (item != null)
                    b.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", item);
                b.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));
                b.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", false);

                UserOrGroup my = userIdAndTokenHelper.getAuthSession().getClientInfo();
                ArrayList<UserOrGroup> usersExclude = new ArrayList<>();
                usersExclude.add(my);
                b.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE", usersExclude);
                b.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);

                intent.putExtras(b);
                // Started from the fragment rather than the activity, so the result comes back to
                // this fragment's onActivityResult under REQUEST_CODE_ADD_USER_OR_GROUP.
                ActionAdditionalConfirmationFragment.this.startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
            }

            @Override
            public void onUserDeleteClick(UserOrGroup user) {

            }
        });


        doneTV.setOnClickListener(view -> {

            // Users are read when the button is clicked, so they reflect the last picker result.
            List<UserOrGroup> users = usersAdditionalConfirmUPV.getValue();


            // The execution id is checked before any field validation; without it nothing is
            // validated or sent.
            if (!TextUtils.isEmpty(documentExecutionId)) {

                // Users are validated before the date; the first failure shows the fill-the-form
                // toast and stops.
                if (!usersAdditionalConfirmUPV.validateData(true)) {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.fill_the_form), Toast.LENGTH_LONG).show();
                    return;
                }

                if (!endDateSDV.validateData(true)) {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.fill_the_form), Toast.LENGTH_LONG).show();
                    return;
                }

                // Only ids reach the presenter, in the same order as the chosen users.
                List<String> ids = new ArrayList<>();
                for (UserOrGroup user : users) {
                    ids.add(user.getUserOrGroupId());
                }
                String actionName = getString(R.string.additional_agreement);
                presenter.addAdditionalConfirmers(document, actionName, documentExecutionId, ids, endDateSDV.getDateValue(),
                                                  etComment.getValue(), cbRequireMyParticipation.isChecked(),
                                                  UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
            } else {
                showServerErrorDialog(new Throwable(getActivity().getString(R.string.incorrect_data)));
            }
        });

        // Require-my-participation starts checked.
        cbRequireMyParticipation.setChecked(true);

        return parrentView;
    }

    @OnClick(R.id.back_button)
    public void onBackClick() {
        getActivity().onBackPressed();
    }

    /**
     * Works out the same deadline as onCreateView, but only sets the maximum and returns the
     * value. For example, document 0 and card 0 return 0 and set no maximum.
     */
    long setMaxDate(SelectDateView sdv) {
        long maxDate = 0;
        if (document.getDocumentDeadlineDate() > 0) {
            maxDate = document.getDocumentDeadlineDate();
            if (document.getCardDeadlineDate() > 0) {
                maxDate = Math.min(document.getCardDeadlineDate(), document.getDocumentDeadlineDate());
            }
        } else {
            maxDate = document.getCardDeadlineDate();
        }

        if (maxDate > 0) {
            sdv.setMaxDate(maxDate);
        }
        return maxDate;
    }

    /**
     * Uses the later of now and the stage start as the minimum. With a start of 5000 and now at
     * 3000, the minimum is 5000.
     */
    void setMinDate(SelectDateView sdv) {
        final long cutTime = System.currentTimeMillis();
        final long startDate = document.getStage().getStartPeriod();
        long minDate = startDate > cutTime ? startDate : cutTime;
        sdv.setMinDate(minDate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetachView();
    }

    /**
     * A null list keeps the current selection and only refreshes the title.
     */
    private void updateUserView(List<UserOrGroup> users) {

        usersAdditionalConfirmUPV.setTitle(getActivity().getString(R.string.select_users));

        if (users != null) {
            usersAdditionalConfirmUPV.setValue(users);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an intent is ignored.
        if (data == null)
            return;
        // Only an OK result from the add-user request is used; other results are ignored.
        if ((requestCode == ARG.REQUEST_CODE_ADD_USER_OR_GROUP) && (resultCode == ARG.RESULT_OK)) {
            Bundle b = data.getExtras();
            if (b.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                ArrayList<UserOrGroup> users = b.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");

                // Replaces the whole selection with the returned list rather than merging it.
                updateUserView(users);
            }
        }
    }


    @Override
    public void done() {
        Intent intent = new Intent();
        intent.putExtra("kz.ralrivel.kazakhmys.REQUESTCODE_INTENT_EXTRA", ARG.DOCUMENT_ACTION);
        intent.putExtra("kz.ralrivel.kazakhmys.NEED_REFRESH", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {

        // An error with an empty or null message shows no dialog at all.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog dialog = ServerErrorDialog.newInstance(throwable);
            dialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void executeOfflineRequest(TaskGroupItem sheduleTaskGroupItem) {
        TaskOfflineFragmentDialog taskOfflineFragmentDialog = TaskOfflineFragmentDialog
                .newInstance(getString(R.string.dialog_offline_task_text));
        // On confirmation the task group is handed to OfflineHelper, and the screen then closes
        // just as on success.
        taskOfflineFragmentDialog.setDialogCallback(() -> {
            offlineHelper.sheduleTaskGroup(sheduleTaskGroupItem);
            this.done();
        });
        taskOfflineFragmentDialog.show(getFragmentManager(), TaskOfflineFragmentDialog.TAG);
    }
}
