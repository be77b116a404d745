/*
 * Runs the document-information step of a document-creation flow. onCreateView reads the account,
 * pattern group and pattern from the arguments, attaches the presenter and asks it for creation
 * info by pattern id. The presenter answers through updateInfoForCreateDoc, which stores the
 * result, hands it to the host callback and then binds every view. From then on, edits are written
 * straight into the host-owned Document, control-user list and relation list. Picker activities
 * report back through onActivityResult, where resultContentItemId decides whether a result belongs
 * to a content item or to the form's own fields. The Next button validates through
 * checkCreateDocData and then either advances the flow or asks the host to create the document.
 */
package kz.ralrivel.kazakhmys.ui.fragments.cratedoc;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.ContentTableViewMode;
import com.ralrivel.kaz.thrift.gen.DocPatternStageStatus;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.InfoForCreateDoc;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.ui.activity.AddSecurityClassActivity;
import kz.ralrivel.kazakhmys.ui.activity.AddUserStep1Activity;
import kz.ralrivel.kazakhmys.ui.activity.TableCardViewActivity;
import kz.ralrivel.kazakhmys.ui.activity.TableViewActivity;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocInfoAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.CreateDocPatternSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.DocumentRelationsListAdapterEdit;
import kz.ralrivel.kazakhmys.ui.adapters.HolderBaseAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.SearchDocGridAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.BaseContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.CalendarContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.SecurityClassChoiceContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.TextFieldMultilineContentItemView;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.UserChoiceContentItemView;
import kz.ralrivel.kazakhmys.ui.dialog.AddDocRelationFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UsersOrGroupsSelectorStep2Fragment;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocInfoFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ToastUtils;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import timber.log.Timber;

/**
 * Acts as the presenter's MvpView. Most form state lives in the host behind FragmentCallback
 * rather than in this fragment, so the host must outlive and own the Document being edited.
 */
public class CreateDocInfoFragment extends BaseLoadingFragment implements CreateDocInfoFragmentPresenter.MvpView {

    public static final String TAG = UsersOrGroupsSelectorStep2Fragment.class.getCanonicalName();

    /**
     * Set either by the constructor used in newInstance or, failing that, by onAttach from the
     * host context. The private getters below return null without it, but onNextClick,
     * bindViewData and the relation delete handler call it directly, so those paths need it set.
     */
    private FragmentCallback fragmentCallback;

    /**
     * Injected in onCreateView before any presenter call, so it is null until the view is created.
     */
    @Inject
    CreateDocInfoFragmentPresenter presenter;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    LocalStorage localStorage;
    @Inject
    ChatHelper chatHelper;

    @BindView(R.id.tvSearchListEmpty)
    View tvSearchListEmpty;
    @BindView(R.id.rvSearchList)
    RecyclerView rvSearchList;
    @BindView(R.id.bSearchExtNum)
    MaterialButton bSearchExtNum;
    @BindView(R.id.etDocDescription)
    TextFieldMultilineContentItemView etDocDescription;
    @BindView(R.id.etDocNumber)
    TextFieldContentItemView etDocNumber;
    @BindView(R.id.etExtNumber)
    TextFieldContentItemView etExtNumber;
    @BindView(R.id.cExtDate)
    CalendarContentItemView cExtDate;
    @BindView(R.id.ucCreatorView)
    UserChoiceContentItemView ucCreatorView;
    @BindView(R.id.ucControlUsers)
    UserChoiceContentItemView ucControlUsers;
    @BindView(R.id.llDocDescription)
    View llDocDescription;
    @BindView(R.id.llSCView)
    View llSCView;
    @BindView(R.id.scView)
    SecurityClassChoiceContentItemView scView;
    @BindView(R.id.rvContentHolders)
    RecyclerView rvContentHolders;
    @BindView(R.id.cDocControlDate)
    CalendarContentItemView cDocControlDate;
    @BindView(R.id.cbSetConrol)
    CheckBox cbSetConrol;
    @BindView(R.id.llDocControl)
    View llDocControl;
    @BindView(R.id.rvDocRelation)
    RecyclerView rvDocRelation;
    @BindView(R.id.llDocNumber)
    View llDocNumber;
    @BindView(R.id.llAddRelation)
    View llAddRelation;
    @BindView(R.id.llDocFormInbox)
    View llDocFormInbox;
    @BindView(R.id.llDocFormInboxSimple)
    View llDocFormInboxSimple;

    private CreateDocInfoAdapter createDocInfoAdapter;
    private SearchDocGridAdapter searchDocGridAdapter;
    private InfoForCreateDoc infoForCreateDoc;
    private DocumentPatternGroup patternGroup;
    private DocumentPattern pattern;
    private Account account;
    /**
     * Id of the content item that launched the current picker. When it is non-empty, user and
     * attachment results are routed to that item instead of the control-user field. It is cleared
     * once a result is delivered or when a picker returns no data.
     */
    private String resultContentItemId;
    private DocumentRelationsListAdapterEdit documentRelationListAdapter;
    /**
     * Holds the edit-form key of the last stage whose key was read in bindViewData. It is assigned
     * only for stages that are visible and in CREATED status.
     */
    private String showFormKey;

    /**
     * Used when the system recreates the fragment. onAttach then recovers the callback from the
     * context.
     */
    public CreateDocInfoFragment() {
    }

    public CreateDocInfoFragment(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback passed to the constructor takes precedence, so the context is used only as a
        // fallback and only when it implements the interface.
        if (fragmentCallback == null && context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    private CreateDocPatternSelectorAdapter selectorAdapter;

    /**
     * putAll copies the mappings into a fresh bundle. Keys added to or removed from the caller's
     * bundle later therefore do not change this fragment's arguments.
     */
    public static CreateDocInfoFragment newInstance(FragmentCallback fragmentCallback, Bundle args) {
        CreateDocInfoFragment fragment = new CreateDocInfoFragment(fragmentCallback);
        Bundle bundle = new Bundle();
        if (args != null) {
            bundle.putAll(args);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each of these accessors yields null when no host callback is attached, instead of throwing.
     */
    private Document getDocument() {
        return fragmentCallback != null ? fragmentCallback.getDocument() : null;
    }

    private InfoForCreateDoc getInfoForCreateDoc() {
        return fragmentCallback != null ? fragmentCallback.getInfoForCreateDoc() : null;
    }

    private List<UserOrGroup> getUsersControl() {
        return fragmentCallback != null ? fragmentCallback.getUsersControl() : null;
    }

    private List<DocumentRelation> getDocRelationList() {
        return fragmentCallback != null ? fragmentCallback.getDocRelationList() : null;
    }

    @OnClick(R.id.ivtbBack)
    public void onBackClick() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    /**
     * Runs validation first. isLastPage is given this class and 0, and the host answers whether
     * this step is the last one: if it is, the document is created directly (with false as the
     * flag); otherwise the flow moves to the next step.
     */
    @OnClick(R.id.bNext)
    public void onNextClick() {
        if (checkCreateDocData()) {
            if (!fragmentCallback.isLastPage(getClass(), 0)) {
                fragmentCallback.onDocInfoNextClick();
            } else {
                fragmentCallback.createDocument(getClass(), false);
            }
        }else{
            // Shown for any failed check. checkCreateDocData has already focused the first failing
            // field, or flagged the failing content items in the adapter.
            ToastUtils.getInstance(getContext()).showToast(getResources().getString(R.string.fill_the_form), Toast.LENGTH_LONG);
        }
    }

    @OnClick(R.id.llAddRelation)
    public void onAddRelationDocClick() {
        // The dialog is handed the host's current relation list. The picked relations come back
        // through the callback below.
        final AddDocRelationFragmentDialog dialog = AddDocRelationFragmentDialog.newInstance(getDocRelationList());
        dialog.setDialogCallback(new AddDocRelationFragmentDialog.IDialogCallback() {
            @Override
            public void onAddDocumentRelations(List<DocumentRelation> items) {
                if (CreateDocInfoFragment.this.fragmentCallback != null) {
                    // The host records the new relations first, then the same list is handed to
                    // the on-screen adapter. Without an attached host, neither step happens.
                    CreateDocInfoFragment.this.fragmentCallback.onAddDocRelation(items);
                    documentRelationListAdapter.endLoading(items);
                }
            }
        });
        dialog.show(getChildFragmentManager(), "delegateDlg");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_createdoc_info, container, false);
        // Injection must come before ButterKnife binding and before the presenter call at the end
        // of this method, because the presenter field is null until inject runs.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, rootView);

        // Each key is read only when present, so a missing key leaves its field null. The pattern
        // in particular must be supplied, because its id is used right below.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("kz.ralrivel.kazakhmys.ACCOUNT")) {
                account = args.getParcelable("kz.ralrivel.kazakhmys.ACCOUNT");
            }
            if (args.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP")) {
                patternGroup = args.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP");
            }
            if (args.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN")) {
                pattern = args.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN");
            }
        }

        // The view is attached before the request so the presenter can deliver the result. Until
        // updateInfoForCreateDoc arrives, none of the bound views are filled.
        presenter.onAttachView(this, this, rootView);
        presenter.getInfoForCreateDoc(pattern.getId());

        return rootView;
    }

    /**
     * Runs once per loaded creation info, from updateInfoForCreateDoc. It needs the host's
     * Document, its creation info and the pattern to be non-null. It fills every field from the
     * Document and wires listeners that write changes back to the host.
     */
    private void bindViewData() {
        List<UserOrGroup> userOrGroupList = new ArrayList<>();
        // The creator field always shows exactly one entry: the document's original user.
        userOrGroupList.add(getDocument().getOriginalUser());
        ucCreatorView.setValue(userOrGroupList);

        // When the pattern generates the name automatically, the description is neither required
        // nor shown. Otherwise it is both required and visible.
        etDocDescription.setRequaredField(!pattern.isAutoGenerateDocName());
        llDocDescription.setVisibility(!pattern.isAutoGenerateDocName() ? View.VISIBLE : View.GONE);

        Set<String> rolesSet = userIdAndTokenHelper.getAuthSession().getRoles();

        // When the pattern uses security classification, the field is required but editable only
        // for sessions holding USER_DOC_SC_UPDATE or ADMIN_DOC_SC_UPDATE. A null role set makes it
        // read-only.
        if (pattern.isUseSC()) {
            scView.setRequaredField(true);
            if (rolesSet != null && (rolesSet.contains("USER_DOC_SC_UPDATE") || rolesSet.contains("ADMIN_DOC_SC_UPDATE"))) {
                scView.setReadOnly(false);
            } else {
                scView.setReadOnly(true);
            }
            llSCView.setVisibility(View.VISIBLE);
        } else {
            scView.setRequaredField(false);
            llSCView.setVisibility(View.GONE);
        }
        // Prefilled from the creation info whenever it carries values, independent of whether the
        // pattern uses security classification.
        if (getInfoForCreateDoc().getScGrifs() != null) {
            scView.setValue(getInfoForCreateDoc().getScGrifs());
        }
        // Both inbox sections start hidden, and the stage loop below reopens them only for a
        // matching stage.
        llDocFormInboxSimple.setVisibility(View.GONE);
        llDocFormInbox.setVisibility(View.GONE);
        for (DocumentPatternStage stage : fragmentCallback.getInfoForCreateDoc().getStages()) {
            // A stage qualifies when it is not hidden, is in CREATED status and its edit key
            // starts with lowercase "inbox". Because of short-circuiting, showFormKey is assigned
            // only after the first two tests pass. For example, a key "inbox2" shows only the
            // simple section.
            if (!stage.isHide() && stage.getStatus() == DocPatternStageStatus.CREATED && (showFormKey = stage.getFmEditKey()) != null && showFormKey.startsWith("inbox")) {
                llDocFormInboxSimple.setVisibility(View.VISIBLE);

                etExtNumber.setValue(getDocument().getExternalNumber());
                etExtNumber.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (fragmentCallback != null) {
                            fragmentCallback.onUpdateExternalNumber(s.toString());
                        }
                        // Any edit drops the previous search verdict icon, so an outdated ok or
                        // error mark never sits next to a changed number.
                        etExtNumber.setEndIcon(0);
                    }

                    public void afterTextChanged(Editable s) {
                    }
                });

                // The search reads the number and date from the Document, which the watcher and
                // the date callback keep current, not from the views. The old grid results are
                // cleared while the new search runs.
                bSearchExtNum.setOnClickListener((view) -> {
                    presenter.searchExtNumber(getDocument().getExternalNumber(), getDocument().getExternalRegDate());
                    if (searchDocGridAdapter != null) {
                        searchDocGridAdapter.clearItems();
                    }
                });

                cExtDate.setDateValue(getDocument().getExternalRegDate());
                cExtDate.setCallback(new CalendarContentItemView.IOnDateTimeSet() {
                    @Override
                    public void onDateTimeSelected(long timeInMillis) {
                        if (fragmentCallback != null) {
                            fragmentCallback.onUpdateExternalRegDate(timeInMillis);
                        }
                    }
                });

                // The key has already passed a case-sensitive startsWith("inbox"), so this
                // case-insensitive match succeeds only for the exact key "inbox". Only that key
                // builds the result grid, which has two columns.
                if (showFormKey.equalsIgnoreCase("inbox")) {
                    llDocFormInbox.setVisibility(View.VISIBLE);
                    searchDocGridAdapter = new SearchDocGridAdapter(getContext());
                    searchDocGridAdapter.setLoadingLayout(R.layout.view_loading);
                    searchDocGridAdapter.setPageItemsCount(999);
                    searchDocGridAdapter.setRecyclerView(rvSearchList);
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                    DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
                    itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.grid_divider));
                    rvSearchList.addItemDecoration(itemDecoration);
                    rvSearchList.setLayoutManager(layoutManager);
                    rvSearchList.setAdapter(searchDocGridAdapter);
                }
            }
        }

        // Hidden by default. Shown and bound only when the pattern uses a document number, and
        // each keystroke is pushed to the host.
        llDocNumber.setVisibility(View.GONE);
        if (pattern.isUseDocNumber()) {
            llDocNumber.setVisibility(View.VISIBLE);
            etDocNumber.setValue(getDocument().getNumberDocument());
            etDocNumber.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (fragmentCallback != null) {
                        fragmentCallback.onUpdateNumberDocument(s.toString());
                    }
                }

                public void afterTextChanged(Editable s) {
                }
            });
        }

        createDocInfoAdapter = new CreateDocInfoAdapter(rvContentHolders);
        RecyclerView.ItemDecoration itemDecoration = (new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                Object dividerTag = view.getTag(R.id.TAG_DIVIDER);
                boolean hasDivider = dividerTag != null ? (Boolean) dividerTag : true;
                if ((position == state.getItemCount() - 1) || !hasDivider || view.getVisibility() == View.GONE) {
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        });
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.divider_horizontal_list);
        ((DividerItemDecoration) itemDecoration).setDrawable(divider);

        // Only this horizontal divider is added to the content-holder list.
        RecyclerView.ItemDecoration itemDecorationLnPart = (new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
        rvContentHolders.addItemDecoration(itemDecorationLnPart);
        createDocInfoAdapter.setLoadingLayout(R.layout.view_loading);
        // Every holder group stays expanded at once, so all content items on this step are visible
        // for input.
        createDocInfoAdapter.setAlwaysExpanded(true);
        createDocInfoAdapter.setOnlyOneGroupExpanded(false);
        createDocInfoAdapter.setPageItemsCount(999);

        // Routes clicks from content items in the holder list. Table edits, user picks and
        // attachment picks each start an activity whose result returns through onActivityResult.
        createDocInfoAdapter.setDocumentInfoCallback(new HolderBaseAdapter.DecissionCallback() {
            @Override
            public void onTableClick(ContentHolderLink contentHolderLink) {
                // Any view mode other than TABLE opens the card editor. Both editors get the same
                // title, item and read-only flag, and both use the edit-table request code.
                if (contentHolderLink.getContentItem().getTableDefenition().getViewMode() != ContentTableViewMode.TABLE) {
                    Intent intent = new Intent(getActivity(), TableCardViewActivity.class);
                    Bundle args = new Bundle();
                    args.putString("kz.ralrivel.kazakhmys.TITLE", contentHolderLink.getContentItem().getOName());
                    args.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", contentHolderLink.getContentItem());
                    args.putBoolean("kz.ralrivel.kazakhmys.READONLY", contentHolderLink.isReadOnly());
                    intent.putExtras(args);
                    startActivityForResult(intent, ARG.REQUEST_CODE_EDIT_TABLE);
                } else {
                    Intent intent = new Intent(getActivity(), TableViewActivity.class);
                    Bundle args = new Bundle();
                    args.putString("kz.ralrivel.kazakhmys.TITLE", contentHolderLink.getContentItem().getOName());
                    args.putParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM", contentHolderLink.getContentItem());
                    args.putBoolean("kz.ralrivel.kazakhmys.READONLY", contentHolderLink.isReadOnly());
                    intent.putExtras(args);
                    startActivityForResult(intent, ARG.REQUEST_CODE_EDIT_TABLE);
                }
            }

            @Override
            public void onContentItemAttachmentClick(Attachment attachment) {

            }

            @Override
            public void onContentItemAddAttachmentClick(ContentItem contentItem) {
                // The item id is remembered before the picker opens so attachmentLoadingDone can
                // put the uploaded file on this item.
                resultContentItemId = contentItem.getId();
                openFileManagerAddAttachment();
            }

            @Override
            public void onAddUserClickContentItem(ContentItem contentItem) {
                // A non-empty id makes onActivityResult deliver the picked users to this item
                // rather than to the control-user field. Group, role and security choices are
                // hidden, and the item's current users and maximum user count are passed along.
                resultContentItemId = contentItem.getId();
                Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
                Bundle args = new Bundle();
                args.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", false);
                args.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_ROLES_SHOW", false);
                args.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_SECURITY_SHOW", false);

                args.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", new ArrayList<>(contentItem.getUsers()));
                args.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));
                args.putInt("AddUserStep1Activity.MAX_USERS_COUNT", contentItem.getMaxUserCount());
                args.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);
                intent.putExtras(args);
                startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
            }

            @Override
            public void onContainerClick(ContentItem contentItem) {

            }
        });
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(RecyclerView.VERTICAL);
        rvContentHolders.setLayoutManager(llManager);
        rvContentHolders.setAdapter(createDocInfoAdapter);
        // Only holders flagged to show in info are listed, the same subset that checkCreateDocData
        // validates.
        createDocInfoAdapter.updateData(getHoldersForInfo());

        scView.setUserChoiceCallback(new SecurityClassChoiceContentItemView.SCChoiceCallback() {
            @Override
            public void onAddSCClick() {
                Intent intent = new Intent(getActivity(), AddSecurityClassActivity.class);
                Bundle args = new Bundle();
                // The current classification list is passed only when it is non-empty. Otherwise
                // the key is left out of the bundle entirely.
                if (scView.getValue().size() > 0)
                    args.putParcelableArrayList("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST", new ArrayList<>(scView.getValue()));
                args.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));
                intent.putExtras(args);
                startActivityForResult(intent, ARG.REQUEST_CODE_ADD_SECURITY_CLASS);
            }

            @Override
            public void onSCClick(SecurityClassification securityClassification) {

            }

            @Override
            public void onSCDeleteClick(SecurityClassification securityClassification) {
                // After a delete, the host receives a copy of the view's current list as the new
                // classification set.
                if (fragmentCallback != null)
                    fragmentCallback.onUpdateSC(new ArrayList<>(scView.getValue()));
            }
        });

        etDocDescription.setValue(getDocument().getNameDocument());
        etDocDescription.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (fragmentCallback != null)
                    fragmentCallback.onUpdateDocName(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // The initial state is set before the listener is attached, so restoring it does not write
        // back to the Document or toggle the section.
        cbSetConrol.setChecked(getDocument().isControlForDocument());
        cbSetConrol.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llDocControl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                getDocument().setControlForDocument(isChecked);
            }
        });

        // Because the listener did not fire for the initial state, the section's visibility is set
        // here to match the Document's control flag.
        llDocControl.setVisibility(getDocument().isControlForDocument() ? View.VISIBLE : View.GONE);
        // Always marked required, but checkCreateDocData enforces the date only while the document
        // is under control.
        cDocControlDate.setRequaredField(true);
        cDocControlDate.setDateValue(getDocument().getDocumentDeadlineDate());
        cDocControlDate.setTimePickerEnabled(true);
        cDocControlDate.setCallback(new CalendarContentItemView.IOnDateTimeSet() {
            @Override
            public void onDateTimeSelected(long timeInMillis) {
                // The deadline is written directly into the shared Document, without a callback
                // method.
                getDocument().setDocumentDeadlineDate(timeInMillis);
            }
        });

        // Bound to the host's own list object. Deletions remove from it directly, and picker
        // results replace its contents in place.
        ucControlUsers.setValue(getUsersControl());
        ucControlUsers.setUserChoiceCallback(new UserChoiceContentItemView.UserChoiceCallback() {
            @Override
            public void onAddUserClick() {
                Intent intent = new Intent(getActivity(), AddUserStep1Activity.class);
                Bundle args = new Bundle();
                // A filter item comparing the field "VIEW" with the document's original pattern id
                // is passed under the pattern argument key, together with the current control
                // users. Group and role choices are hidden.
                FilterItem item = new FilterItem();
                item.setFType(FilterFieldType.STRING);
                item.setCondition(FilterCondition.EQUAL);
                item.setField("VIEW");
                item.setValue(getDocument().getOriginalPatternId());

                args.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", item);
                args.putParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP", new ArrayList<>(getUsersControl()));
                args.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", false);
                args.putBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_ROLES_SHOW", false);
                args.putString("kz.ralrivel.kazakhmys.NAME", getActivity().getString(R.string.select_users));
                args.putBoolean("kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW", true);

                intent.putExtras(args);
                startActivityForResult(intent, ARG.REQUEST_CODE_ADD_USER_OR_GROUP);
            }

            @Override
            public void onUserClick(UserOrGroup userOrGroup) {

            }

            @Override
            public void onUserDeleteClick(UserOrGroup userOrGroup) {
                getUsersControl().remove(userOrGroup);
            }
        });

        // Each relation delete removes the row from the adapter and the relation from the host's
        // list, keeping the two in step.
        documentRelationListAdapter = new DocumentRelationsListAdapterEdit(getContext(), rvDocRelation);
        documentRelationListAdapter.setLoadingLayout(R.layout.view_loading);
        documentRelationListAdapter.setPageItemsCount(999);
        documentRelationListAdapter.setOnItemEventListener(new DocumentRelationsListAdapterEdit.OnItemEventListener() {
            @Override
            public void onItemDeleteClick(DocumentRelation documentRelation) {
                documentRelationListAdapter.removeOSItem(documentRelation);
                fragmentCallback.getDocRelationList().remove(documentRelation);
            }

            @Override
            public void onItemClick(DocumentRelation documentRelation) {

            }

            @Override
            public void onInfoItemClick(String infoMsg) {

            }
        });
        rvDocRelation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvDocRelation.setAdapter(documentRelationListAdapter);
        // Shows the relations the host already holds, for example ones added before the view was
        // recreated.
        documentRelationListAdapter.endLoading(getDocRelationList());
    }

    /**
     * Builds a new list on each call, keeping holders flagged showInInfo in their original order.
     * An info with no flagged holders yields an empty list, which passes validation trivially.
     */
    private List<ContentHolder> getHoldersForInfo() {
        List<ContentHolder> result = new ArrayList<>();
        for (ContentHolder contentHolder : getInfoForCreateDoc().getHolders()) {
            if (contentHolder.isShowInInfo()) {
                result.add(contentHolder);
            }
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onAttachView in onCreateView.
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable error) {
        // A dialog appears only while the fragment is attached and the error has a non-empty
        // message. Other errors are ignored without any notice.
        if (getActivity() != null && !TextUtils.isEmpty(error.getMessage())) {
            ServerErrorDialog dialog;
            dialog = ServerErrorDialog.newInstance(error);
            dialog.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateAdapter(RResult<DocumentPattern> data, boolean isReload) {
        if (isReload) {
            selectorAdapter.clearItems();
        }
        selectorAdapter.endLoading(new ArrayList<>(data.getResultList()), true);
    }

    @Override
    public void updateInfoForCreateDoc(RResult<InfoForCreateDoc> data) {
        // Without creation info the step cannot be built, so the fragment backs out of the screen
        // instead of binding.
        if (data.getObject() == null) {
            onBackClick();
        }else{
            // The host is updated before binding because bindViewData reads the creation info
            // through the host's getter, not from this field.
            infoForCreateDoc = data.getObject();
            if (fragmentCallback != null){
                fragmentCallback.onUpdateInfoForCreateDoc(data);
            }
            bindViewData();
        }
    }

    @Override
    public void attachmentLoadingDone(UploadItem uploadItem) {
        // The uploaded attachment goes to the item that opened the picker. The id is then cleared
        // so later results do not reuse it.
        if (uploadItem != null && resultContentItemId != null) {
            createDocInfoAdapter.setResultAttachmentForContentItem(resultContentItemId, uploadItem.getAttachment());
            resultContentItemId = null;
        }
    }

    @Override
    public void updateSearchExtNumberResult(RResult<Document> data) {
        // With no error, an empty or missing result list means no document has this external
        // number, shown by ic_search_ok. One or more hits show ic_search_err. On error, no icon is
        // shown.
        if (data.getError() == null) {
            if (data.getResultList() == null || data.getResultList().size() <= 0) {
                etExtNumber.setEndIcon(R.drawable.ic_search_ok);
            } else {
                etExtNumber.setEndIcon(R.drawable.ic_search_err);
            }
        } else {
            etExtNumber.setEndIcon(0);
        }
        // The grid exists only for the plain "inbox" key. The empty-state text and the list swap
        // visibility based on the size of the object list.
        if (searchDocGridAdapter != null) {
            tvSearchListEmpty.setVisibility(data.getObjectList().size() <= 0 ? View.VISIBLE : View.GONE);
            rvSearchList.setVisibility(data.getObjectList().size() <= 0 ? View.GONE : View.VISIBLE);
            searchDocGridAdapter.endLoading(data.getObjectList(), true);
        }
    }

    /**
     * Requests any content type. When no app can handle the request, the failure is only logged
     * and no picker opens.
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

    @Override
    public void startActivity() {

    }

    /**
     * A null data intent ends handling for every request code, including cancelled pickers, and
     * forgets the remembered content item id. The codes are 11 for the file picker, 103 for user
     * pickers, 110 for security classes and 112 for table editors. The user and security pickers
     * report success with 1000 instead of RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked before the request code, so any result without data, even a successful one, is
        // dropped here.
        if (data == null) {
            resultContentItemId = null;
            return;
        }
        switch (requestCode) {
            case ARG.PICKFILE_ATTACHMENT_RESULT_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // The size limit comes from the stored info map as a decimal string. It stays
                    // 0 when the map or key is missing.
                    Map info = localStorage.getInfo();
                    long maxFileSize = 0;
                    if (info != null && info.containsKey("MAX_FILE_SIZE")) {
                        maxFileSize = Long.parseLong((String) info.get("MAX_FILE_SIZE"));
                    }
                    // Sizes equal to the limit are still uploaded. Larger files get an error
                    // dialog that shows the limit in readable form.
                    if (Utils.getFileSize(getActivity(), data.getData()) <= maxFileSize) {
                        presenter.uploadFile(new UploadItem(getActivity(), uri, AttachmentExtStatus.CONTENT));
                    } else {
                        ServerErrorDialog.newInstance("MAX_FILE_SIZE", getString(R.string.max_file_size_error, Utils.readableFileSize(maxFileSize))).show(getFragmentManager(), "TAG");
                    }
                }
                break;
            case ARG.REQUEST_CODE_ADD_USER_OR_GROUP:
                if (resultCode == ARG.RESULT_OK) {
                    Bundle args = data.getExtras();
                    if (args.containsKey("kz.ralrivel.kazakhmys.USER_OR_GROUP")) {
                        ArrayList<UserOrGroup> userList = args.getParcelableArrayList("kz.ralrivel.kazakhmys.USER_OR_GROUP");
                        // An empty id means the control-user field opened the picker. The host's
                        // list is cleared and refilled in place, so the host keeps the same list
                        // object.
                        if (TextUtils.isEmpty(resultContentItemId)) {
                            ucControlUsers.setValue(userList);
                            getUsersControl().clear();
                            getUsersControl().addAll(userList);
                        } else if (createDocInfoAdapter != null) {
                            createDocInfoAdapter.setResultForContentItem(resultContentItemId, userList);
                            resultContentItemId = null;
                        }
                    }
                }
                break;
            case ARG.REQUEST_CODE_ADD_SECURITY_CLASS:
                if (resultCode == ARG.RESULT_OK) {
                    Bundle args = data.getExtras();
                    if (args.containsKey("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST")) {
                        ArrayList<SecurityClassification> securityClassificationList = args.getParcelableArrayList("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST");
                        // The view and the host both receive the returned list, so later
                        // validation and document creation agree.
                        scView.setValue(securityClassificationList);
                        if (fragmentCallback != null)
                            fragmentCallback.onUpdateSC(securityClassificationList);
                    }
                }
                break;
            case ARG.REQUEST_CODE_EDIT_TABLE:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle args = data.getExtras();
                    if (args.containsKey("kz.ralrivel.kazakhmys.CONTENT_ITEM")) {
                        ContentItem contentItem = args.getParcelable("kz.ralrivel.kazakhmys.CONTENT_ITEM");
                        if (createDocInfoAdapter != null) {
                            // The returned item's id identifies which table item in the adapter
                            // gets the new child rows. resultContentItemId is cleared here too.
                            createDocInfoAdapter.setResultTableForContentItem(contentItem.getId(), contentItem.getChildItems());
                            resultContentItemId = null;
                        }
                    }
                }
                break;
        }
    }


    /**
     * The security class, description and control date are checked in that order, and the first
     * failure focuses its field and returns at once. Content holders are then all checked without
     * stopping early, so every invalid item gets flagged. Example: two bad items in different
     * holders both mark errors, and the result is false.
     */
    private boolean checkCreateDocData() {
        if (scView.isRequaredField()) {
            if (!scView.validateData(true)) {
                scView.requestFocus();
                return false;
            }
        }

        if (etDocDescription.isRequaredField()) {
            if (!etDocDescription.validateData(true)) {
                etDocDescription.requestFocus();
                return false;
            }
        }

        if (getDocument().controlForDocument) {
            if (!cDocControlDate.validateData(true)) {
                cDocControlDate.requestFocus();
                return false;
            }
        }

        List<ContentHolder> contentHolders = getHoldersForInfo();
        boolean res = true;
        for (ContentHolder ch : contentHolders) {
            for (ContentHolderLink cl : ch.getContentHolderLink()) {
                // Container items are validated child by child. All other links are validated as a
                // whole.
                if (cl.getContentItem().getType() == ContentItemType.CONTAINER){
                    for(ContentItem item : cl.getContentItem().getChildItems()){
                        if (!BaseContentItemView.checkContentHolder(item)) {
                            res = false;
                            createDocInfoAdapter.checkError(true);
                        }
                    }
                }else{
                    if (!BaseContentItemView.checkContentHolder(cl)) {
                        createDocInfoAdapter.checkError(true);
                        res = false;
                    }
                }
            }

        }

        // Error marks are cleared only when every holder passed. A failed run leaves them shown
        // until a later successful check.
        if (res) {
            createDocInfoAdapter.checkError(false);
        }

        return res;
    }

    /**
     * Contract the host must fulfil. It owns the Document, the control-user list and the relation
     * list that this fragment reads and changes in place, and it receives each field edit through
     * the onUpdate methods.
     */
    public interface FragmentCallback extends FragmentCrateDocBaseCallback{
        InfoForCreateDoc getInfoForCreateDoc();

        Document getDocument();
        void onDocInfoNextClick();
        void onUpdateInfoForCreateDoc(RResult<InfoForCreateDoc> resultObj);
        void onUpdateExternalNumber(String s);
        void onUpdateExternalRegDate(long s);
        void onUpdateNumberDocument(String s);
        void onUpdateDocName(String docName);
        void onUpdateSC(ArrayList<SecurityClassification> securityClassificationList) ;
        List<UserOrGroup> getUsersControl();
        List<DocumentRelation> getDocRelationList();
        void onAddDocRelation(List<DocumentRelation> docRelations) ;
    }
}
