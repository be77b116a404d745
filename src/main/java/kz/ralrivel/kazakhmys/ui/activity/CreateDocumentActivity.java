/*
 * Runs a step-by-step wizard for creating a document. Each step is a fragment in one container,
 * and this activity is the callback for all of them. It holds the chosen account, pattern group
 * and pattern, the server's InfoForCreateDoc and the Document being filled in. Each forward step
 * adds the next fragment to the back stack, and Back pops one step at a time. When
 * onUpdateInfoForCreateDoc runs, the activity wraps the holders and links, then picks out the page
 * holders and the visible in-progress stages. createDoc later gathers all collected state into a
 * single presenter call, and a successful outcome sets RESULT_OK and finishes.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.DocPatternStageStatus;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;
import com.ralrivel.kaz.thrift.gen.FreezeDocumentPattern;
import com.ralrivel.kaz.thrift.gen.InfoForCreateDoc;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentActionFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolder;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocAttachmentsFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocHolderFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocInfoFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocSelectAccountGroupFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocSelectTemplateFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.CreateDocStagesFragment;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.RContentItem;
import kz.ralrivel.kazakhmys.ui.presenters.CreateDocumentActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Serves as the single callback target for every wizard fragment and for the presenter, so all
 * steps read and write the same fields below rather than passing data between fragments.
 */
public class CreateDocumentActivity extends BaseActivity implements
        CreateDocumentActivityPresenter.MvpView,
        CreateDocSelectAccountGroupFragment.FragmentCallback,
        CreateDocSelectTemplateFragment.FragmentCallback,
        CreateDocInfoFragment.FragmentCallback,
        CreateDocAttachmentsFragment.FragmentCallback,
        CreateDocStagesFragment.FragmentCallback,
        CreateDocHolderFragment.FragmentCallback,
        DocumentActionFragment.IFragmentCallback {
    public static final int RESULT_NEED_ACTION = 100;
    private static final int PAGE_ITEMS = 99;

    private final String TAG = CreateDocumentActivity.class.getCanonicalName();

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    ServerConfig serverConfig;
    @Inject
    CreateDocumentActivityPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Account account;
    private DocumentPatternGroup patternGroup;
    private DocumentPattern pattern;
    /**
     * Stays null until onUpdateInfoForCreateDoc runs; isLastPage for the info step and createDoc
     * dereference it, so that callback must come first.
     */
    private InfoForCreateDoc infoForCreateDoc;
    /**
     * Stays null until info arrives, which is why isLastPage guards it with null checks.
     */
    private List<DocumentPatternStage> filteredStagesList;
    private List<UserOrGroup> usersControl;
    private List<SecurityClassification> securityClassList;
    /**
     * onAttachmentsUpdateList swaps this reference, so a list obtained earlier from getAttachments
     * may no longer be the one sent on create.
     */
    private List<UploadItem> attachmentsList;
    /**
     * Holds only holders with showInInfo false, sorted by order; a holder page's number is its
     * index in this list.
     */
    private List<ContentHolder> pagesHolders;
    /**
     * Stays null until info arrives, so the name and number setters below ignore input that comes
     * earlier.
     */
    private Document documentNew;
    private List<DocumentRelation> docRelations;

    /**
     * getDocument here matches the activity's own getDocument, which returns documentNew.
     */
    public interface IDocumentCallback {
        Document getDocument();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_doc);

        // Injection must come before onAttachView, because presenter is an injected field and is
        // null until then.
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);

        // Binding must happen before setSupportActionBar, which needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The lists are created before any fragment is added, so getters called by fragments never
        // return null for these.
        usersControl = new ArrayList<>();
        securityClassList = new ArrayList<>();
        attachmentsList = new ArrayList<>();
        pagesHolders = new ArrayList<>();
        docRelations = new ArrayList<>();

        // Any title read from the extras is shown only until the select-group title is set once
        // the first fragment is placed.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String docTitle = getIntent().getStringExtra("kz.ralrivel.kazakhmys.NAME");
            getSupportActionBar().setTitle(docTitle);

            if (extras.containsKey("kz.ralrivel.kazakhmys.ACCOUNT")) {
                account = extras.getParcelable("kz.ralrivel.kazakhmys.ACCOUNT");
            }
            if (extras.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP")) {
                patternGroup = extras.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP");
            }
            if (extras.containsKey("kz.ralrivel.kazakhmys.DOC_PATTERN")) {
                pattern = extras.getParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN");
            }
        }

        // The first step uses replace without addToBackStack, so it is the base of the stack and
        // Back from it finishes the activity; the incoming extras, possibly null, are passed on
        // unchanged.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, CreateDocSelectAccountGroupFragment.newInstance(this, extras))
                .commit();
        getSupportActionBar().setTitle(R.string.create_doc_select_group);
        // Every push or pop changes the back stack, so the title always follows the step now on
        // top.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                refreshTitle();
            }
        });
    }


    @Override
    public void onBackPressed() {
        Utils.hideKeyboard(this);
        // Pops exactly one wizard step at once; with an empty back stack only the base step
        // remains, and Back closes the wizard.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            finish();
        }
    }

    private void refreshTitle() {
        // Forward steps use add, not replace, so earlier fragments stay in the manager and the
        // last one in getFragments is the step on top.
        Fragment fragment = getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
        if (fragment instanceof CreateDocSelectAccountGroupFragment) {
            getSupportActionBar().setTitle(R.string.create_doc_select_group);
        } else
        if (fragment instanceof CreateDocSelectTemplateFragment) {
            getSupportActionBar().setTitle(R.string.create_doc_select_pattern);
        } else
        if (fragment instanceof CreateDocInfoFragment) {
            getSupportActionBar().setTitle(R.string.create_doc_info);
        } else
        if (fragment instanceof CreateDocAttachmentsFragment) {
            getSupportActionBar().setTitle(R.string.create_doc_attachments);
        } else
        if (fragment instanceof CreateDocStagesFragment) {
            getSupportActionBar().setTitle(R.string.create_doc_stages);
        } else
        if (fragment instanceof CreateDocHolderFragment) {
            CreateDocHolderFragment holderFragment = (CreateDocHolderFragment) fragment;
            // Holder pages show their own title in upper case, or no title when it is empty.
            getSupportActionBar().setTitle(!TextUtils.isEmpty(holderFragment.getTitle()) ? holderFragment.getTitle().toUpperCase() : null);
        } else
        if (fragment instanceof DocumentActionFragment) {
            DocumentActionFragment holderFragment = (DocumentActionFragment) fragment;
            getSupportActionBar().setTitle(!TextUtils.isEmpty(holderFragment.getTitle()) ? holderFragment.getTitle().toUpperCase() : null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy so the presenter stops sending results to a destroyed
        // view.
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // A throwable with an empty or null message shows no dialog at all.
        if(!TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog.newInstance(throwable).show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void onDocumentCreated(RResult<Document> result, boolean decision) {
        if(decision) {
            setResult(RESULT_OK);
            finish();
        } else {
            if (result.getError() == null) {
                presenter.createDocumentDecision(result.getObject().getId(),
                        result.getObject(),
                        UserIdAndTokenHelper.getDocumentAccessPolicy(null)
                );
            } else {
                showServerErrorDialog(result.getError().getException());
            }
        }
    }

    @Override
    public void onDocDecisionDone(RResult<Document> result) {
        // On success the wizard closes with RESULT_OK. On error the container is replaced by
        // DocumentActionFragment for the document in the result, and the title becomes the actions
        // label.
        if (result.getError() == null) {
            setResult(RESULT_OK);
            finish();
        } else {
            Bundle args = new Bundle();
            args.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", result.getObject());
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, DocumentActionFragment.newInstance(args, this))
                    .commit();
            getSupportActionBar().setTitle(R.string.actions);
        }
    }

    /**
     * Launches DocumentActionActivity for the given document under ARG.DOCUMENT_ACTION; the result
     * reaches onActivityResult, which only passes it to the base class.
     */
    public void startActionActivity(Document document) {
        Intent intent = new Intent(this, DocumentActionActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", document);
        intent.putExtras(extras);
        startActivityForResult(intent, ARG.DOCUMENT_ACTION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /* Select group/template fragment */

    @Override
    public void onPatternGroupClick(Account account, DocumentPatternGroup patternGroup) {
        Utils.hideKeyboard(this);

        this.account = account;
        this.patternGroup = patternGroup;

        Bundle extras = new Bundle();
        extras.putParcelable("kz.ralrivel.kazakhmys.ACCOUNT", account);
        extras.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP", patternGroup);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_alpha, R.anim.slide_in_alpha, R.anim.slide_out_right)
                .add(R.id.fragment_container, CreateDocSelectTemplateFragment.newInstance(this, extras))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onPatternClick(Account account, DocumentPatternGroup patternGroup, DocumentPattern pattern) {
        Utils.hideKeyboard(this);

        this.pattern = pattern;

        Bundle extras = new Bundle();
        extras.putParcelable("kz.ralrivel.kazakhmys.ACCOUNT", account);
        extras.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP", patternGroup);
        extras.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", pattern);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_alpha, R.anim.slide_in_alpha, R.anim.slide_out_right)
                .add(R.id.fragment_container, CreateDocInfoFragment.newInstance(this, extras))
                .addToBackStack(null)
                .commit();
    }

    /* Doc info fragment */
    @Override
    public void onUpdateInfoForCreateDoc(RResult<InfoForCreateDoc> inf) {
        // Rebuilds all derived state from the server info. Holders and links become container
        // wrappers, then page holders and stages are picked. Any earlier document, attachments,
        // pages and relations are dropped.
        infoForCreateDoc = inf.getObject();

        // One flat list shared by every wrapped holder and link, so each of them can reach every
        // link on every holder.
        List<ContainerContentHolderLink> containerContentHolderLinkList = new ArrayList<>();
        List<ContentHolder> holders = new ArrayList<>();
        for(ContentHolder contentHolder : infoForCreateDoc.getHolders()){
            // Each wrapper gets its JS set up with this activity before its links are processed.
            ContainerContentHolder containerContentHolder = ContainerContentHolder.fromHolder(contentHolder);
            containerContentHolder.initJS(this);
            containerContentHolder.setLinkedContainerContentHolderLinkList(containerContentHolderLinkList);
            holders.add(containerContentHolder);
            List<ContentHolderLink> contentHolderLinks = new ArrayList<>();
            // Each link is wrapped the same way and appended to the flat list in holder and link
            // order.
            for(ContentHolderLink contentHolderLink : containerContentHolder.getContentHolderLink()){
                ContainerContentHolderLink containerContentHolderLink = ContainerContentHolderLink.fromHolderLink(contentHolderLink);
                containerContentHolderLink.setLinkedContainerContentHolderLinkList(containerContentHolderLinkList);
                containerContentHolderLink.initJS(this);
                contentHolderLinks.add(containerContentHolderLink);
                containerContentHolderLinkList.add(containerContentHolderLink);
                // A container item is converted to RContentItem and its children are appended
                // right after it. For links A (a container with children c1, c2) and B, the flat
                // list becomes A, c1, c2, B.
                if(containerContentHolderLink.getContentItem().getType() == ContentItemType.CONTAINER) {
                    RContentItem containerContentItem = RContentItem.convert(containerContentHolderLink.getContentItem());
                    containerContentItem.setContainerChildItems(containerContentItem.getChildItems(), containerContentHolderLink, containerContentHolderLinkList);
                    containerContentHolderLink.setContentItem(containerContentItem);
                    containerContentHolderLinkList.addAll(containerContentItem.getContainerChildItems());
                }
            }
            // The holder keeps only its top-level wrapped links; container children stay inside
            // their container's item.
            containerContentHolder.setContentHolderLink(contentHolderLinks);
        }
        // From here on, getHolders returns the wrappers, and createDoc reads the links from them.
        infoForCreateDoc.setHolders(holders);
        
        // A fresh document per info load; both deadline dates start at -1L, and the pattern field
        // must already be set.
        documentNew = new Document();
        documentNew.setOriginalUser(userIdAndTokenHelper.getAuthSession().getClientInfo());
        documentNew.setCardDeadlineDate(-1L);
        documentNew.setDocumentDeadlineDate(-1L);
        documentNew.setOriginalPatternId(pattern.getId());

        // Attachments, pages and relations are cleared, but usersControl and securityClassList
        // keep their contents across reloads.
        attachmentsList.clear();
        pagesHolders.clear();
        docRelations.clear();
        // initialize pages
        if(infoForCreateDoc != null && infoForCreateDoc.getHolders() != null) {
            for (ContentHolder h : infoForCreateDoc.getHolders()) {
                // Holders not shown in the info step become separate wizard pages; shown ones are
                // reached only through getHolders.
                if (!h.isShowInInfo()) {
                    pagesHolders.add(h);
                }
            }
        }
        // Collections.sort is stable, so holders with equal order keep their server order.
        Collections.sort(pagesHolders, new Comparator<ContentHolder>() {
            @Override
            public int compare(ContentHolder h1, ContentHolder h2) {
                return Integer.compare(h1.getOrder(), h2.getOrder());
            }
        });

        filteredStagesList = new ArrayList<>();
        // Keeps only stages that are not hidden and have IN_PROGRESS status.
        for (DocumentPatternStage stage : infoForCreateDoc.getStages()) {
            if(!stage.isHide() && stage.getStatus() == DocPatternStageStatus.IN_PROGRESS) {
                filteredStagesList.add(stage);
            }
        }
        // The reverse comes before a stable sort, so stages with equal orderNum end up in reverse
        // server order. Server order X(1), Y(1), Z(0) becomes Z, Y, X.
        Collections.reverse(filteredStagesList);

        // sort stages
        Collections.sort(filteredStagesList, new Comparator<DocumentPatternStage>() {
            @Override
            public int compare(DocumentPatternStage o1, DocumentPatternStage o2) {
                return Integer.compare(o1.getOrderNum(), o2.getOrderNum());
            }
        });
    }

    @Override
    public void onUpdateSC(ArrayList<SecurityClassification> secrClass) {
        // Replaces the reference with the list it receives.
        securityClassList = secrClass;
    }

    @Override
    public void onDocInfoNextClick() {
        Utils.hideKeyboard(this);

        Bundle extras = new Bundle();
        extras.putParcelable("kz.ralrivel.kazakhmys.ACCOUNT", account);
        extras.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP", patternGroup);
        extras.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", pattern);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_alpha, R.anim.slide_in_alpha, R.anim.slide_out_right)
                .add(R.id.fragment_container, CreateDocAttachmentsFragment.newInstance(this, extras))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onUpdateDocName(String docName) {
        // Does nothing before onUpdateInfoForCreateDoc has created documentNew, so the name is
        // dropped.
        if(documentNew != null)
            documentNew.setNameDocument(docName);
    }

    @Override
    public void onUpdateExternalNumber(String docExternalNumber) {
        if(documentNew != null)
            documentNew.setExternalNumber(docExternalNumber);
    }

    @Override
    public void onUpdateExternalRegDate(long docExternalRegDate) {
        if(documentNew != null)
            documentNew.setExternalRegDate(docExternalRegDate);
    }

    @Override
    public void onUpdateNumberDocument(String docNumber) {
        if(documentNew != null)
            documentNew.setNumberDocument(docNumber);
    }

    @Override
    public List<DocumentRelation> getDocRelationList() {
        return docRelations;
    }

    @Override
    public void onAddDocRelation(List<DocumentRelation> relations) {
        // Appends without checking for duplicates; the list is emptied only when info is loaded
        // again.
        docRelations.addAll(relations);
    }

    @Override
    public Document getDocument() {
        return documentNew;
    }

    @Override
    public InfoForCreateDoc getInfoForCreateDoc() {
        return infoForCreateDoc;
    }

    @Override
    public com.ralrivel.kaz.thrift.gen.ContentHolder getHolder(String id) {
        // Searches only the page holders, so a holder shown in the info step yields null, as does
        // an unknown id. TextUtils.equals also matches two null ids.
        if(pagesHolders.size() > 0) {
            for(com.ralrivel.kaz.thrift.gen.ContentHolder h : pagesHolders) {
                if(TextUtils.equals(h.getId(), id))
                    return h;
            }
        }
        return null;
    }

    @Override
    public List<UserOrGroup> getUsersControl() {
        return usersControl;
    }

    @Override
    public boolean isLastPage(Class pageClazz, int pageNumber) {
        if(pageClazz == CreateDocInfoFragment.class) {
            if((infoForCreateDoc.getPermissions() != null && infoForCreateDoc.getPermissions().isAttachmentAdd()) ||
                    infoForCreateDoc.getTemplates() != null && infoForCreateDoc.getTemplates().size() != 0 ||
                    filteredStagesList != null && filteredStagesList.size() != 0 ||
                    pagesHolders != null && pagesHolders.size() != 0)
                return false;
            else
                return true;
        } else if(pageClazz == CreateDocAttachmentsFragment.class) {
            if((filteredStagesList != null && filteredStagesList.size() != 0) ||
                    pagesHolders != null && pagesHolders.size() != 0)
                return false;
            else
                return true;
        } else if(pageClazz == CreateDocStagesFragment.class) {
            if(pagesHolders != null && pagesHolders.size() != 0)
                return false;
            else
                return true;
        } else if(pageClazz == CreateDocHolderFragment.class) {
            if(pageNumber == pagesHolders.size() - 1)
                return true;
            else
                return false;
        }
        return false;
    }

    /* Attachments fragment */

    @Override
    public List<UploadItem> getAttachments() {
        return attachmentsList;
    }

    @Override
    public void onAttachmentsNextClick() {
        Utils.hideKeyboard(this);

        Bundle extras = new Bundle();
        extras.putParcelable("kz.ralrivel.kazakhmys.ACCOUNT", account);
        extras.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP", patternGroup);
        extras.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", pattern);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_alpha, R.anim.slide_in_alpha, R.anim.slide_out_right)
                .add(R.id.fragment_container, CreateDocStagesFragment.newInstance(this, extras))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onAttachmentsUpdateList(List<UploadItem> attachments) {
        // Replaces the reference, and createDoc sends whatever list was set last.
        attachmentsList = attachments;
    }

    /* Document stages fragment*/

    @Override
    public void onStagesNextClick() {
        Utils.hideKeyboard(this);

        // With no page holders nothing happens here.
        if(pagesHolders.size() > 0) {
            navigateToHolderPage(pagesHolders.get(0).getId(), 0);
        }
    }

    /* Holders page fragment */
    @Override
    public void onDocPageHolderNextClick(int num) {
        Utils.hideKeyboard(this);
        // Past the last page, for example num 2 with 3 pages, nothing is pushed.
        if(num + 1 < pagesHolders.size()) {
            navigateToHolderPage(pagesHolders.get(num + 1).getId(), num + 1);
        }
    }

    /**
     * Passes both the holder id and its index in pagesHolders; the index is what isLastPage and
     * onDocPageHolderNextClick compare against.
     */
    private void navigateToHolderPage(String holderId, int pageNum) {
        Bundle extras = new Bundle();
        extras.putParcelable("kz.ralrivel.kazakhmys.ACCOUNT", account);
        extras.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP", patternGroup);
        extras.putParcelable("kz.ralrivel.kazakhmys.DOC_PATTERN", pattern);
        extras.putString("kz.ralrivel.kazakhmys.HOLDER_ID", holderId);
        extras.putInt("kz.ralrivel.kazakhmys.PAGE_NUM", pageNum);

        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_alpha, R.anim.slide_in_alpha, R.anim.slide_out_right)
                .add(R.id.fragment_container, CreateDocHolderFragment.newInstance(this, extras))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void createDocument(Class fragmentClazz, boolean decision) {
        Utils.hideKeyboard(this);

        createDoc(decision);
    }

    /**
     * Collects the top-level links of every holder, including those shown in the info step; the
     * list stays null when there are no holders.
     */
    private void createDoc(boolean decision) {
        List<ContentHolderLink> contentHolderLinks = null;

        if(infoForCreateDoc.getHolders() != null) {
            contentHolderLinks = new ArrayList<>();
            for(ContentHolder cl : infoForCreateDoc.getHolders()) {
                if(cl.getContentHolderLink() != null)
                    contentHolderLinks.addAll(cl.getContentHolderLink());
            }
        }

        // The frozen pattern is given only the original pattern id here.
        FreezeDocumentPattern freezeDocumentPattern = new FreezeDocumentPattern();
        freezeDocumentPattern.setOriginalPatternId(pattern.getId());

        // find stages that will be changed on draft
        List<DocumentPatternStage> stagesChangedOnDraft = new ArrayList<>();
        // Searches the full server stage list, not the filtered one, so hidden stages and stages
        // in other statuses count as well.
        List<DocumentPatternStage> stages = infoForCreateDoc.getStages();
        if(stages != null) {
            for(DocumentPatternStage s : stages) {
                if(s.isChangeOnDraft())
                    stagesChangedOnDraft.add(s);
            }
        }

        // Sends every piece of collected state at once; the outcome comes back through
        // onDocumentCreated.
        presenter.createDocument(freezeDocumentPattern,
                documentNew,
                usersControl,
                contentHolderLinks,
                stagesChangedOnDraft,
                securityClassList,
                attachmentsList,
                docRelations,
                decision
        );
    }

    @Override
    public void onActionSelected() {
        finish();
    }
}
