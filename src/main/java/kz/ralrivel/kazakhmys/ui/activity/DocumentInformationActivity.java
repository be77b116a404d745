/*
 * Shows one document as a set of tabbed pages and keeps that screen in step with the server, the
 * chat engine and the offline task queue. onCreate reads the document and registry ids from the
 * launching intent, subscribes to app-wide chat and task-group subjects, and calls updateData(),
 * which asks the presenter for the aggregated document and for its chat groups. The presenter
 * answers through the view callbacks: updateData(AggregationDocumentData) rebuilds the pager,
 * tabs, title and menu from scratch, while lastPage carries the selected tab across those
 * rebuilds. Results from action screens and the file picker come back through onActivityResult and
 * lead to a reload, closing with a result, or an attachment upload. resultIntent gathers every
 * change made here and is handed back to the caller.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.AggregationRequiredType;
import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;
import com.ralrivel.kaz.thrift.gen.DocumentTagType;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.DataBaseHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.workers.RxDownloadDocumentWorker;
import kz.ralrivel.kazakhmys.ui.adapters.DecisionPopUpListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.DocumentInformationPagerAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.IVerticalScrollPageCallback;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.ui.custom.view.ButtonIndicator;
import kz.ralrivel.kazakhmys.ui.dialog.AddAttachmentsFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.MarkColorFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.DocumentActionsBottomSheet;
import kz.ralrivel.kazakhmys.ui.fragments.OfflineModalBottomSheet;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentInformationActivityPresenter;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.RDrawBubbleTextView;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import timber.log.Timber;

/**
 * Serves as the presenter's view, receiving document data, load errors, chat groups and the viewed
 * flag, and as the listener for decision pop-up items, whose click handler does nothing here.
 */
public class DocumentInformationActivity extends BaseActivity implements DocumentInformationActivityPresenter.MvpView,
        DecisionPopUpListAdapter.OnItemEventListener {
    /**
     * Joined with documentId to form this document's chat key. The same key registers groups in
     * onChatGroups, filters live notifications, reads the last notification after each rebuild and
     * is removed in onDestroy, so all four uses must build it the same way.
     */
    public static final String CHAT_DOC_ID = "chat_doc_id_";
    public static int notifyID = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.container)
    ViewPager mViewPager;
    @BindView(R.id.fab)
    ExtendedFloatingActionButton fab;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    DocumentInformationActivityPresenter presenter;
    @Inject
    ChatHelper chatHelper;
    @Inject
    ServerConfig serverConfig;
    @Inject
    LocalStorage localStorage;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @BindView(R.id.bOfflineShow)
    ButtonIndicator bOfflineShow;
    private DocumentInformationPagerAdapter documentInformationPagerAdapter;
    private String documentId;
    /**
     * Card id named by an action screen just before the file picker opens, read again when the
     * picked file returns; null when that screen gave no card id.
     */
    private String cardIdForAttachmentUpload;
    private String registryId;
    /**
     * Latest data delivered by the presenter; null until the first load completes, which is why
     * the options menu handlers check it before doing anything.
     */
    private AggregationDocumentData aggregationDocumentData;
    private boolean chat_enabled;
    /**
     * Index of the tab to reopen when the pager is rebuilt; -1 means no page has been shown yet,
     * so the first build opens the tab named by the intent's action instead.
     */
    private int lastPage = -1;
    private BottomSheetBehavior<View> sheetBehavior;
    /**
     * One reply intent reused for the whole visit: each change adds an extra and sets RESULT_OK
     * again, so extras put earlier stay in every later result.
     */
    private Intent resultIntent;
    private DocumentRelation documentRelation;
    /**
     * Fade-in and fade-out used for the fab; their listeners switch its visibility at the start of
     * the fade-in and the end of the fade-out.
     */
    private Animation makeInAnimation, makeOutAnimation, makeInBottomAnimation, makeOutBottomAnimation;
    private Menu menu;
    /**
     * Held so the previous page listener can be removed before a new one is added on each rebuild;
     * otherwise older listeners would keep calling into adapters that have been replaced.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Holds the subscriptions to the app-wide chat and task-group subjects; they are disposed
     * together in onDestroy.
     */
    private final CompositeDisposable subjectDisposables = new CompositeDisposable();
    /**
     * Makes the fab visible as soon as the fade-in starts, so the fade is actually seen.
     */
    private Animation.AnimationListener makeInAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            fab.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };
    /**
     * Hides the fab only when the fade-out has finished; INVISIBLE keeps its layout space, so the
     * pages do not shift.
     */
    private Animation.AnimationListener makeOutAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            fab.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Views must be bound and dependencies injected before the presenter is attached and listeners
     * touch fab, the pager or the refresh layout; the first load is started last, after the ids
     * have been read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);

        ButterKnife.bind(this);
        KazakhmysApplication.getComponent(this).inject(this);

        // Starts empty and is only delivered once something below calls setResult with it.
        resultIntent = new Intent();
        presenter.onAttachView(this, this);

        setSupportActionBar(toolbar);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateData();
            }
        });

        // Each extra is optional; a missing key leaves its field null. A non-empty registryId
        // later switches the chat tab off.
        if (getIntent().getExtras().containsKey("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID")) {
            documentId = getIntent().getStringExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID");
        }
        if (getIntent().getExtras().containsKey("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID")) {
            registryId = getIntent().getStringExtra("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID");
        }
        if (getIntent().getExtras().containsKey("kz.ralrivel.kazakhmys.DOCUMENT")) {
            documentRelation = getIntent().getParcelableExtra("kz.ralrivel.kazakhmys.DOCUMENT");
        }
        // The presenter gets the id here, before the first load at the end of this method.
        presenter.setDocumentId(documentId);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        fab.setOnClickListener(view -> {
            startActionActivity();
        });

        // Pull-to-refresh is enabled only while the pager is idle and the current page is not the
        // chat page, so horizontal swipes and chat scrolling do not start a reload; while a
        // refresh is running the enabled state is left unchanged.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (DocumentInformationActivity.this.swipeRefreshLayout != null &&
                        !DocumentInformationActivity.this.swipeRefreshLayout.isRefreshing()) {
                    DocumentInformationActivity.this.swipeRefreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE
                            && (documentInformationPagerAdapter == null
                            || mViewPager.getCurrentItem() != documentInformationPagerAdapter.getShowChatPosition()));
                }
            }
        });
        makeInAnimation = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_in);
        makeInAnimation.setAnimationListener(makeInAnimationListener);
        makeOutAnimation = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_out);
        makeOutAnimation.setAnimationListener(makeOutAnimationListener);
        // Starts hidden; refreshPageControlsState fades it in on page 0 once the first data has
        // arrived, so a tap before that cannot reach startActionActivity.
        fab.setVisibility(View.INVISIBLE);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate their content.
        mViewPager.setOffscreenPageLimit(4);

        // Only notifications whose id equals this document's chat key update the chat tab badge;
        // errors and completion of the subject are ignored.
        if (ChatHelper.getChatInfoSubject() != null) {
            ChatHelper.getChatInfoSubject().subscribe(new Observer<ChatEngineService.NotifyChat>() {
                @Override
                public void onSubscribe(Disposable d) {
                    subjectDisposables.add(d);
                }

                @Override
                public void onNext(ChatEngineService.NotifyChat chat) {
                    if (TextUtils.equals(chat.getId(), CHAT_DOC_ID + documentId)) {
                        showChatNotifyCounter(chat.getMessagesCount());
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
        // Any task-group update, whichever document it concerns, makes this screen recount its own
        // offline tasks.
        if (KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject() != null) {
            KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject().subscribe(new Observer<TaskGroupItem>() {
                @Override
                public void onSubscribe(Disposable d) {
                    subjectDisposables.add(d);
                }

                @Override
                public void onNext(TaskGroupItem taskGroupItem) {
                    checkOfflineState();
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
        // Opens the offline progress sheet for the loaded document; the button only becomes
        // visible through checkOfflineState.
        bOfflineShow.setOnClickListener(v -> {
            OfflineModalBottomSheet f = OfflineModalBottomSheet.newInstance(aggregationDocumentData.getDocument());
            f.show(getSupportFragmentManager(), "OfflineModalBottomSheet");
        });
        // First load; the answer arrives through updateData(AggregationDocumentData),
        // showServerErrorDialog or documentLoadError.
        updateData();
    }

    /**
     * Looks up the chat tab by its tag; when the tab is not there, because chat is off or the
     * pager is not built yet, the count is dropped here and the stored count is applied again
     * after the next rebuild.
     */
    private void showChatNotifyCounter(int counter) {
        if (tabLayout != null && tabLayout.findViewWithTag("CHAT_TAB") != null) {
            RDrawBubbleTextView tab_text_TV = (RDrawBubbleTextView) tabLayout.findViewWithTag("CHAT_TAB").findViewById(R.id.tab_text_TV);
            tab_text_TV.setCounter(counter);
        }
    }

    /**
     * Removes this document's chat groups from the helper, stops the subject subscriptions and
     * detaches the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        chatHelper.removeChatItems(CHAT_DOC_ID + documentId);
        subjectDisposables.dispose();
        presenter.onDetachView();
    }

    /**
     * Both listed actions open page index 2; any other or missing action leaves the pager where it
     * is. Called only on the first build.
     */
    private void openCurrentActionTab() {
        String action = getIntent().getExtras().getString("kz.ralrivel.kazakhmys.ACTION");
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case "DOCUMENT_ADDITIONAL_DECISION":
                case "DOCUMENT_ON_CONTROL_RETURNED":
                    mViewPager.setCurrentItem(2);
                    break;
            }
        }
    }

    /**
     * The menu is kept so updateMenuTitles can refresh its items whenever data arrives, not only
     * when the menu is being prepared.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_document, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        updateMenuTitles();
        return true;
    }

    /**
     * Returns early until both the data and the menu exist; since onPrepareOptionsMenu and
     * updateData both call it, it works in whichever order they arrive. Any exception is logged
     * and the remaining items are left as they were.
     */
    private void updateMenuTitles() {
        try {
            if (aggregationDocumentData == null || menu == null)
                return;

            MenuItem item = menu.findItem(R.id.action_add_attachment);
            if (item != null) {
                // Missing permissions hide the item just as a denied permission does.
                boolean is_attachment_add_shown = aggregationDocumentData.getPermissions() != null &&
                        aggregationDocumentData.getPermissions().isAttachmentAdd();
                item.setVisible(is_attachment_add_shown);
            }

            MenuItem favItem = menu.findItem(R.id.action_add_to_favorites);
            Document mDocument = aggregationDocumentData.getDocument();
            // Favourite state is the "fav" tag on the document, and the title offers the opposite
            // action, for example a tagged document shows the remove title.
            if (mDocument.getTags() != null && mDocument.getTags().contains("fav")) {
                favItem.setTitle(R.string.remove_from_favorites);
            } else {
                favItem.setTitle(R.string.add_to_favorites);
            }

            MenuItem offlineItem = menu.findItem(R.id.action_offline);
            // While a download worker runs for this document the item is disabled with a progress
            // title; otherwise the title depends on whether the offline store already holds a copy
            // of the document.
            if (RxDownloadDocumentWorker.isTaskInWorkForDocId(documentId)) {
                offlineItem.setTitle(R.string.doc_download_inprogress);
                offlineItem.setEnabled(false);
            } else {
                offlineItem.setEnabled(true);
                Object localDocument = OfflineCoreDB.getInstance(this).getOfflineObj(Document.class.getName(), documentId);
                if (localDocument == null)
                    offlineItem.setTitle(R.string.menu_add_offline);
                else
                    offlineItem.setTitle(R.string.menu_remove_ofline);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every item here acts on the loaded document, so a tap before the first load does nothing.
        if (aggregationDocumentData == null)
            return super.onOptionsItemSelected(item);

        if (id == R.id.action_add_to_favorites) {
            Document mDocument = aggregationDocumentData.getDocument();
            String docId = mDocument.getId();
            // The same single "fav" key serves both adding and removing the tag. The title flips
            // right away without waiting for the presenter's call to finish.
            Map<String, DocumentTagType> stringDocumentTagTypeMap = new HashMap<>();
            stringDocumentTagTypeMap.put("fav", DocumentTagType.FAVORITE);

            if (mDocument.getTags() != null && mDocument.getTags().contains("fav")) {
                presenter.removeTagsToDocument(docId, stringDocumentTagTypeMap);
                item.setTitle(R.string.add_to_favorites);
            } else {
                presenter.addTagsToDocument(docId, stringDocumentTagTypeMap);
                item.setTitle(R.string.remove_from_favorites);
            }
            // Only this branch returns true directly; the other items fall through to the base
            // class result.
            return true;
        } else if (id == R.id.action_add_attachment) {
            // Opened without card id, upload item or status, unlike the picker path in
            // onActivityResult, which supplies all three.
            AddAttachmentsFragmentDialog addDialog = AddAttachmentsFragmentDialog.newInstance(aggregationDocumentData.getDocument(), null, null, null, registryId);
            // After an upload, lastPage is set to the attachments tab so the rebuilt pager reopens
            // there.
            addDialog.setDialogCallback(() -> {
                //save position where we clicked on add from
                lastPage = documentInformationPagerAdapter.getShowAttachmentsPosition();
                updateData();
            });
            addDialog.show(getSupportFragmentManager(), AddAttachmentsFragmentDialog.TAG);
        } else if (id == R.id.action_mark_color) {
            MarkColorFragmentDialog markColorDialog = MarkColorFragmentDialog.newInstance(
                    aggregationDocumentData.getDocument());
            // The dialog hands back the changed document; it replaces the held one, the pager is
            // rebuilt from the held data without a new request, and the caller receives the
            // changed document.
            markColorDialog.setDialogCallback(document -> {
                aggregationDocumentData.setDocument(document);
                updateData(aggregationDocumentData);
                resultIntent.putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_DATA", (Parcelable) aggregationDocumentData.getDocument());
                DocumentInformationActivity.this.setResult(RESULT_OK, resultIntent);
            });
            markColorDialog.show(getSupportFragmentManager(), AddAttachmentsFragmentDialog.TAG);
        } else if (id == R.id.action_offline) {
            Document document = aggregationDocumentData.getDocument();
            // Toggles offline storage: with no local copy it starts a download labelled by the
            // document number, or by the system number when that is empty; otherwise it removes
            // the local copy.
            Object localDocument = OfflineCoreDB.getInstance(this).getOfflineObj(Document.class.getName(), documentId);
            if (localDocument == null) {
                String docInfo = TextUtils.isEmpty(document.getNumberDocument()) ? document.getSystemNumber() : document.getNumberDocument();
                presenter.downloadOffline(documentId, docInfo, registryId);
            } else {
                presenter.removeOffline(documentId);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops the refresh spinner, which would otherwise keep turning after a failed reload.
     */
    @Override
    public void showServerErrorDialog(Throwable t) {
        super.showServerErrorDialog(t);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Builds the whole screen from one result. Each call creates a new adapter, so every tab and
     * page is recreated and the selected page is restored from lastPage.
     */
    @Override
    public void updateData(final AggregationDocumentData aggregationDocumentData) {
        swipeRefreshLayout.setRefreshing(false);
        if (aggregationDocumentData.getDocument() != null) {
            //mark as opened if not
            if (!aggregationDocumentData.getDocument().isViewed()) {
                DocumentAccessPolicy policy = UserIdAndTokenHelper.getDocumentAccessPolicy(registryId);
                presenter.setDocumentViewed(aggregationDocumentData.getDocument().getId(), true, policy);
            }
        }

        // Stored even when the result carries errors; in that case the screen is not rebuilt and
        // errorProcess takes over.
        this.aggregationDocumentData = aggregationDocumentData;
        if (this.aggregationDocumentData.getErrorsSize() > 0) {
            errorProcess(this.aggregationDocumentData.getErrors());
            return;
        }

        updateMenuTitles();

        if (getSupportActionBar() != null) {
            Document document = aggregationDocumentData.getDocument();
            // Same fallback as the offline label: the document number, or the system number when
            // the number is empty.
            getSupportActionBar().setTitle("  " + (!TextUtils.isEmpty(document.getNumberDocument())
                    ? document.getNumberDocument() : document.getSystemNumber()));
        }

        // Chat is on only when the server options hold CHAT_ENABLED and it parses as true, and no
        // registry id was given; a missing option or any other value leaves it off.
        Map<String, String> options = localStorage.getInfo();
        chat_enabled = false;
        if (options != null && options.containsKey("CHAT_ENABLED")) {
            String chatOptions = options.get("CHAT_ENABLED");
            chat_enabled = Boolean.parseBoolean(chatOptions);

            if (!TextUtils.isEmpty(registryId))
                chat_enabled = false;
        }
        documentInformationPagerAdapter = new DocumentInformationPagerAdapter(getSupportFragmentManager(), DocumentInformationActivity.this,
                documentId, aggregationDocumentData, mViewPager, chat_enabled, registryId);

        // Scrolling a page down fades the fab out and scrolling up fades it back, for example dy
        // 12 while shown starts the fade-out and dy -5 while hidden starts the fade-in; dy 0 does
        // nothing, and the isShown checks stop an animation from restarting in the state it
        // already reached.
        documentInformationPagerAdapter.setVerticalScrollPageCallback(new IVerticalScrollPageCallback() {
            @Override
            public void onScrolled(View mView, int dy) {
                if (dy > 0 && fab.isShown()) {
                    DocumentInformationActivity.this.fab.startAnimation(makeOutAnimation);
                }
                if (dy < 0 && !fab.isShown()) {
                    DocumentInformationActivity.this.fab.startAnimation(makeInAnimation);
                }
            }
        });

        mViewPager.setAdapter(documentInformationPagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        // When the tab count differs from the adapter's base tab count, the tabs switch to
        // scrollable mode so each keeps its own width.
        if (tabLayout.getTabCount() != documentInformationPagerAdapter.getCountBaseTabs()) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // Each tab gets the adapter's custom view, and the layout's text colour list is copied
        // onto that view so selected and unselected colours still apply.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab mTab = tabLayout.getTabAt(i);
            mTab.setCustomView(documentInformationPagerAdapter.getTabView(i));
            ColorStateList colors = tabLayout.getTabTextColors();
            ((TextView) mTab.getCustomView().findViewById(R.id.tab_text_TV)).setTextColor(colors);
        }

        // Must come before the new listener is added, or an older listener would keep running
        // against a replaced adapter.
        if (pageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page is remembered for the next rebuild, the adapter is told which page is
                // active, and the fab and refresh state follow the page.
                lastPage = position;
                documentInformationPagerAdapter.setActivePage(position);
                refreshPageControlsState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(pageChangeListener);

        // On the first build the controls are set for page 0 and the intent's action may move to
        // another tab; later builds return to the saved page.
        if (lastPage == -1) {
            refreshPageControlsState(0);
            openCurrentActionTab();
        } else {
            mViewPager.setCurrentItem(lastPage);
        }

        // A rebuilt chat tab starts without a badge, so the last stored count for this document is
        // applied again, or 0 when none is stored.
        ChatEngineService.NotifyChat notifyChat = chatHelper.getLastNotify(CHAT_DOC_ID + documentId);
        int messagesCount = notifyChat != null ? notifyChat.getMessagesCount() : 0;
        showChatNotifyCounter(messagesCount);

        checkOfflineState();
    }

    /**
     * Counts this document's task groups in progress and in error. The button is shown only while
     * at least one is in progress, and an error outranks progress: 3 in progress and 1 error gives
     * ERROR, 3 and 0 gives PROGRESS, while 0 in progress with 2 errors hides the button.
     */
    private void checkOfflineState() {
        if (bOfflineShow != null) {
            int inWorkCount = DataBaseHelper.getInstance().getTaskGroupsList(APIOffline.genParentName(Document.class, documentId),
                    DataBaseHelper.TASK_SELECT.IN_WORK).size();
            int errorCount = DataBaseHelper.getInstance().getTaskGroupsList(APIOffline.genParentName(Document.class, documentId),
                    DataBaseHelper.TASK_SELECT.ERROR).size();


            if (inWorkCount > 0) {
                bOfflineShow.setVisibility(View.VISIBLE);
                if (errorCount > 0)
                    bOfflineShow.setSate(ButtonIndicator.STATE.ERROR);
                else if (inWorkCount > 0)
                    bOfflineShow.setSate(ButtonIndicator.STATE.PROGRESS);
                else
                    bOfflineShow.setSate(ButtonIndicator.STATE.OK);
            } else {
                bOfflineShow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The fab appears only on page 0; refresh is switched off on the chat position so pulling
     * inside the chat does not reload the document.
     */
    private void refreshPageControlsState(int position) {
        //create action step button visibility group
        if (position == 0) {
            if (fab.getVisibility() != View.VISIBLE)
                fab.startAnimation(makeInAnimation);
        } else {
            if (fab.getVisibility() == View.VISIBLE) {
                fab.startAnimation(makeOutAnimation);
            }
        }
        //disable swipe refresh in chat
        swipeRefreshLayout.setEnabled(position != documentInformationPagerAdapter.getShowChatPosition());
    }

    /**
     * Shows each error message as a long toast, in the map's iteration order, then starts the main
     * screen.
     */
    private void errorProcess(Map<String, String> errors) {
        for (String key : errors.keySet()) {
            Toast.makeText(DocumentInformationActivity.this, errors.get(key), Toast.LENGTH_LONG).show();
        }
        //return to the main screen
        startActivity(new Intent(this, MainActivity3.class));
    }

    /**
     * Asks for chat groups whose documentId equals this document, starting at position 0 with a
     * count of 50; the answer arrives in onChatGroups.
     */
    public void loadChatGroups() {
        //get chat groups
        KazFilter mGroupFilter = new KazFilter();
        mGroupFilter.setPosition(0);
        mGroupFilter.setCountFilter(50);
        FilterItem filter_item = new FilterItem();
        filter_item.setField("documentId");
        filter_item.setFType(FilterFieldType.STRING);
        filter_item.setCondition(FilterCondition.EQUAL);
        filter_item.setValue(documentId);
        mGroupFilter.addToItems(filter_item);
        presenter.loadGroups(mGroupFilter);
    }

    /**
     * Requests seven parts of the aggregated document; the LinkedHashSet keeps them in the order
     * added and ignores duplicates. Every reload, including pull-to-refresh, also requests the
     * chat groups again.
     */
    @Override
    public void updateData() {
        Set<AggregationRequiredType> aggregationRequiredTypeList = new LinkedHashSet<>();
        aggregationRequiredTypeList.add(AggregationRequiredType.DOC_COMMENT);
        aggregationRequiredTypeList.add(AggregationRequiredType.DOC_PERMISSION);
        aggregationRequiredTypeList.add(AggregationRequiredType.DOC_RELATION);
        aggregationRequiredTypeList.add(AggregationRequiredType.DOCUMENT);
        aggregationRequiredTypeList.add(AggregationRequiredType.SC);
        aggregationRequiredTypeList.add(AggregationRequiredType.MATCHING_USER_GROUP);
        aggregationRequiredTypeList.add(AggregationRequiredType.CONTENT_HOLDER);

        DocumentAccessPolicy policy = UserIdAndTokenHelper.getDocumentAccessPolicy(registryId);
        presenter.getDocumentData(documentId, aggregationRequiredTypeList, policy,
                false, 99);

        loadChatGroups();
    }

    /**
     * Registers the group ids under this document's chat key so their notifications are counted
     * for the chat tab; an empty list registers no ids.
     */
    @Override
    public void onChatGroups(List<Group> groups) {
        List<String> groupIds = new ArrayList<>();
        for (Group gr : groups) {
            groupIds.add(gr.getId());
        }
        chatHelper.addChatItems(CHAT_DOC_ID + documentId, groupIds);
    }

    /**
     * Closes the screen when the presenter reports a failed load; any result already set goes back
     * with it.
     */
    @Override
    public void documentLoadError() {
        finish();
    }

    @Override
    public void onItemClick(StageLinkAction stageLinkAction) {

    }

    /**
     * Only a true answer changes anything: the held document is marked viewed and sent back to the
     * caller in the result.
     */
    @Override
    public void onViewed(boolean isViewed) {
        if (isViewed) {
            aggregationDocumentData.getDocument().setViewed(isViewed);
            resultIntent.putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_DATA", (Parcelable) aggregationDocumentData.getDocument());
            DocumentInformationActivity.this.setResult(RESULT_OK, resultIntent);
        }
    }

    /**
     * Bundles the document, the security classifications when there are any, and the registry id
     * when set, then opens the actions sheet. Reached from the fab, which is hidden until the
     * first load, so the data is present by then.
     */
    public void startActionActivity() {
        Document mDocument = aggregationDocumentData.getDocument();

        //Security class
        ArrayList<Parcelable> securityClassificationArrayList = new ArrayList<>();
        securityClassificationArrayList.addAll(aggregationDocumentData.getSecurityClassifications());

        Bundle extras = new Bundle();
        extras.putParcelable("kz.ralrivel.kazakhmys.DOCUMENT", mDocument);
        if (securityClassificationArrayList.size() > 0)
            extras.putParcelableArrayList("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST", securityClassificationArrayList);
        if (!TextUtils.isEmpty(registryId))
            extras.putString("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", registryId);

        DocumentActionsBottomSheet bottomSheetDialog = DocumentActionsBottomSheet.newInstance(extras);
        bottomSheetDialog.show(getSupportFragmentManager(), "DocumentActionsBottomSheet");
    }

    /**
     * Opens a picker for any content type; the choice returns as PICKFILE_RESULT_CODE. When no app
     * can pick, the error is only logged and nothing else happens.
     */
    private void openFileManager() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        try {
            startActivityForResult(intent, ARG.PICKFILE_RESULT_CODE);
        } catch (ActivityNotFoundException ex) {
            Timber.e("No activity can handle picking a file. Showing alternatives.");
        }
    }

    /**
     * When the returned data carries a request-code extra, it replaces the incoming code, so
     * routing goes by the code the returning screen reports.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.hasExtra("kz.ralrivel.kazakhmys.REQUESTCODE_INTENT_EXTRA")) {
            requestCode = data.getIntExtra("kz.ralrivel.kazakhmys.REQUESTCODE_INTENT_EXTRA", -1);
        }
        switch (requestCode) {
            // Only forwards the action-done flag to the caller; nothing is reloaded here.
            case ARG.REQUEST_CODE_VIEW_DOCUMENT:
                if (data != null && data.hasExtra("documentActionDone"))
                    DocumentInformationActivity.this.setResult(RESULT_OK, resultIntent.putExtra("documentActionDone",
                            true));
                break;
            // OK with NEED_REFRESH reloads in place; OK without it reports the action as done and
            // closes. An attachment result stores the card id, or null, and opens the file picker.
            case ARG.DOCUMENT_ACTION:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("kz.ralrivel.kazakhmys.NEED_REFRESH")) {
                        updateData();
                    } else {
                        DocumentInformationActivity.this.setResult(RESULT_OK, resultIntent.putExtra("documentActionDone", true));
                        DocumentInformationActivity.this.finish();
                    }
                } else if (resultCode == ARG.RESULT_ACTION_ATTACHMENT) {
                    if (data != null && data.hasExtra("kz.ralrivel.kazakhmys.CARD_ID"))
                        cardIdForAttachmentUpload = data.getStringExtra("kz.ralrivel.kazakhmys.CARD_ID");
                    else
                        cardIdForAttachmentUpload = null;
                    openFileManager();
                }
                break;
            // Like the action case, except that a refresh first sets lastPage to 0 so the rebuilt
            // pager opens on the first page.
            case ARG.DOCUMENT_ONLINEEDIT:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.hasExtra("kz.ralrivel.kazakhmys.NEED_REFRESH")) {
                        lastPage = 0;
                        updateData();
                    } else {
                        DocumentInformationActivity.this.setResult(RESULT_OK, resultIntent.putExtra("documentActionDone", true));
                        DocumentInformationActivity.this.finish();
                    }
                } else if (resultCode == ARG.RESULT_ACTION_ATTACHMENT) {
                    if (data != null && data.hasExtra("kz.ralrivel.kazakhmys.CARD_ID"))
                        cardIdForAttachmentUpload = data.getStringExtra("kz.ralrivel.kazakhmys.CARD_ID");
                    else
                        cardIdForAttachmentUpload = null;
                    openFileManager();
                }
                break;
            case ARG.PICKFILE_RESULT_CODE:
                if (data != null && resultCode == RESULT_OK) {
                    // Get the Uri of the selected file
                    Uri uri = data.getData();

                    // The limit comes from the server options; when it is absent it stays 0, so
                    // only a file whose reported size is 0 passes. With MAX_FILE_SIZE 10485760, a
                    // 2 MB file goes on to upload and a 12 MB file shows the error with the
                    // readable limit.
                    long maxSize = 0;
                    Map<String, String> options = localStorage.getInfo();
                    if (options != null && options.containsKey("MAX_FILE_SIZE")) {
                        String maxSizeStr = options.get("MAX_FILE_SIZE");
                        maxSize = Long.parseLong(maxSizeStr);
                    }

                    if (Utils.getFileSize(DocumentInformationActivity.this, data.getData()) <= maxSize) {
                        // The picked file becomes an upload item with CARD status, and the dialog
                        // is pre-filled with the card id remembered from the action screen; after
                        // the upload the pager reopens on the attachments tab.
                        UploadItem uploadItem = new UploadItem(DocumentInformationActivity.this,
                                uri, AttachmentExtStatus.CARD);
                        AddAttachmentsFragmentDialog dlg = AddAttachmentsFragmentDialog.newInstance(
                                aggregationDocumentData.getDocument(), cardIdForAttachmentUpload, uploadItem,
                                AttachmentExtStatus.CARD, registryId);
                        dlg.setDialogCallback(() -> {
                            //save position where we clicked on add from
                            lastPage = documentInformationPagerAdapter.getShowAttachmentsPosition();
                            updateData();
                        });
                        dlg.show(getSupportFragmentManager(), AddAttachmentsFragmentDialog.TAG);
                    } else {
                        ServerErrorDialog serverErrorDialog = ServerErrorDialog.newInstance("MAX_FILE_SIZE",
                                getString(R.string.max_file_size_error, Utils.readableFileSize(maxSize)));
                        serverErrorDialog.show(getSupportFragmentManager(), "TAG");
                    }
                }
                break;
            default:
                // Reached only for unmatched codes, so the base class sees the code after any
                // replacement from the extra, in addition to the call at the top.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private String getRealPathFromURI(Uri contentURI) {
        String result;
        String[] proj = {MediaStore.Files.FileColumns.DATA};
        CursorLoader cursorLoader = new CursorLoader(
                this,
                contentURI, proj, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
        cursor.moveToFirst();
        result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    /**
     * Asks the presenter to create an attachment for the given card on the loaded document with
     * MULTIPLE edit mode; the data must already be loaded.
     */
    public void createLoadableAttachment(String cardId) {
        presenter.createLoadableAttachment(cardId, aggregationDocumentData.getDocument().getId(), null,
                null, true, null, AttachmentEditMode.MULTIPLE);
    }
}
