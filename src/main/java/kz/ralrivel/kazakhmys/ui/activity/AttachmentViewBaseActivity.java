/*
 * Shows one attachment of a document and lets the user act on that document from a floating
 * button. onCreate reads the document data, the attachment and the optional open type, registry id
 * and access policy from the intent, and logs the opening through the presenter when both
 * attachment and type are present. The button opens the action bottom sheet. Signing from there
 * opens the signature dialog, and a successful signature asks the presenter to recompute
 * permissions. updatePermissions receives them and offers the first matching decision in a
 * snackbar. decisionDone, the offline path and forwarded DOCUMENT_ACTION results all end the
 * activity with a result for the caller.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;
import kz.ralrivel.kazakhmys.ui.dialog.SignatureSelectorFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.TaskOfflineFragmentDialog;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentActionFragment;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentActionsAttachmentBottomSheet;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentViewPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.RSnackBar;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Базовая активити просмотра вложения документа
 */
public class AttachmentViewBaseActivity extends BaseActivity implements AttachmentViewPresenter.MvpView, DocumentActionsAttachmentBottomSheet.ICallback {
    @Inject
    LocalStorage localStorage;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @Inject
    OfflineHelper offlineHelper;

    /**
     * The presenter is used in onCreate, so it must already be injected by then; the activity
     * attaches itself as both context and MvpView.
     */
    @Inject
    AttachmentViewPresenter presenter;

    /**
     * Null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.fab)
    ExtendedFloatingActionButton fab;

    /**
     * Read from a required extra; startActionActivity, getAction, updatePermissions and
     * showDecisionForm all dereference it without a null check.
     */
    protected AggregationDocumentData aggregationDocumentData;
    protected Attachment attachment;
    /**
     * Stays null when the extra is absent, and then no opening is logged.
     */
    protected AttachmentType attachmentTypeOpen;
    /**
     * Only passed to the history write; permission and decision calls derive their policy from
     * registryId instead.
     */
    protected DocumentAccessPolicy documentAccessPolicy;

    /**
     * Neither animation is started in this class; the listeners only switch the button's
     * visibility at the right moment.
     */
    protected Animation makeInAnimation;
    protected Animation makeOutAnimation;

    /**
     * Optional; it is forwarded to the bottom sheet, signature dialog and decision form only when
     * non-empty, and it is always used to derive the access policy.
     */
    protected String registryId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the click listener is set below, or fab is still null.
        ButterKnife.bind(this);
        presenter.onAttachView(this, this);

        makeInAnimation = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_in);
        makeInAnimation.setAnimationListener(makeInAnimationListener);
        makeOutAnimation = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_out);
        makeOutAnimation.setAnimationListener(makeOutAnimationListener);

        //Получение данных о документе и вложении
        aggregationDocumentData = getIntent().getExtras().getParcelable("kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA");
        attachment = getIntent().getExtras().getParcelable("kz.ralrivel.kazakhmys.ATTACHMENT");
        // Checked first because getInt would return 0 for a missing key, which findByValue would
        // then try to map to a type.
        if (getIntent().getExtras().containsKey("kz.ralrivel.kazakhmys.ATTACHMENT_TYPE")) {
            attachmentTypeOpen = AttachmentType.findByValue(getIntent().getExtras().getInt("kz.ralrivel.kazakhmys.ATTACHMENT_TYPE"));
        }
        if (getIntent().getExtras().containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID"))
            registryId = getIntent().getStringExtra("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
        if (getIntent().getExtras().containsKey("kz.ralrivel.kazakhmys.DOCUMENTACCESSPOLICY"))
            documentAccessPolicy = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.DOCUMENTACCESSPOLICY");

        fab.setOnClickListener((view) -> startActionActivity());

        // An unknown numeric type makes findByValue return null, which also skips logging.
        if (attachment != null && attachmentTypeOpen != null)
            presenter.writeHistoryOpenAttachment(attachment.getId(), attachmentTypeOpen, documentAccessPolicy);

    }

    /**
     * Compiles the pattern on every call; for example replaceAll("PDF pdf", "pdf", "x") gives "x
     * x" because matching ignores case.
     */
    private String replaceAll(String input, String regex, String replacement) {
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.MULTILINE)
                .matcher(input)
                .replaceAll(replacement);
    }

    public void startActionActivity() {

        Document document = aggregationDocumentData.getDocument();
        // Copied into an ArrayList because putParcelableArrayList requires one; an empty list
        // leaves the key out, so the receiver must handle its absence.
        ArrayList classificationList = new ArrayList<>();
        classificationList.addAll(aggregationDocumentData.getSecurityClassifications());
        Bundle bundle = new Bundle();
        bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
        if (classificationList.size() > 0)
            bundle.putParcelableArrayList("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST", classificationList);
        if (!TextUtils.isEmpty(registryId))
            bundle.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
        // Passing this as the callback is what routes a sign request back to
        // onSignAttachmentClick.
        DocumentActionsAttachmentBottomSheet newFragment = DocumentActionsAttachmentBottomSheet.newInstance(bundle, attachment, this);
        newFragment.show(getSupportFragmentManager(), "DocumentActionsBottomSheet");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results of activities started by openAction are forwarded: the same code and intent
        // go back to the caller and this screen closes.
        if (requestCode == ARG.DOCUMENT_ACTION) {
            setResult(resultCode, intent);
            finish();
        }
    }

    /**
     * True for names such as "a.pdf" or "b.png", as decided by the two checks below.
     */
    public static boolean isForViewerFile(String fileName) {

        return isPdfFile(fileName) || isImageFile(fileName);
    }

    private Animation.AnimationListener makeInAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // Made visible at the start so the fade-in is actually seen.
            fab.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    private Animation.AnimationListener makeOutAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Hidden only after the fade-out ends; INVISIBLE keeps the button's layout space.
            fab.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /****
     * Проверка что расширение файла  pdf
     **/
    public static boolean isPdfFile(String file_name) {
        // A substring test on whatever Utils.getFormatFile returns, so any format containing "pdf"
        // counts; null or empty gives false.
        String format = Utils.getFormatFile(file_name);
        boolean isPdf = false;
        if (!TextUtils.isEmpty(format) && format.contains("pdf"))
            isPdf = true;
        else
            isPdf = false;
        return isPdf;
    }

    /****
     * Проверка что расширение файла  png или jpg
     **/
    public static boolean isImageFile(String file_name) {
        String format = Utils.getFormatFile(file_name);
        boolean isImg = false;
        // Matches a format containing "png" or "jpg"; "jpeg" and "gif" give false.
        if (!TextUtils.isEmpty(file_name) && (format.contains("png") || format.contains("jpg")))
            isImg = true;
        else
            isImg = false;
        return isImg;
    }


    @Override
    public void onSignAttachmentClick() {
        // Called by the bottom sheet through the ICallback passed in startActionActivity.
        showSignDialog(attachment);
    }

    private void showSignDialog(Attachment attachment) {
        SignatureSelectorFragmentDialog newFragment = SignatureSelectorFragmentDialog.newInstance(attachment, registryId);
        newFragment.setDlgType(SignatureSelectorFragmentDialog.DLG_TYPE.SIGN);
        newFragment.setDialogCallback(new SignatureSelectorFragmentDialog.IDialogCallback() {
            @Override
            public void onSignatureAttachmentResult(String base64SignData, Boolean isOk) {
                // Only a successful signature leads to the permission request; the signature data
                // itself is not used here.
                if (isOk)
                    getAction();
            }

            @Override
            public void onSelectKey(SignSettingsModel signSettingsModel) {
            }
        });
        newFragment.show(getSupportFragmentManager(), "delegateDlg");
    }

    private void getAction() {
        Document doc = aggregationDocumentData.getDocument();
        String docId = doc.getId();
        // After signing, permissions are recomputed so a follow-up decision can be offered.
        presenter.calculatePermissionsRx(docId, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId));
    }

    /**
     * Set by updatePermissions and handed to the decision form; null if showDecisionForm runs
     * before any update.
     */
    private DocPermissions docPermissions;

    @Override
    public void updatePermissions(DocPermissions docPermission, List<UserOrGroup> availableUserGroups) {
        this.docPermissions = docPermission;
        List<StageLinkAction> filteredActions = new ArrayList<>();
        for (StageLinkAction action : docPermission.getActions()) {
            // Drops additional-confirmation actions, cancel-decision actions and actions whose
            // link allows a repeated decision.
            if (!action.isAdditionConfirmation() && !action.isCancelDecision() && !action.getLink().isAllowRepeatDecision()) {
                // Keeps actions assigned to the active user, or group actions whose link is marked
                // use-by-default.
                if (action.getUserOrGroupId().equals(userIdAndTokenHelper.getActiveUserId()) || (action.getType() == UserOrGroupType.GROUP && action.getLink().isUseByDefault())) {
                    filteredActions.add(action);
                }
            }
        }
        if (filteredActions.size() > 0) {
            // The first surviving action, in the order the permissions list it, becomes the
            // offered decision.
            StageLinkAction defAction = filteredActions.get(0);
            // Indefinite, so the offer stays until the user taps the decision label or dismisses
            // it.
            RSnackBar snackBar = new RSnackBar(coordinatorLayout, "Хотите вынести решение по документу?", "Вложение подписано с помощью ЭЦП и теперь вы можете выполнить основное действие", defAction.getLink().getDecision(), Snackbar.LENGTH_INDEFINITE, new RSnackBar.IActionCallback() {
                @Override
                public void onAction(Snackbar snackbar) {
                    Document doc = aggregationDocumentData.getDocument();
                    presenter.documentDecision(doc, defAction, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), null);
                }
            });
            snackBar.show();
        }
    }


    /**
     * Uses request code DOCUMENT_ACTION so onActivityResult forwards the outcome and closes this
     * screen.
     */
    public void openAction(int action, Bundle bundle) {

        Intent intent = new Intent(this, DocumentActionAdditionActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("kz.ralrivel.kazakhmys.ACTION", action);
        startActivityForResult(intent, ARG.DOCUMENT_ACTION);
    }

    @Override
    public void decisionDone() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("kz.ralrivel.kazakhmys.REQUESTCODE_INTENT_EXTRA", ARG.DOCUMENT_ACTION);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void executeOfflineRequest(TaskGroupItem taskGroupItem) {
        // After the user confirms in the dialog, the task group is scheduled for later and the
        // screen closes as though the decision had been made.
        TaskOfflineFragmentDialog newFragment = TaskOfflineFragmentDialog.newInstance(getString(R.string.dialog_offline_task_text));
        newFragment.setDialogCallback(() -> {
            offlineHelper.sheduleTaskGroup(taskGroupItem);
            decisionDone();
        });
        newFragment.show(getSupportFragmentManager(), TaskOfflineFragmentDialog.TAG);
    }

    @Override
    public void showDecisionForm(StageLinkAction action) {
        // Carries the action, the last stored permissions and the document to the decision screen.
        Bundle bundle = new Bundle();
        bundle.putParcelable("kz.ralrivel.kazakhmys.STAGE_LINK_ACTION", action);
        bundle.putParcelable("kz.ralrivel.kazakhmys.PERMISSION", docPermissions);
        bundle.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", aggregationDocumentData.getDocument());
        if (!TextUtils.isEmpty(registryId))
            bundle.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);
        openAction(DocumentActionFragment.ACTION_DECISION, bundle);
    }
}
