/*
 * Shows a form for handing a document's execution on to other users. It collects one or more
 * reassignment entries in a list and sends them through the injected presenter, optionally with a
 * signature. onCreateView reads the document and options from the arguments, works out the active
 * user's card id, and seeds the list adapter with one entry of type ALL. The done button validates
 * every entry, then either sends at once or asks for a password and signs an XML summary first.
 * The presenter answers through sign, done, executeOfflineRequest and showServerErrorDialog, while
 * user pickers return their choice through onActivityResult into the entry held in
 * resultReassignItem.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupConfirmationActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupProfileActivity;
import kz.ralrivel.kazakhmys.ui.adapters.ActionReassignAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.ReassignItem;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;
import kz.ralrivel.kazakhmys.ui.custom.view.SelectDateView;
import kz.ralrivel.kazakhmys.ui.custom.view.SelectPeriodView;
import kz.ralrivel.kazakhmys.ui.custom.view.UserPreviewView;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.dialog.StandardDocumentResolutionListDialog;
import kz.ralrivel.kazakhmys.ui.dialog.TaskOfflineFragmentDialog;
import kz.ralrivel.kazakhmys.ui.presenters.InstructingPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.ToastUtils;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import org.w3c.dom.Element;

/**
 * Serves as the presenter's view and as the adapter's callback listener, so list events (add,
 * remove, pick users) and presenter results both arrive in this fragment.
 */
public class ActionReasignFragment extends Fragment implements InstructingPresenter.MvpView, ActionReassignAdapter.CallbackListener {


    @Inject
    public UserIdAndTokenHelper userIdAndTokenHelper;

    @Inject
    LocalStorage localStorage;

    @Inject
    OfflineHelper offlineHelper;

    private LayoutInflater inflater;

    /**
     * Standard resolution values; the arrow and the resolution picker in addView appear only when
     * this list is non-null and non-empty.
     */
    private List<HBValue> hbValueList;
    private View arrowIV;

    /**
     * Comment field of the last stage view whose comment row was tapped while standard resolutions
     * were available.
     */
    EditText commentFromStandartResolutionET;
    private String registryId;

    /**
     * Users shown by addListView and handed to the picker that selectUsers starts.
     */
    private ArrayList<UserOrGroup> userOrGroupArrayList = new ArrayList<>();
    private Document document;
    /**
     * Execution card id sent with the reassign request and written into the signed XML; taken from
     * the active user's current execution, or from the CARD_ID argument when one is given.
     */
    private String cardId;
    /**
     * Entry whose user picker is open; onActivityResult writes the picked users into it and
     * ignores results while it is null.
     */
    private ReassignItem resultReassignItem;

    /**
     * The arguments must carry a DOCUMENT parcelable, because onCreateView iterates its current
     * executors and reads its account.
     */
    public static ActionReasignFragment newInstance(Bundle args) {
        ActionReasignFragment fragment = new ActionReasignFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Inject
    public
    InstructingPresenter presenter;

    @BindView(R.id.rvReassign)
    RecyclerView rvReassign;

    @BindView(R.id.done_button)
    View done_button;

    /**
     * When false, the user pickers are told to hide the group choice; it defaults to true when the
     * argument is absent.
     */
    private boolean groupEnabled;

    /**
     * Security classification filter, passed on unchanged to every user picker this fragment
     * starts.
     */
    private Parcelable filterItemSequrityClassification;

    private ActionReassignAdapter actionReassignAdapter;

    @Inject
    ServerConfig serverConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_action_reasign, container, false);

        this.inflater = inflater;

        // Injection has to run before the presenter and helpers are used below, since those fields
        // stay null until it does.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, rootView);


        // Attached once per created view and detached again in onDestroyView.
        presenter.onAttachView(this, this, rootView);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION")) {
                filterItemSequrityClassification = bundle.getParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION");
            }
            if (bundle.containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
                registryId = bundle.getString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
            }
        }

        this.groupEnabled = getArguments().getBoolean("kz.ralrivel.kazakhmys.GROUP_ENABLED", true);
        this.document = getArguments().getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
        // If several current executors belong to the active user, the last match sets cardId; if
        // none does, cardId stays null unless the CARD_ID argument supplies it.
        for (DocumentExecution element : document.getCurrentExecutors()) {
            if (element.getUserOGroup().getUserOrGroupId().equals(
                    userIdAndTokenHelper.getActiveUserId())) {
                this.cardId = element.getId();
            }
        }

        // An explicit CARD_ID argument overrides whatever card the loop found.
        if (bundle.containsKey("kz.ralrivel.kazakhmys.CARD_ID"))
            cardId = bundle.getString("kz.ralrivel.kazakhmys.CARD_ID");

        // Builds a stage view and records it in viewList.
        addView();

        // Asks the presenter to load the document's account by its id.
        presenter.getAccount(document.getAccount().getId());

        initRecyclerView();

        return rootView;
    }


    /**
     * Wires the adapter to the list with the document, registry id and the session's roles, then
     * seeds it with one empty entry of reassign type ALL so the form opens with a single row to
     * fill in.
     */
    private void initRecyclerView() {
        actionReassignAdapter = new ActionReassignAdapter(getActivity(), localStorage, this,registryId);
        actionReassignAdapter.setRecyclerView(rvReassign);
        actionReassignAdapter.setCallbackListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReassign.setLayoutManager(layoutManager);

        actionReassignAdapter.setLoadingLayout(R.layout.view_loading);
        actionReassignAdapter.setDocument(document);
        actionReassignAdapter.setUserRoles(userIdAndTokenHelper.getAuthSession().getRoles());
        rvReassign.setAdapter(actionReassignAdapter);

        ReassignItem reassignItem = new ReassignItem();

        reassignItem.getDocumentReassign().setReassignType(ExecutionReassignType.ALL);

        ArrayList<ReassignItem> reassignItems = new ArrayList<>();
        reassignItems.add(reassignItem);
        actionReassignAdapter.endLoading(reassignItems, true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the onAttachView call in onCreateView.
        presenter.onDetachView();
    }

    //метод общего обмена данными
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // No data intent means there are no picked users to apply.
        if (intent == null) {
            return;
        }
        // Results from onItemAddUserClick, selectUsers and the confirmation screen all arrive
        // under this same request code.
        if (requestCode == ARG.REQUEST_CODE_ADD_USER_OR_GROUP && resultCode == ARG.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            if (bundle.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP") && resultReassignItem != null) {
                ArrayList<UserOrGroup> userOrGroupList = bundle.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");

                resultReassignItem.setUserOrGroupList(userOrGroupList);
                // Looks up the entry's row; if the adapter cannot find it, the whole list is
                // redrawn instead.
                int position = actionReassignAdapter.getOSObjectPosition(resultReassignItem);
                if (position != RecyclerView.NO_POSITION) {
                    //просто обновляем по позиции
                    actionReassignAdapter.notifyItemChanged(position);
                } else {
                    actionReassignAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * With a null root the inflated stage view is returned on its own, not attached to any parent.
     */
    private View getAddExecutorStageView() {
        return inflater.inflate(R.layout.view_add_executor_to_stage, null, true);
    }

    @OnClick(R.id.backIV)
    public void onBackClick() {
        getActivity().onBackPressed();
    }


    /**
     * A null or empty password sends the reassignment unsigned. Otherwise the sign type stored in
     * settings decides: a local key file is signed through signIIT when the server's provider is
     * UA and through sign with a file under the app's files directory otherwise, GRIADA is signed
     * through signIIT, and the server key store sends the entries with the chosen key id. Local
     * signing results come back through sign().
     */
    private void setDecision(String signPassword) {
        if (TextUtils.isEmpty(signPassword)) {
            reassignDecision(null);
        } else {
            List<DocumentReassign> clients = actionReassignAdapter.getReassignItems();
            String reassignXML = getReassignDocumentXML(document.getId(), cardId, clients);
            SignSettingsModel settings = localStorage.getSignSettings();
            if (settings.getSignType() == SignSettingsModel.SIGN_TYPE.LOCAL_FILE) {
                // The stored file path is relative to the app's private files directory, so a
                // stored path keys/a.p12 becomes the files directory followed by /keys/a.p12.
                String privateKeyFilePath = getContext().getFilesDir().getPath() + "/" + settings.getFilePath();
                if (serverConfig.getSignProvider() == ServerConfig.SignProvider.UA) {
                    presenter.signIIT(reassignXML.getBytes(), localStorage.getSignSettings(), signPassword);
                } else {
                    presenter.sign(reassignXML.getBytes(), privateKeyFilePath, signPassword);
                }
            } else if (settings.getSignType() == SignSettingsModel.SIGN_TYPE.REMOTE_FILE_STORE) {
                // Sends nothing until a key has been chosen in the server key list.
                if (settings.getPrivateKeyInfo() == null) {
                    return;
                }
                // This path passes the entries, card id, key id and password straight to the
                // presenter and does not use the XML built above.
                presenter.reassignDocumentUsingServerKeyStorage(document.getId(), document, clients, cardId, settings.getPrivateKeyInfo().getId(), signPassword);
            } else if (settings.getSignType() == SignSettingsModel.SIGN_TYPE.GRIADA) {
                presenter.signIIT(reassignXML.getBytes(), localStorage.getSignSettings(), signPassword);
            }
        }
    }

    /**
     * signXML is null for unsigned sends and holds the signed XML after signing; the adapter's
     * entries are read again at send time, so edits made up to this moment are included.
     */
    private void reassignDecision(String signXML) {
        List<DocumentReassign> clients = actionReassignAdapter.getReassignItems();
        presenter.reassignDocument(document.getId(), document, clients, cardId, signXML);
    }

    /**
     * Presenter callback after local signing; forwards the signed XML into the send.
     */
    @Override
    public void sign(String xmlSigned) {
        reassignDecision(xmlSigned);
    }

    /**
     * Passing false re-enables the done button; the password dialog does this when it ends without
     * sending.
     */
    private void setLockedDoneButton(boolean lock) {
        Log.i("UI", "Button " + lock);
        done_button.setEnabled(!lock);
    }

    /**
     * Validation runs first, so neither the password dialog nor any send happens while an entry is
     * incomplete.
     */
    @OnClick(R.id.done_button)
    public void doneOnClick() {
        if (validateData()) {
            if (actionReassignAdapter.isCheckedSignature()) {
                showPasswordDialog();
            } else {
                setDecision(null);
            }
        } else {
            ToastUtils.getInstance(getActivity()).showToast(getActivity().getString(R.string.fill_the_form), Toast.LENGTH_LONG);
        }
    }

    /**
     * Stops at the first incomplete entry, refreshes and scrolls to its row, and returns false. An
     * entry is incomplete when it has no users, a deadline of zero or less, or an empty comment;
     * for example one user, deadline 0 and comment "ok" fails on the deadline. An empty list
     * passes.
     */
    private boolean validateData() {
        ArrayList<ReassignItem> osList = actionReassignAdapter.getOSItems();
        ReassignItem reassignItem;
        for (int i = 0; i < osList.size(); i++) {
            reassignItem = osList.get(i);

            boolean unvalidate =
                    //кому не пустое
                    (reassignItem.getUserOrGroupList().size() == 0
                            ||
                            //если дата не выбрана
                            reassignItem.getDocumentReassign().getDeadLineTime() <= 0
                            ||
                            //пустой комментарий
                            TextUtils.isEmpty(reassignItem.getDocumentReassign().getComment()));

            if (unvalidate) {
                actionReassignAdapter.notifyItemChanged(i);
                rvReassign.scrollToPosition(i);
                return false;
            }
        }
        return true;
    }


    /**
     * The negative button carries the sign label and the positive button the cancel label. Because
     * the dialog is not cancelable, back presses and outside taps do not close it, so one of the
     * two buttons must end it.
     */
    private void showPasswordDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_password_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                getActivity());
        alertDialogBuilder.setView(dialogView);

        final EditText password_ET = (EditText) dialogView.findViewById(R.id.password_ET);

        alertDialogBuilder
                .setCancelable(false)
                .setNegativeButton(getActivity().getString(R.string.sign), (dialog, id) -> {
                    String signPassword = password_ET.getText().toString();
                    // An empty password sends nothing and only re-enables the done button.
                    if (!TextUtils.isEmpty(signPassword)) {
                        setDecision(signPassword);
                    } else {
                        setLockedDoneButton(false);
                    }
                })
                .setPositiveButton(R.string.cancel, (dialog, id) -> {
                    dialog.dismiss();
                    setLockedDoneButton(false);
                });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onRemoveItem(ReassignItem item) {
        // Removal is handled by the adapter on its own list of entries.
        actionReassignAdapter.removeOSItem(item);
    }

    /**
     * Appends another entry of type ALL through the same adapter call used for the initial seed.
     */
    @Override
    public void onAddItemClick() {
        ReassignItem reassignItem = new ReassignItem();

        reassignItem.getDocumentReassign().setReassignType(ExecutionReassignType.ALL);

        ArrayList<ReassignItem> reassignItems = new ArrayList<>();
        reassignItems.add(reassignItem);
        actionReassignAdapter.endLoading(reassignItems, true);
        // When the second entry appears, the scroll to position 0 is posted so it runs after the
        // list has laid out the new row.
        if (actionReassignAdapter.getOSItemCount() == 2) {
            rvReassign.post(new Runnable() {
                @Override
                public void run() {
                    rvReassign.smoothScrollToPosition(0);
                }
            });
        }
    }

    /**
     * Remembers the entry so onActivityResult knows where the picked users belong, then opens the
     * picker with the document, the entry's current users, single role selection, roles shown and
     * the active user excluded.
     */
    @Override
    public void onItemAddUserClick(ReassignItem reassignItem) {
        resultReassignItem = reassignItem;

        Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
        if (!TextUtils.isEmpty(registryId)){
            bundle.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
        }
        // A copy of the entry's users is passed as the picker's starting selection.
        bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", new ArrayList<>(reassignItem.getUserOrGroupList()));
        if (filterItemSequrityClassification != null)
            bundle.putParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION", filterItemSequrityClassification);

        bundle.putBoolean("kz.ralrivel.kazakhmys.IS_DECISION", true);
        FilterItem filterItem = Utils.createFilterItemDocPattern(document);
        if (filterItem != null)
            bundle.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", filterItem);
        bundle.putBoolean("kz.ralrivel.kazakhmys.SELECT_USER_ROLE_SINGLE", true);
        // The group flag is written only when groups are off; otherwise the picker keeps its own
        // default.
        if (!groupEnabled)
            bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", false);
        bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_ROLES_SHOW", true);
        UserOrGroup userOrGroup = userIdAndTokenHelper.getAuthSession().getClientInfo();
        ArrayList<UserOrGroup> userOrGroups = new ArrayList<>();
        userOrGroups.add(userOrGroup);
        // The active session's user is passed in the exclude list so the picker does not offer
        // them as a target.
        bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE", userOrGroups);

        bundle.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));

        bundle.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);

        intent.putExtras(bundle);
        startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
    }


    /**
     * Renders the request as a signData element holding the method name reassignDocument, the
     * document id, the card id and one client element per entry. For two entries, the clients
     * element holds two client children in list order. Returns null when no DOM builder can be
     * configured.
     */
    private String getReassignDocumentXML(String documentId, String cardId, List<DocumentReassign> clients) {
        final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        org.w3c.dom.Document doc;
        try {

            DocumentBuilder db = dbf.newDocumentBuilder();
            doc = db.newDocument();

            Element signData = doc.createElement("signData");

            Element method = doc.createElement("method");
            method.appendChild(doc.createTextNode("reassignDocument"));
            signData.appendChild(method);

            Element documentIdElement = doc.createElement("documentId");
            documentIdElement.appendChild(doc.createTextNode(documentId));
            signData.appendChild(documentIdElement);

            Element cardIdElement = doc.createElement("cardId");
            cardIdElement.appendChild(doc.createTextNode(cardId));
            signData.appendChild(cardIdElement);

            Element elClients = doc.createElement("clients");

            for (DocumentReassign client : clients) {
                Element clientElement = doc.createElement("client");

                Element id = doc.createElement("id");
                // Only each entry's user or group id and its comment go into the signed data;
                // deadlines and other entry fields are left out.
                id.appendChild(doc.createTextNode(client.getUserOrGroup().getId()));
                clientElement.appendChild(id);

                Element comment = doc.createElement("comment");
                comment.appendChild(doc.createTextNode(client.getComment()));
                clientElement.appendChild(comment);

                elClients.appendChild(clientElement);
            }

            signData.appendChild(elClients);

            doc.appendChild(signData);

            return Utils.convertXMLDocumentToString(doc);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds one stage view per user in userOrGroupArrayList, each preview showing that single
     * user without validation; the delete icon removes that user from the shared list.
     */
    private void addListView() {
        for (int i = 0; i < userOrGroupArrayList.size(); i++) {

            List<UserOrGroup> userOrGroupList = new ArrayList<>();

            userOrGroupList.add(userOrGroupArrayList.get(i));
            View v = addView();

            UserPreviewView addUsersUPV = (UserPreviewView) v.findViewById(R.id.add_users_UPV);
            updateUserPreviewView(addUsersUPV, userOrGroupList, false);

            ImageView removeButton = (ImageView) v.findViewById(R.id.delete_IV);
            removeButton.setOnClickListener(view -> userOrGroupArrayList.remove(userOrGroupList.get(0)));
        }
    }

    private List<View> viewList = new ArrayList<>();

    /**
     * Inflates a stage view, records it in viewList, and wires its parts. The user preview opens
     * the picker or a profile, the control date runs from now up to the document deadline, and the
     * period picker starts from MIN_PERIOD_DATE in the stored info or from 1h.
     */
    private View addView() {

        View view = getAddExecutorStageView();
        viewList.add(view);

        ImageView removeButton = (ImageView) view.findViewById(R.id.delete_IV);

        UserPreviewView userPreviewView = (UserPreviewView) view.findViewById(R.id.add_users_UPV);

        userPreviewView.setTitleText(getResources().getString(R.string.select_users));

        userPreviewView.setOnChildClicklistener(new UserPreviewView.OnChildClicklistener() {
            @Override
            public void addUserClick() {

                selectUsers();
            }

            @Override
            public void onShowAllClick() {
            }

            @Override
            public void openProfile(UserOrGroup userOrGroup) {
                Intent intent = new Intent(getActivity(), UserOrGroupProfileActivity.class);
                Bundle b = new Bundle();
                b.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroup);
                intent.putExtras(b);
                getActivity().startActivity(intent);
            }
        });

        userPreviewView.updateViews();
        SelectDateView dateView = (SelectDateView) view.findViewById(R.id.date_SDV);
        // The control date cannot be set earlier than the current moment.
        dateView.setMinDate(System.currentTimeMillis());
        setMaxDate(dateView);
        dateView.setData(getResources().getString(R.string.control_date) + "*");
        LinearLayout sourcesLL = (LinearLayout) view.findViewById(R.id.conteiner_from_reasign_LL);
        arrowIV = view.findViewById(R.id.arrow_IV);

        sourcesLL.setVisibility(View.VISIBLE);

        LinearLayout data_container_periodic_implementation_LL = (LinearLayout) view.findViewById(R.id.data_container_periodic_implementation_LL);
        SelectDateView startDateView = (SelectDateView) view.findViewById(R.id.start_date_SDV);
        startDateView.setData(getResources().getString(R.string.start_period));
        SelectPeriodView periodView = (SelectPeriodView) view.findViewById(R.id.period_SPV);

        Map info = localStorage.getInfo();
        String val = "1h";

        // A stored MIN_PERIOD_DATE replaces the 1h default; the value is cast to String, so it
        // must be stored as text.
        if (info != null && info.containsKey("MIN_PERIOD_DATE")) {
            val = (String) info.get("MIN_PERIOD_DATE");
        } else {
            val = "1h";
        }
        periodView.setTitle(getActivity().getString(R.string.period), val);

        SelectDateView endDateView = (SelectDateView) view.findViewById(R.id.end_date_SDV);
        endDateView.setData(getResources().getString(R.string.end_of_period));

        LinearLayout controll_implementation_LL = (LinearLayout) view.findViewById(R.id.controll_implementation_LL);
        CheckBox controll_implementation_is_check_CB = (CheckBox) view.findViewById(R.id.controll_implementation_is_check_CB);


        // Tapping anywhere on the row toggles the control checkbox.
        controll_implementation_LL.setOnClickListener(v ->
        {
            if (controll_implementation_is_check_CB.isChecked()) {
                controll_implementation_is_check_CB.setChecked(false);
            } else {
                controll_implementation_is_check_CB.setChecked(true);
            }
        });

        LinearLayout periodic_implementation_LL = (LinearLayout) view.findViewById(R.id.periodic_implementation_LL);


        CheckBox periodic_implementation_is_check_CB = (CheckBox) view.findViewById(R.id.periodic_implementation_is_check_CB);
        // Checking periodic execution forces control on, locks it and shows the period fields.
        // Unchecking unlocks control but leaves it checked, and hides the fields.
        periodic_implementation_is_check_CB.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!b) {

                controll_implementation_is_check_CB.setEnabled(true);
                controll_implementation_LL.setEnabled(true);

                data_container_periodic_implementation_LL.setVisibility(View.GONE);
            } else {

                controll_implementation_is_check_CB.setChecked(true);
                controll_implementation_is_check_CB.setEnabled(false);
                controll_implementation_LL.setEnabled(false);


                data_container_periodic_implementation_LL.setVisibility(View.VISIBLE);
            }
        });
        // Tapping anywhere on the row toggles the periodic checkbox, which runs the listener
        // above.
        periodic_implementation_LL.setOnClickListener(v ->
        {
            if (periodic_implementation_is_check_CB.isChecked()) {
                periodic_implementation_is_check_CB.setChecked(false);
            } else {
                periodic_implementation_is_check_CB.setChecked(true);
            }
        });

        TextView titleComent = (TextView) view.findViewById(R.id.comment_titlr_TV);
        titleComent.setText(getString(R.string.resolution_title) + "*");

        LinearLayout commentContainer = (LinearLayout) view.findViewById(R.id.title_comment_container_LL);

        // The arrow hints at standard resolutions and is hidden when there are none.
        arrowIV.setVisibility(hbValueList == null || hbValueList.size() <= 0 ? View.GONE : View.VISIBLE);

        // The tap acts only when standard resolutions exist; it remembers this view's comment
        // field, then shows the resolution picker dialog.
        commentContainer.setOnClickListener(v -> {
            if (hbValueList != null && hbValueList.size() > 0) {
                commentFromStandartResolutionET = (EditText) view.findViewById(R.id.add_comment_ET);
                StandardDocumentResolutionListDialog standardResolutionListDialog =
                        StandardDocumentResolutionListDialog.newInstance((ArrayList<HBValue>) hbValueList);
                standardResolutionListDialog.show(getActivity().getSupportFragmentManager(), StandardDocumentResolutionListDialog.TAG);
            }
        });
        return view;
    }

    /**
     * The maximum date is the earliest positive deadline of the document and the card. For
     * example, document 0 and card 500 gives 500, and 800 and 500 gives 500. Document 800 and card
     * 0 gives 800. When both are 0, no maximum is set.
     */
    void setMaxDate(SelectDateView endDateView) {
        long stageControlDate = 0;

        if (document.getDocumentDeadlineDate() > 0) {
            stageControlDate = document.getDocumentDeadlineDate();
            if (document.getCardDeadlineDate() > 0) {
                stageControlDate = Math.min(document.getCardDeadlineDate(), document.getDocumentDeadlineDate());
            }
        } else {
            stageControlDate = document.getCardDeadlineDate();
        }
        if (stageControlDate > 0) {
            endDateView.setMaxDate(stageControlDate);
        }
    }
    /**
     * Uses the later of now and the stage's start period; with now at 1000 and a start of 1500 the
     * minimum is 1500, and with a start of 500 it stays 1000.
     */
    void setMinDate(SelectDateView endDateView) {
        long stageControlDate = System.currentTimeMillis();

        stageControlDate = document.getStage().getStartPeriod() > stageControlDate ? document.getStage().getStartPeriod() : stageControlDate;

        endDateView.setMinDate(stageControlDate);
    }

    /**
     * Immutable pair of a target user or group and the comment addressed to it.
     */
    public class ReassignUserOrGroup {
        private UserOrGroup userOrGroup;
        private String comment;

        public ReassignUserOrGroup(UserOrGroup userOrGroup, String comment) {
            this.userOrGroup = userOrGroup;
            this.comment = comment;
        }

        public UserOrGroup getUserOrGroup() {
            return userOrGroup;
        }

        public String getComment() {
            return comment;
        }
    }


    /**
     * Fills the preview's two slots from the first two users and passes whether there are more
     * than two. With an empty list both slots are null, and when enabledValidation is true the
     * preview shows an error and a toast asks for users.
     */
    public void updateUserPreviewView(UserPreviewView userPreviewView, final List<UserOrGroup> userOrGroupList, boolean enabledValidation) {

        userPreviewView.setTitleText(getResources().getString(R.string.select_users));


        if (userOrGroupList.size() == 0) {
            userPreviewView.setData(null, null, null, userOrGroupList.size() > 2);

            if (enabledValidation) {
                userPreviewView.notifyError(true);
                Toast.makeText(getActivity(), getActivity().getString(R.string.form_add_user), Toast.LENGTH_LONG).show();
            }

        } else if (userOrGroupList != null && userOrGroupList.size() == 1) {
            userPreviewView.setData(null, userOrGroupList.get(0), null, userOrGroupList.size() > 2);
        } else if (userOrGroupList != null && userOrGroupList.size() > 1) {
            userPreviewView.setData(null, userOrGroupList.get(0), userOrGroupList.get(1), userOrGroupList.size() > 2);
        }

        userPreviewView.setOnChildClicklistener(new UserPreviewView.OnChildClicklistener() {
            @Override
            public void addUserClick() {
                selectUsers();
            }

            @Override
            public void onShowAllClick() {
                if (userOrGroupList != null && userOrGroupList.size() > 0) {
                    Intent intent = new Intent(getActivity(), UserOrGroupConfirmationActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast needs the list to be an ArrayList, as the lists built in
                    // addListView are; the confirmation screen answers through onActivityResult
                    // under the add-user request code.
                    bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", (ArrayList<UserOrGroup>) userOrGroupList);
                    bundle.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.add_user));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
                }
            }

            @Override
            public void openProfile(UserOrGroup userOrGroup) {
                Intent intent = new Intent(getActivity(), UserOrGroupProfileActivity.class);
                Bundle b = new Bundle();
                b.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroup);
                intent.putExtras(b);
                getActivity().startActivity(intent);
            }
        });

    }

    /**
     * Opens the picker for the stage views, starting from userOrGroupArrayList and reading the
     * document again from the arguments. Unlike onItemAddUserClick it leaves resultReassignItem
     * unchanged, so onActivityResult applies the result to the entry last stored there, or drops
     * it when none was stored.
     */
    private void selectUsers() {
        Document document = getArguments().getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");
        Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
        bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroupArrayList);
        if (filterItemSequrityClassification != null)
            bundle.putParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION", filterItemSequrityClassification);
        FilterItem filterItem = Utils.createFilterItemDocPattern(document);
        if (filterItem != null)
            bundle.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", filterItem);

        bundle.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));

        if(!groupEnabled)
            bundle.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", false);

        UserOrGroup userOrGroup = userIdAndTokenHelper.getAuthSession().getClientInfo();
        ArrayList<UserOrGroup> userOrGroups = new ArrayList<>();
        userOrGroups.add(userOrGroup);
        bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE", userOrGroups);

        bundle.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);

        intent.putExtras(bundle);
        startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
    }

    /**
     * Reports success to the host activity with the document action code, then closes that
     * activity.
     */
    @Override
    public void done() {
        Intent intent = new Intent();
        intent.putExtra("kz.ralrivel.kazakhmys.REQUESTCODE_INTENT_EXTRA",
                ARG.DOCUMENT_ACTION);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();

    }

    @Override
    public void updateHBValue(List<HBValue> result) {
        actionReassignAdapter.setResolutionValueList(result);
    }


    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // Errors with an empty or null message show no dialog.
        if(!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog dialog = ServerErrorDialog.newInstance(throwable);
            dialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }
    @Override
    public void executeOfflineRequest(TaskGroupItem taskGroupItem) {
        // Queuing the task group and closing the screen happen only inside the dialog's callback,
        // after which the screen closes as it does after a successful send.
        TaskOfflineFragmentDialog dialog = TaskOfflineFragmentDialog.newInstance(getString(R.string.dialog_offline_task_text));
        dialog.setDialogCallback(()->{
            offlineHelper.sheduleTaskGroup(taskGroupItem);
            done();
        });
        dialog.show(getFragmentManager(),TaskOfflineFragmentDialog.TAG);
    }
}
