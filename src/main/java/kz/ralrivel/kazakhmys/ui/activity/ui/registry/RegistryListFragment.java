/*
 * Shows a paged, filterable list of documents for a registry and reacts to filter, search, chat
 * and offline-state changes. Filters and search text live in the shared FilterRegistryUtil
 * singleton. Every reload clears the adapter and restarts its paging, and the paging callback
 * builds a KazFilter from that state and asks the injected presenter for a page. The presenter
 * reports back through the MvpView methods this class implements: updateAdapter fills the list
 * and, when chat is enabled, requests chat groups for the listed document ids. The hosting context
 * must implement RegistryListFragmentCallback. View-dependent work only runs after onCreateView
 * has injected dependencies, bound views and built the adapter.
 */
package kz.ralrivel.kazakhmys.ui.activity.ui.registry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.Registry;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineCoreDB;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.adapters.OSDocumentListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.OSRegistryDocumentListAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.RegistryFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryListPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.FilterRegistryUtil;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class RegistryListFragment extends BaseLoadingFragment
        implements RegistryListPresenter.MvpView {

    public static final String TAG = "kz.ralrivel.kazakhmys.ui.activity.ui.registry.RegistryListFragment";

    /**
     * Number of items per page handed to the adapter's paging in onCreateView.
     */
    private static final int PAGE_COUNT = 20;

    /**
     * Key under which chat group ids for the listed documents are subscribed in
     * updateChatGroupsList and removed again in onDestroyView.
     */
    public static final String CHAT_SUBSCRIBE_DOCLIST = "chat_subscribe_doclist";
    /**
     * Result extra key from the document screen; its presence in onActivityResult triggers a full
     * reload instead of a single-item update.
     */
    public final static String DOCUMENT_ACTION_DONE = "documentActionDone";

    /**
     * The injected fields are set in onCreateView, so they are null before the view is first
     * created.
     */
    @Inject
    RegistryListPresenter presenter;

    @Inject
    ChatHelper chatHelper;

    @Inject
    ServerConfig serverConfig;

    LinearLayoutManager linearLayoutManager;

    @BindView(R.id.no_content_IV)
    ImageView noContentIV;

    @BindView(R.id.document_list_RV)
    RecyclerView documentListRV;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.documnet_not_found_TV)
    TextView documnetNotFoundTV;

    @BindView(R.id.etDocSearch)
    EditText etDocSearch;

    @BindView(R.id.llEmpty)
    View llEmpty;

    @BindView(R.id.ivSearchButton)
    View ivSearchButton;

    @BindView(R.id.ivSearchClear)
    View ivSearchClear;

    /**
     * Null until onCreateView builds it, which is why filterChanged checks it before doing
     * anything.
     */
    private OSRegistryDocumentListAdapter documentListAdapter;

    /**
     * The hosting context, cast in onAttach; it receives this fragment on attach and null on
     * detach.
     */
    private RegistryListFragmentCallback registryListFragmentCallback;

    private BottomSheetBehavior<View> sheetBehavior;

    public static RegistryListFragment newInstance() {
        return new RegistryListFragment();
    }

    /**
     * Called when the filters change outside this fragment. Before onCreateView has built the
     * adapter it does nothing; the reload runs only once a view exists.
     */
    public void filterChanged() {
        if (documentListAdapter == null) {
            return;
        }
        renderSearchView();
        documentListAdapter.filterChanged();

        if (getView() != null) {
            updateListByFilter(APICache.CACHE_ONERROR);
        }
    }

    /**
     * Reloads only when a view exists, so calling this before onCreateView or after the view is
     * destroyed does nothing.
     */
    public void loadData() {
        if (getView() != null) {
            updateListByFilter(APICache.CACHE_ONERROR);
        }
    }

    @OnClick(R.id.llSearchDoc)
    public void onSearchClick(){
        openFiltersDialog();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the document screen that carry an intent are handled. The two extras
        // are checked independently, so one result can cause both an in-place update and a full
        // reload.
        if (requestCode == ARG.REQUEST_CODE_VIEW_DOCUMENT && data != null) {
            if (data.hasExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_DATA")) {
                Document document = data.getParcelableExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_DATA");
                updateDocument(document);
            }

            if (data.hasExtra(DOCUMENT_ACTION_DONE)) {
                updateListByFilter(APICache.CACHE_ONERROR);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host does not implement
        // RegistryListFragmentCallback; the host then receives a reference to this fragment.
        registryListFragmentCallback = (RegistryListFragmentCallback) context;
        registryListFragmentCallback.onAttachRegistryList(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Hands null to the host to clear the reference given in onAttach.
        registryListFragmentCallback.onAttachRegistryList(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_registry_list, container, false);

        // Injection must run before presenter, chatHelper and serverConfig are used below and in
        // later callbacks.
        KazakhmysApplication.getComponent(getActivity()).inject(this);

        ButterKnife.bind(this, view);

        // A tap on the search field is passed on as a click on its parent view, so the parent's
        // click handling runs instead.
        etDocSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((View)v.getParent()).performClick();
            }
        });

        // Clearing resets the shared search text to null, refreshes the search controls, and
        // reloads the list with the remaining filters.
        ivSearchClear.setOnClickListener(v -> {
            FilterRegistryUtil.getInstance().osSetSearchText(null);
            renderSearchView();
            updateListByFilter(APICache.CACHE_ONERROR);
        });

        // Sets the search field and button visibility from the stored search text before the list
        // is built.
        renderSearchView();

        documentListAdapter = new OSRegistryDocumentListAdapter(getActivity());
        documentListAdapter.setRecyclerView(documentListRV);

        documentListAdapter.setOnItemEventListener(new OSDocumentListAdapter.OnItemEventListener() {
            @Override
            public void onItemClick(RResultObject<Document> document) {
                // The document id is always passed, and the registry id only when a registry
                // filter is set. The result comes back to onActivityResult under
                // REQUEST_CODE_VIEW_DOCUMENT.
                Intent intent = new Intent(getActivity(), DocumentInformationActivity.class);
                intent.putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", document.getObject().getId());
                if (FilterRegistryUtil.getInstance().osGetFilterRegistry() != null) {
                    intent.putExtra("kz.ralrivel.kazakhmys.ARG_REGISTRY_ID", FilterRegistryUtil.getInstance().osGetFilterRegistry().getId());
                }
                startActivityForResult(intent, ARG.REQUEST_CODE_VIEW_DOCUMENT);
            }

            @Override
            public void onFilterChange() {
                updateListByFilter(APICache.CACHE_ONERROR);
            }
        });

        documentListRV.setHasFixedSize(true);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        documentListRV.setLayoutManager(linearLayoutManager);
        documentListAdapter.haveHeader(true);
        documentListAdapter.setLoadingLayout(R.layout.view_loading);
        documentListAdapter.setPageItemsCount(PAGE_COUNT);

        // This onLoading callback is the only place the document request is made. The registry id
        // sent is null when no registry filter is set.
        documentListAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int page, int limit) {
                Registry filterRegistry = FilterRegistryUtil.getInstance().osGetFilterRegistry();
                presenter.getAllDocuments(createKazFilter(page, limit), APICache.CACHE_ONERROR, filterRegistry != null ? filterRegistry.getId() : null);
            }

            @Override
            public void loadMoreClick(int i, int i1) {

            }
        });

        documentListRV.setAdapter(documentListAdapter);
        // The presenter gets this fragment as its view along with the root view; onDestroyView
        // detaches it again.
        presenter.onAttachView(this, this, view);
        // Pull-to-refresh reloads the list; the spinner is stopped again in updateAdapter or
        // showServerErrorDialog.
        mSwipeRefreshLayout.setOnRefreshListener(() -> updateListByFilter(APICache.CACHE_ONERROR));

        // The empty-state panel stays hidden until a load finishes with no items.
        llEmpty.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the filters are already set up, the list loads right away; otherwise nothing loads
        // until the host calls filterChanged or loadData.
        if (FilterRegistryUtil.getInstance().isInitialized()) filterChanged();
    }

    @OnClick(R.id.bDrawer)
    public void onDrawerOpenClick(View view) {
        if (registryListFragmentCallback != null) {
            registryListFragmentCallback.onDrawerOpenClick(view);
        }
    }

    private void openFiltersDialog() {
        RegistryFiltersDialog registryFiltersDialog = new RegistryFiltersDialog();
        // Dismissing the dialog only refreshes the search controls. A filter change also notifies
        // the adapter and reloads the list.
        registryFiltersDialog.setDialogCallbackInterface(new RegistryFiltersDialog.DialogCallbackInterface() {
            @Override
            public void onDismissed() {
                renderSearchView();
            }

            @Override
            public void onFilterChange() {
                documentListAdapter.filterChanged();
                renderSearchView();
                updateListByFilter(APICache.CACHE_ONERROR);
            }
        });
        registryFiltersDialog.show(getChildFragmentManager(), "DLG_EDITFIELD");
    }

    /**
     * Reads the search text from the shared FilterRegistryUtil state. A non-empty value is shown
     * and swaps the search button for the clear button; null or empty clears the field and shows
     * the search button.
     */
    private void renderSearchView(){
        String searchText = FilterRegistryUtil.getInstance().osGetSearchText();

        if (!TextUtils.isEmpty(searchText)) {
            etDocSearch.setText(searchText);
            ivSearchButton.setVisibility(View.GONE);
            ivSearchClear.setVisibility(View.VISIBLE);
        } else {
            etDocSearch.setText(null);
            ivSearchButton.setVisibility(View.VISIBLE);
            ivSearchClear.setVisibility(View.GONE);
        }
    }

    /**
     * Builds two ENUMERATED EQUAL items, first on status and then on reassign. They are placed in
     * one inner list, which is wrapped in a single outer list.
     */
    private List<List<FilterItem>> getHomeFilter() {
        FilterItem filterItemReassign = new FilterItem();
        filterItemReassign.setField("reassign");
        filterItemReassign.setFType(FilterFieldType.ENUMERATED);
        filterItemReassign.setCondition(FilterCondition.EQUAL);
        filterItemReassign.setValue("FilterReassign.UNCOMPLETED_DOCUMENTS");
        FilterItem filterItemStage = new FilterItem();
        filterItemStage.setField("status");
        filterItemStage.setFType(FilterFieldType.ENUMERATED);
        filterItemStage.setCondition(FilterCondition.EQUAL);
        filterItemStage.setValue("DocPatternStageStatus.CREATED");
        List<FilterItem> listOR = new ArrayList<>();
        listOR.add(filterItemStage);
        listOR.add(filterItemReassign);
        List<List<FilterItem>> listAnd = new ArrayList<>();
        listAnd.add(listOR);
        return listAnd;
    }

    @Override
    public void startActivity() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the chat subscriptions added in updateChatGroupsList before the presenter is
        // detached.
        chatHelper.removeChatItems(CHAT_SUBSCRIBE_DOCLIST);
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable error) {
        // The refresh spinner stops on every error. The dialog appears only when an activity is
        // attached and the error carries a non-empty message.
        mSwipeRefreshLayout.setRefreshing(false);

        if (getActivity() != null && !TextUtils.isEmpty(error.getMessage())) {
            ServerErrorDialog fragment = ServerErrorDialog.newInstance(error);
            fragment.show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    @Override
    public void updateAdapter(RResult<Document> results, boolean isFirst) {
        // isFirst clears earlier items, so a first page replaces the list instead of appending to
        // it. A null result list is treated as empty, so endLoading still runs.
        if (isFirst){
            documentListAdapter.clearItems();
        }
        documentListAdapter.endLoading(results.getResultList() != null ? results.getResultList() : new ArrayList<>(), true);

        mSwipeRefreshLayout.setRefreshing(false);

        // Both empty cases use the same image. The text reports no match when a search text is
        // set, and no documents otherwise.
        if (documentListAdapter.getOSItemCount() > 0) {
            llEmpty.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(FilterRegistryUtil.getInstance().osGetSearchText())) {
                noContentIV.setImageResource(R.drawable.ic_lost_doc);
                documnetNotFoundTV.setText(R.string.document_not_found);
            } else {
                noContentIV.setImageResource(R.drawable.ic_lost_doc);
                documnetNotFoundTV.setText(R.string.document_no);
            }
            llEmpty.setVisibility(View.VISIBLE);
        }

        // With chat enabled, asks the presenter for chat groups for the document ids the adapter
        // now holds.
        if (serverConfig.isEnableChat()) {
            List<String> docIds = documentListAdapter.getDocumentsIds();
            presenter.getChatGroupsListByDocId(docIds);
        }

    }

    @Override
    public void updateChatMessageCount(List<GroupInformation> groups) {
        documentListAdapter.updateMessageCount(groups);
        documentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateDocument(Document document) {
        documentListAdapter.updateDocument(document);
    }

    /**
     * Groups whose id is null or empty are skipped, and the rest are subscribed under
     * CHAT_SUBSCRIBE_DOCLIST. An empty input still calls addChatItems with an empty list.
     */
    @Override
    public void updateChatGroupsList(List<GroupInformation> groups) {
        List<String> groupIds = new ArrayList<>();
        for (GroupInformation group : groups) {
            if (!TextUtils.isEmpty(group.getGroup().getId())) {
                groupIds.add(group.getGroup().getId());
            }
        }
        chatHelper.addChatItems(CHAT_SUBSCRIBE_DOCLIST, groupIds);
    }

    @Override
    public void onDocumentOfflineStateUpdated(String docId) {
        // A document counts as available offline when OfflineCoreDB holds an object for it under
        // the Document class name.
        Object object = OfflineCoreDB.getInstance(getContext()).getOfflineObj(Document.class.getName(), docId);
        if (object != null) {
            documentListAdapter.updateDocumentOfflineState(docId, true);
        } else {
            documentListAdapter.updateDocumentOfflineState(docId, false);
        }
    }

    /**
     * Clears the list, redraws it empty and restarts the adapter's paging. The request itself is
     * made in the onLoading callback set in onCreateView.
     */
    public void updateListByFilter(int cacheOptions){
        documentListAdapter.clearItems();
        documentListAdapter.notifyDataSetChanged();
        documentListAdapter.startLoading();
    }

    /**
     * The adapter's page becomes the position and its limit becomes the count. Filter items are
     * read from the shared FilterRegistryUtil state at call time.
     */
    public KazFilter createKazFilter(int page, int limit){
        return new FilterHelper.FilterHelperBuilder()
                .setPosition(page)
                .setCount(limit)
                .setFilterItems(FilterRegistryUtil.getInstance().getAllFilters())
                .build();
    }

    /**
     * Implemented by the hosting context, which onAttach casts to this interface.
     */
    public interface RegistryListFragmentCallback {

        void onAttachRegistryList(RegistryListFragment fragment);

        void onDrawerOpenClick(View v);
    }

}
