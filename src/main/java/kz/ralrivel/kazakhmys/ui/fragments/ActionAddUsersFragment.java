/*
 * Builds a form for adding executors to a document's stage. The user picks users or groups in a
 * separate activity, sets a control date and an optional comment, and the fragment sends one
 * DocumentReassign per pick through the presenter. In shared mode (checkbox unchecked), a single
 * inflated row holds the whole selection with one date and one comment. In individual mode, each
 * selected user or group gets its own row with its own date, comment and delete icon.
 * userOrGroupArrayList holds the selection and viewList mirrors the rows in containerLL; both are
 * rebuilt when the mode changes or a new selection comes back through onActivityResult.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentReassign;
import com.ralrivel.kaz.thrift.gen.ExecutionReassignType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.HBValue;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupConfirmationActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupListActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupProfileActivity;
import kz.ralrivel.kazakhmys.ui.custom.view.SelectDateView;
import kz.ralrivel.kazakhmys.ui.custom.view.UserPreviewView;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.dialog.StandardDocumentResolutionListDialog;
import kz.ralrivel.kazakhmys.ui.presenters.InstructingPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class ActionAddUsersFragment extends Fragment implements InstructingPresenter.MvpView,
                                                                StandardDocumentResolutionListDialog.OnItemEventListener
{
    @BindView(R.id.individual_additione_CB)
    CheckBox individualAdditioneCB;
    @BindView(R.id.container_LL)
    LinearLayout containerLL;
    @BindView(R.id.add_user_container_LL)
    LinearLayout addUserContainerLL;
    @BindView(R.id.add_users_indiv_UPV)
    UserPreviewView addUsersIndivUPV;
    /**
     * Rows currently in containerLL, in the order they were added. doneOnClick reads row 0 in
     * shared mode and row i for the i-th selected item in individual mode, so in that mode this
     * list's order must match userOrGroupArrayList.
     */
    private List<View> viewList = new ArrayList<>();
    EditText commentFromStandartResolutionET;
    /**
     * The current selection. It is replaced as a whole by each picker result and shrunk by the row
     * delete icons in individual mode.
     */
    private ArrayList<UserOrGroup> userOrGroupArrayList = new ArrayList<>();
    /**
     * Security classification filter taken from the arguments and forwarded unchanged to the
     * picker.
     */
    private Parcelable filterItemSequrityClassification;
    private LayoutInflater inflater;
    private String registryId;
    /**
     * Arrow of the most recently added row. addView overwrites it for every row, so later code
     * only reaches the last row's arrow.
     */
    private View arrowIV;
    List<HBValue> hbValueList;
    private boolean groupEnabled;
    Document document;

    @Inject
    public InstructingPresenter presenter;
    @Inject
    public UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    LocalStorage localStorage;

    /**
     * The arguments must carry the DOCUMENT parcelable, because onCreateView dereferences it
     * without a check.
     */
    public static ActionAddUsersFragment newInstance(Bundle args)
    {
        ActionAddUsersFragment fragment = new ActionAddUsersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_action_add_executors_to_stage, container, false);
        this.inflater = inflater;
        // Injection has to run before the presenter is touched two lines below. ButterKnife then
        // fills the @BindView fields and wires the click handlers.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, rootView);
        presenter.onAttachView(this, this, rootView);
        if(getArguments() != null)
        {
            if(getArguments().containsKey("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION"))
            {
                filterItemSequrityClassification = getArguments().getParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION");
            }
            if(getArguments().containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID"))
            {
                registryId = getArguments().getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
        }
        // Defaults to true, so groups stay selectable unless the caller passes false.
        groupEnabled = getArguments().getBoolean("kz.ralrivel.kazakhmys.GROUP_ENABLED", true);
        // document must be set before addView, because the row's date limits read its deadlines
        // and stage start.
        document = getArguments().getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
        addView();
        // Shared mode is the starting state, so the separate add-users strip stays hidden until
        // the checkbox is checked.
        addUserContainerLL.setVisibility(View.GONE);
        addUsersIndivUPV.setIsShowAddUsers(true);
        addUsersIndivUPV.setData(getResources().getString(R.string.select_users), null, null, false);
        addUsersIndivUPV.setOnChildClicklistener(new UserPreviewView.OnChildClicklistener()
            {
                @Override
                public void openProfile(UserOrGroup userOrGroup)
                {

                }

                @Override
                public void addUserClick()
                {
                    selectUsers();
                }

                @Override
                public void onShowAllClick()
                {

                }
            }
        );
        presenter.getAccount(document.getAccount().getId());
        // Toggling the checkbox itself rebuilds the rows, the same as tapping its surrounding
        // layout.
        individualAdditioneCB.setOnCheckedChangeListener((compoundButton, b) -> updateIndividualForm());
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Paired with onAttachView in onCreateView.
        presenter.onDetachView();
    }

    /**
     * Handles results from both the picker and the confirmation screen, which share the request
     * code. A returned list replaces the selection entirely. In shared mode the single row's
     * preview is refreshed. In individual mode every row is discarded and one row per item is
     * rebuilt, which also drops dates and comments typed into the old rows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        // Without an Intent there is nothing to read, so the selection and the rows stay as they
        // are.
        if(data == null)
        {
            return;
        }
        if(requestCode == ARG.REQUEST_CODE_ADD_USER_OR_GROUP)
        {
            if(resultCode == ARG.RESULT_OK)
            {
                Bundle bundle = data.getExtras();
                if(bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP"))
                {
                    userOrGroupArrayList = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                    // Shared mode keeps exactly one row, which is what the size check expects.
                    if(!individualAdditioneCB.isChecked() && viewList.size() == 1)
                    {
                        View addToStage = viewList.get(0);
                        UserPreviewView add_users_UPV = (UserPreviewView) addToStage.findViewById(R.id.add_users_UPV);
                        updateUserPreviewView(add_users_UPV, userOrGroupArrayList, false);
                    }
                    else if(individualAdditioneCB.isChecked())
                    {
                        // Clears any earlier missing-users error on the strip, since a selection
                        // has now arrived.
                        addUsersIndivUPV.notifyError(false);
                        viewList.clear();
                        containerLL.removeAllViews();
                        addListView();
                    }
                }

            }
        }
    }

    /**
     * Inflated with a null parent, so attachToRoot has no effect; the row is attached later by
     * containerLL.addView in addView.
     */
    private View getAddExecutorStageView()
    {
        return inflater.inflate(R.layout.view_add_executor_to_stage, null, true);
    }

    /**
     * Lets a tap anywhere on the option's layout flip the checkbox.
     */
    @OnClick(R.id.individual_addition_LL)
    public void individualAdditionOnClick()
    {
        individualAdditioneCB.setChecked(!individualAdditioneCB.isChecked());
        updateIndividualForm();
    }

    /**
     * Rebuilds all rows for the current mode from userOrGroupArrayList. Checked gives one row per
     * item plus the visible add-users strip; unchecked gives one shared row showing the selection.
     * Example: with three users selected, checking gives three rows. Unchecking then gives one row
     * whose preview receives the first two users and true as setData's last argument.
     */
    private void updateIndividualForm()
    {
        // Cleared before either branch adds rows, so viewList ends up holding only the new rows.
        viewList.clear();
        if(individualAdditioneCB.isChecked())
        {
            containerLL.removeAllViews();
            addListView();
            addUserContainerLL.setVisibility(View.VISIBLE);
        }
        else
        {
            containerLL.removeAllViews();
            View view = addView();
            addUserContainerLL.setVisibility(View.GONE);
            // With an empty selection the new row keeps its default prompt.
            if(userOrGroupArrayList.size() > 0)
            {
                UserPreviewView userPreviewView = view.findViewById(R.id.add_users_UPV);
                updateUserPreviewView(userPreviewView, userOrGroupArrayList, false);
            }
        }
    }

    @OnClick(R.id.add_user_container_LL)
    public void addUsers()
    {
        selectUsers();
    }

    /**
     * Validates the form and submits it. With no selection, it flags the missing users: on the
     * shared row, or on the individual strip together with a toast. Otherwise it builds one
     * DocumentReassign per selected item and stops at the first row whose date is not positive, so
     * nothing is sent unless every row has a date. Example: two users in shared mode both take row
     * 0's deadline and comment.
     */
    @OnClick(R.id.done_TV)
    public void doneOnClick()
    {
        if(userOrGroupArrayList.size() == 0)
        {
            if(!individualAdditioneCB.isChecked())
            {
                UserPreviewView userPreviewView = viewList.get(0).findViewById(R.id.add_users_UPV);
                updateUserPreviewView(userPreviewView, userOrGroupArrayList, true);
            }
            else
            {
                addUsersIndivUPV.notifyError(true);
                Toast.makeText(getActivity(), getActivity().getString(R.string.form_add_user), Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            List<DocumentReassign> reassignList = new ArrayList<>();
            for (int i = 0; i < userOrGroupArrayList.size(); i++)
            {
                DocumentReassign reassign = new DocumentReassign();
                reassign.setUserOrGroup(userOrGroupArrayList.get(i));
                View view = viewList.get(0);
                // In individual mode row i belongs to the i-th item. addListView builds rows in
                // list order, and each delete removes from both lists together.
                if(individualAdditioneCB.isChecked())
                {
                    view = viewList.get(i);
                }
                SelectDateView selectDateView = view.findViewById(R.id.date_SDV);
                reassign.setDeadLineTime(selectDateView.getDateEndDayMillisecond());
                // The deadline is set before this check, but the early return discards
                // reassignList, so a non-positive value is never sent.
                if(selectDateView.getDateEndDayMillisecond() <= 0)
                {
                    selectDateView.notifyError(true);
                    Toast.makeText(getActivity(), getActivity().getString(R.string.fill_the_form), Toast.LENGTH_LONG).show();
                    return;
                }
                else
                {
                    selectDateView.notifyError(false);
                }
                EditText add_comment_ET = view.findViewById(R.id.add_comment_ET);
                // Empty comments are left unset rather than sent as empty strings.
                if(!TextUtils.isEmpty(add_comment_ET.getText()))
                {
                    reassign.setComment(add_comment_ET.getText().toString());
                }
                // Every reassignment is sent with type ALL.
                reassign.setReassignType(ExecutionReassignType.ALL);
                reassignList.add(reassign);
            }
            // registryId stays null when the arguments did not carry it.
            presenter.addExecutorsToStage(document.getId(), reassignList, registryId);
        }
    }

    /**
     * Appends one row per selected item, each showing only its own item. The delete listener
     * captures that row and its item. It removes the item from the selection and the row from
     * viewList and containerLL, which keeps the indexes aligned for doneOnClick.
     */
    private void addListView()
    {
        for(int i = 0; i < userOrGroupArrayList.size(); i++)
        {
            // A one-item list per row, so the row's preview and its show-all action cover only
            // that item.
            final List<UserOrGroup> groupList = new ArrayList<>();
            groupList.add(userOrGroupArrayList.get(i));
            View view = addView();
            UserPreviewView userPreviewView = view.findViewById(R.id.add_users_UPV);
            updateUserPreviewView(userPreviewView, groupList, false);
            ImageView imageView = view.findViewById(R.id.delete_IV);
            imageView.setOnClickListener(view1 ->
                {
                    userOrGroupArrayList.remove(groupList.get(0));
                    viewList.remove(view);
                    containerLL.removeView(view);
                }
            );
        }
    }

    /**
     * Inflates one row, registers it in viewList, configures it for the current mode and appends
     * it to containerLL. In shared mode the row shows its own add-users action and hides the
     * delete icon. In individual mode it is the reverse, because users are added through the
     * separate strip. The control date starts at the deadline computed by setMaxDate.
     */
    private View addView()
    {
        View viewFromAction = getAddExecutorStageView();
        viewList.add(viewFromAction);
        ImageView imageView = viewFromAction.findViewById(R.id.delete_IV);
        UserPreviewView add_users_UPV = viewFromAction.findViewById(R.id.add_users_UPV);
        add_users_UPV.setTitleText(getResources().getString(R.string.select_users));
        if(!individualAdditioneCB.isChecked())
        {
            add_users_UPV.setIsShowAddUsers(true);
            imageView.setVisibility(View.GONE);
        }
        else
        {
            add_users_UPV.setIsShowAddUsers(false);
            imageView.setVisibility(View.VISIBLE);
        }
        add_users_UPV.setOnChildClicklistener(new UserPreviewView.OnChildClicklistener()
            {
                @Override
                public void openProfile(UserOrGroup userOrGroup)
                {
                    if(userOrGroup.getType() == UserOrGroupType.USER)
                    {
                        Intent intent = new Intent(getActivity(), UserOrGroupProfileActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroup);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    else if(userOrGroup.getType() == UserOrGroupType.GROUP)
                    {
                        Intent intent = new Intent(getActivity(), UserOrGroupListActivity.class);
                        intent.setAction("kz.ralrivel.kazakhmys.ACTION_GROUP");
                        Bundle bundle = new Bundle();
                        bundle.putString("kz.ralrivel.kazakhmys.NAME", userOrGroup.getNameGroup());
                        bundle.putString("kz.ralrivel.kazakhmys.GROUP", userOrGroup.getUserOrGroupId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

                @Override
                public void addUserClick()
                {
                    selectUsers();
                }

                @Override
                public void onShowAllClick()
                {

                }
            }
        );
        add_users_UPV.updateViews();
        SelectDateView selectDateView = (SelectDateView) viewFromAction.findViewById(R.id.date_SDV);
        // Overwritten on the next line by the later of now and the stage start.
        selectDateView.setMinDate(System.currentTimeMillis());
        setMinDate(selectDateView);
        // Passing null only computes the deadline; no maximum is applied to this row's picker.
        long selectDate = setMaxDate(null);

        selectDateView.selectDate(selectDate);
        selectDateView.setData(getResources().getString(R.string.control_date));
        LinearLayout conteiner_from_reasign_LL = viewFromAction.findViewById(R.id.conteiner_from_reasign_LL);
        arrowIV = viewFromAction.findViewById(R.id.arrow_IV);
        // The reassign sub-container and the arrow are not used by this form, so both start
        // hidden.
        arrowIV.setVisibility(View.GONE);
        conteiner_from_reasign_LL.setVisibility(View.GONE);
        containerLL.addView(viewFromAction);

        return viewFromAction;


    }

    /**
     * Chooses the deadline to preselect. If the document deadline is positive, the result is the
     * smaller of the two deadlines, but only when the card deadline is also positive; otherwise it
     * is 0. If the document deadline is not positive, the card deadline is used as it is. Example:
     * document 1,700,000 and card 1,600,000 give 1,600,000, while document 1,700,000 and card 0
     * give 0. The limit is applied only when a view is given and the result is positive.
     */
    long setMaxDate(SelectDateView selectDateView)
    {
        long selectDate = 0;
        if(document.getDocumentDeadlineDate() > 0){
            if(document.getCardDeadlineDate() > 0){
                selectDate = Math.min(document.getCardDeadlineDate(), document.getDocumentDeadlineDate());
            }
        }
        else{
            selectDate = document.getCardDeadlineDate();
        }

        if(selectDateView != null && selectDate > 0){
            selectDateView.setMaxDate(selectDate);
        }
        return selectDate;
    }

    /**
     * The earliest selectable date is the later of now and the stage's start period. Example: a
     * stage that starts tomorrow makes today unselectable. Both values are compared as raw longs.
     */
    void setMinDate(SelectDateView selectDateView)
    {
        long currentDate= System.currentTimeMillis();
        long startPeriod=document.getStage().getStartPeriod();

        long minDate= startPeriod > currentDate ? startPeriod : currentDate;

        selectDateView.setMinDate(minDate);
    }


    /**
     * Shows up to two items of the list in the preview and wires the preview's actions. An empty
     * or null list clears the preview; with isSave true it also marks an error and shows a toast,
     * which is how doneOnClick reports a missing shared selection. Tapping an item opens a profile
     * for a user or a member list for a group. Show-all opens the confirmation screen under the
     * picker's request code, so its result returns through onActivityResult and replaces the
     * selection.
     */
    public void updateUserPreviewView(UserPreviewView userPreviewView, final List<UserOrGroup> userOrGroupList, boolean isSave)
    {
        userPreviewView.setTitleText(getResources().getString(R.string.select_users));
        if(!individualAdditioneCB.isChecked())
        {
            userPreviewView.setIsShowAddUsers(true);
        }
        else
        {
            userPreviewView.setIsShowAddUsers(false);
        }
        if(userOrGroupList == null || userOrGroupList.size() == 0)
        {
            userPreviewView.setData(null, null, null, false);
            if(isSave)
            {
                userPreviewView.notifyError(true);
                Toast.makeText(getActivity(), getActivity().getString(R.string.form_add_user), Toast.LENGTH_LONG).show();
            }
        }
        else if(userOrGroupList != null && userOrGroupList.size() == 1)
        {
            // The last argument is always false here, because the size is exactly 1.
            userPreviewView.setData(null, userOrGroupList.get(0), null, userOrGroupList.size() > 2);
        }
        else if(userOrGroupList != null && userOrGroupList.size() > 1)
        {
            // The last argument becomes true only from three items up.
            userPreviewView.setData(null, userOrGroupList.get(0), userOrGroupList.get(1), userOrGroupList.size() > 2);
        }
        userPreviewView.setOnChildClicklistener(new UserPreviewView.OnChildClicklistener()
            {
                @Override
                public void openProfile(UserOrGroup userOrGroup)
                {
                    if(userOrGroup.getType() == UserOrGroupType.USER)
                    {
                        Intent intent = new Intent(getActivity(), UserOrGroupProfileActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroup);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    else if(userOrGroup.getType() == UserOrGroupType.GROUP)
                    {
                        Intent intent = new Intent(getActivity(), UserOrGroupListActivity.class);
                        intent.setAction("kz.ralrivel.kazakhmys.ACTION_GROUP");
                        Bundle bundle = new Bundle();
                        bundle.putString("kz.ralrivel.kazakhmys.NAME", userOrGroup.getNameGroup());
                        bundle.putString("kz.ralrivel.kazakhmys.GROUP", userOrGroup.getUserOrGroupId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }

                @Override
                public void addUserClick()
                {
                    selectUsers();
                }

                @Override
                public void onShowAllClick()
                {
                    if(userOrGroupList != null && userOrGroupList.size() > 0)
                    {
                        Intent intent = new Intent(getActivity(), UserOrGroupConfirmationActivity.class);
                        Bundle bundle = new Bundle();
                        // The cast holds because every list this class passes in is an ArrayList.
                        bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", (ArrayList<? extends Parcelable>) userOrGroupList);
                        bundle.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.add_user));
                        intent.putExtras(bundle);
                        startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
                    }
                }
            }
        );

    }

    /**
     * Opens the first picker step. It passes the document, the current selection if there is one,
     * the security and document-pattern filters when present, and the document's current executors
     * to exclude. The group-type flag is added only when groups are disabled. The picker's result
     * returns to onActivityResult under REQUEST_CODE_ADD_USER_OR_GROUP.
     */
    private void selectUsers()
    {
        // Re-reads the document from the arguments, shadowing the field.
        Document document = getArguments().getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
        Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
        if(userOrGroupArrayList != null && userOrGroupArrayList.size() > 0)
        {
            bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroupArrayList);
        }
        if(filterItemSequrityClassification != null)
        {
            bundle.putParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION", filterItemSequrityClassification);
        }
        // Current executors are excluded from the selection
        List<UserOrGroup> userOrGroupList = new ArrayList<>();
        if(document.getCurrentExecutors() != null && document.getCurrentExecutors().size() > 0)
        {
            for(DocumentExecution documentExecution : document.getCurrentExecutors())
            {
                userOrGroupList.add(documentExecution.getUserOGroup());
            }
            // The cast holds because userOrGroupList is built as an ArrayList just above.
            bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE", (ArrayList<? extends Parcelable>) userOrGroupList);
        }
        FilterItem filterItem = Utils.createFilterItemDocPattern(document);
        if(filterItem != null)
        {
            bundle.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", filterItem);
        }
        bundle.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));
        // The flag is omitted when groups are enabled, so the picker uses its own default.
        if(!groupEnabled)
        {
            bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", false);
        }
        bundle.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);
        intent.putExtras(bundle);
        startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
    }


    /**
     * Hands the host activity the DOCUMENT_ACTION code and a refresh request, then closes it.
     */
    @Override
    public void done()
    {
        Intent intent = new Intent();
        intent.putExtra("kz.ralrivel.kazakhmys.REQUESTCODE_INTENT_EXTRA", ARG.DOCUMENT_ACTION);
        intent.putExtra("kz.ralrivel.kazakhmys.NEED_REFRESH", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void updateHBValue(List<HBValue> hbValueList)
    {
        this.hbValueList = hbValueList;
        arrowIV.setVisibility(View.GONE);
    }

    /**
     * Errors with an empty or missing message produce no dialog.
     */
    @Override
    public void showServerErrorDialog(Throwable throwable)
    {
        if(!TextUtils.isEmpty(throwable.getMessage()))
        {
            ServerErrorDialog serverErrorDialog = ServerErrorDialog.newInstance(throwable);
            serverErrorDialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void onItemClick(String standardResolutionText)
    {
        commentFromStandartResolutionET.setText(standardResolutionText);
    }

    /**
     * Left empty: this form neither runs offline tasks nor signs.
     */
    @Override
    public void executeOfflineRequest(TaskGroupItem task)
    {

    }

    @Override
    public void sign(String token)
    {

    }
}
