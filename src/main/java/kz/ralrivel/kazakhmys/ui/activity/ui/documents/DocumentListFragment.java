/*
 * Shows a paged, filterable list of documents and routes taps to document details, the filters
 * dialog and the host activity. Each reload clears the adapter and restarts its paging. The
 * adapter's onLoading callback turns the current page and the shared FilterDocumentsUtil filters
 * into a KazFilter for the presenter, and results come back through the MvpView methods such as
 * updateAdapter. The host activity must implement DocumentListFragmentCallback, and it is handed
 * this fragment on attach and null on detach. Chat group ids for the listed documents are
 * registered under CHAT_SUBSCRIBE_DOCLIST and removed again when the view is destroyed.
 */
package kz.ralrivel.kazakhmys.ui.activity.ui.documents;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.KazFilter;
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
import kz.ralrivel.kazakhmys.ui.dialog.DocFiltersDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentListPresenter;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.FilterDocumentsUtil;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class DocumentListFragment extends BaseLoadingFragment implements DocumentListPresenter.MvpView {

  /**
   * Set from the host context in onAttach, so it is non-null from then until the fragment is
   * detached.
   */
  @Nullable private DocumentListFragmentCallback documentListFragmentCallback;

  public static final String TAG = "kz.ralrivel.kazakhmys.ui.activity.ui.documents.DocumentListFragment";
  /**
   * Key that ties the chat ids added in updateChatGroupsList to their removal in onDestroyView.
   */
  public static final String CHAT_SUBSCRIBE_DOCLIST = "chat_subscribe_doclist";

  @SuppressWarnings("FieldCanBeLocal")
  private OSDocumentListAdapter documentListAdapter;

  @BindView(R.id.no_content_IV) ImageView noContentIV;
  @BindView(R.id.document_list_RV) RecyclerView documentListRV;
  @BindView(R.id.swiperefresh) SwipeRefreshLayout mSwipeRefreshLayout;

  @BindView(R.id.documnet_not_found_TV) TextView documnetNotFoundTV;
  @BindView(R.id.llEmpty) View llEmpty;

  @BindView(R.id.etDocSearch) EditText etDocSearch;
  @BindView(R.id.ivSearchButton) View ivSearchButton;
  @BindView(R.id.ivSearchClear) View ivSearchClear;
  @Inject ChatHelper chatHelper;
  @Inject DocumentListPresenter presenter;

  LinearLayoutManager linearLayoutManager;

  private BottomSheetBehavior<View> sheetBehavior;

  /**
   * Result extra that, when present, makes onActivityResult reload the whole list rather than
   * patching one row.
   */
  public static final String DOCUMENT_ACTION_DONE = "documentActionDone";
  @Inject ServerConfig serverConfig;

  /**
   * Page size handed to the adapter, which passes it back as countInPage in onLoading.
   */
  private final static int PAGE_COUNT = 20;

  public static DocumentListFragment newInstance() {
    return new DocumentListFragment();
  }

  /**
   * Once onCreateView has run, the adapter is updated and the search row redrawn right away, but
   * the list reloads only while the view exists. onViewCreated calls this again if the filters
   * are already initialized.
   */
  public void filterChanged() {
    // The adapter exists only after onCreateView, so an earlier call does nothing.
    if (documentListAdapter == null) {
      return;
    }
    renderSearchView();
    documentListAdapter.filterChanged();
    if (getView() != null) {
      updateListByFilter(APICache.CACHE_ONERROR);
    }
  }

  public void loadData() {
    if (getView() != null) {
      updateListByFilter(APICache.CACHE_ONERROR);
    }
  }

  @OnClick(R.id.llSearchDoc) public void onSearchClick() {
    openFiltersDialog();
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == ARG.REQUEST_CODE_VIEW_DOCUMENT) {
      if (data != null) {
        // A returned document patches its own row; if DOCUMENT_ACTION_DONE is also present, the
        // reload below then replaces the whole list.
        if (data.hasExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_DATA")) {
          Document document =
              data.getParcelableExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_DATA");
          updateDocument(document);
        }
        if (data.hasExtra(DOCUMENT_ACTION_DONE)) {
          updateListByFilter(APICache.CACHE_ONERROR);
        }
      }
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host does not implement DocumentListFragmentCallback.
    documentListFragmentCallback = ((DocumentListFragmentCallback) context);
    documentListFragmentCallback.onAttachDocumentsList(this);
  }

  @Override public void onDetach() {
    super.onDetach();
    // Clears the host's reference so it does not call into a detached fragment.
    documentListFragmentCallback.onAttachDocumentsList(null);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_document_list, container, false);
    // Injection must come before the presenter and chatHelper are used below and in onDestroyView.
    KazakhmysApplication.getComponent(getActivity()).inject(this);
    ButterKnife.bind(this, view);

    // The search field only displays the current search text; a tap is passed to its parent so it
    // is handled like a tap on the enclosing row.
    etDocSearch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ((View)v.getParent()).performClick();
      }
    });

    // Clearing sets the shared search text to null, so renderSearchView shows the search icon
    // again and the reload runs without the text filter.
    ivSearchClear.setOnClickListener(v -> {
      FilterDocumentsUtil.getInstance().osSetSearchText(null);
      renderSearchView();
      updateListByFilter(APICache.CACHE_ONERROR);
    });
    renderSearchView();

    documentListAdapter = new OSDocumentListAdapter(getActivity());
    documentListAdapter.setRecyclerView(documentListRV);
    documentListAdapter.setOnItemEventListener(new OSDocumentListAdapter.OnItemEventListener() {
      @Override public void onItemClick(RResultObject<Document> object) {
        Intent intent = new Intent(getActivity(), DocumentInformationActivity.class);
        // Only the document id is passed; the full document may come back in the result and is
        // handled in onActivityResult.
        intent.putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", object.getObject().getId());
        startActivityForResult(intent, ARG.REQUEST_CODE_VIEW_DOCUMENT);
      }

      @Override public void onFilterChange() {
        updateListByFilter(APICache.CACHE_ONERROR);
      }
    });

    documentListRV.setHasFixedSize(true);
    linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    documentListRV.setLayoutManager(linearLayoutManager);

    // Paging is set up before setAdapter so the adapter is fully configured when the RecyclerView
    // first asks it for rows.
    documentListAdapter.haveHeader(true);
    documentListAdapter.setLoadingLayout(R.layout.view_loading);
    documentListAdapter.setPageItemsCount(PAGE_COUNT);
    documentListAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
      @Override public void onLoading(int page, int countInPage) {
        // The page and count are passed through as given, so the server request for each page
        // carries the same filters as every other page.
        KazFilter filter = createKazFilter(page, countInPage);
        presenter.getAllDocuments(filter, APICache.CACHE_ONERROR, null);
      }

      @Override public void loadMoreClick(int page, int countInPage) {
      }
    });

    documentListRV.setAdapter(documentListAdapter);
    // Paired with presenter.onDetachView in onDestroyView.
    presenter.onAttachView(this, this, view);

    // The spinner is stopped later in updateAdapter or showServerErrorDialog.
    mSwipeRefreshLayout.setOnRefreshListener(() -> updateListByFilter(APICache.CACHE_ONERROR));

    // Stays hidden until a result arrives with no items.
    llEmpty.setVisibility(View.GONE);

    return view;
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // getView is non-null here, so filterChanged also reloads the list, which it would skip if
    // called before the view existed.
    if (FilterDocumentsUtil.getInstance().isInitialized()) {
      filterChanged();
    }
  }

  @OnClick(R.id.bDrawer)
  public void onDrawerOpenClick(View view) {
    if (documentListFragmentCallback != null) {
      documentListFragmentCallback.onDrawerOpenClick(view);
    }
  }

  @OnClick(R.id.fabCreateDoc)
  public void onCreateDocumentClick(View view) {
    if (documentListFragmentCallback != null) {
      documentListFragmentCallback.onCreateDocumentClick(view);
    }
  }

  /**
   * Dismissing the dialog only redraws the search row; a filter change also resets the adapter's
   * filter state and reloads.
   */
  private void openFiltersDialog() {
    DocFiltersDialog dialog = new DocFiltersDialog();
    dialog.setDialogCallbackInterface(new DocFiltersDialog.DialogCallbackInterface() {
      @Override public void onDismissed() {
        renderSearchView();
      }

      @Override public void onFilterChange() {
        documentListAdapter.filterChanged();
        renderSearchView();
        updateListByFilter(APICache.CACHE_ONERROR);
      }
    });
    dialog.show(getChildFragmentManager(), "DLG_EDITFIELD");
  }

  /**
   * With text such as "abc" the field shows it with the clear icon; with null or empty text it is
   * blanked and the search icon shows instead.
   */
  private void renderSearchView() {
    String searchText = FilterDocumentsUtil.getInstance().osGetSearchText();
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

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Drops the chat ids registered for this list so they no longer stay subscribed after the view
    // is gone.
    chatHelper.removeChatItems(CHAT_SUBSCRIBE_DOCLIST);
    presenter.onDetachView();
  }

  @Override public void showServerErrorDialog(Throwable throwable) {
    // Stops the pull-to-refresh spinner so a failed request does not leave it running.
    mSwipeRefreshLayout.setRefreshing(false);
    super.showServerErrorDialog(throwable);
  }

  @Override public void updateAdapter(RResult<Document> rResult, boolean isRefresh) {
    // A refresh clears old rows first; otherwise the new page is appended to the rows already
    // shown.
    if (isRefresh) {
      documentListAdapter.clearItems();
    }
    documentListAdapter.endLoading(rResult.getResultList(), true);
    mSwipeRefreshLayout.setRefreshing(false);

    if (documentListAdapter.getOSItemCount() > 0) {
      llEmpty.setVisibility(View.GONE);
    } else {
      // The icon is the same either way; only the message differs. An empty result with search
      // text "abc" shows document_not_found, and with no search text it shows document_no.
      if (!TextUtils.isEmpty(FilterDocumentsUtil.getInstance().osGetSearchText())) {
        noContentIV.setImageResource(R.drawable.ic_lost_doc);
        documnetNotFoundTV.setText(R.string.document_not_found);
      } else {
        noContentIV.setImageResource(R.drawable.ic_lost_doc);
        documnetNotFoundTV.setText(R.string.document_no);
      }
      llEmpty.setVisibility(View.VISIBLE);
    }

    // Chat data is requested for the ids of every document now in the adapter, and only when the
    // server config enables chat.
    if (serverConfig.isEnableChat()) {
      presenter.getChatGroupsListByDocId(documentListAdapter.getDocumentsIds());
    }
  }

  @Override public void updateChatMessageCount(List<GroupInformation> groups) {
    documentListAdapter.updateMessageCount(groups);
    // Counts may change on any row, so every row is redrawn.
    documentListAdapter.notifyDataSetChanged();
  }

  @Override public void updateDocument(Document document) {
    documentListAdapter.updateDocument(document);
  }

  @Override public void updateChatGroupsList(List<GroupInformation> chatsList) {
    List<String> newSubscribeListChatIds = new ArrayList<>();
    for (GroupInformation group : chatsList) {
      // Groups with an empty id are skipped; duplicates are not removed before the ids are
      // registered.
      if (!TextUtils.isEmpty(group.getGroup().getId())) {
        newSubscribeListChatIds.add(group.getGroup().getId());
      }
    }

    chatHelper.addChatItems(CHAT_SUBSCRIBE_DOCLIST, newSubscribeListChatIds);
  }

  @Override public void startActivity() {

  }

  @Override public void onDocumentOfflineStateUpdated(String documentId) {
    // A document counts as offline exactly when the offline database holds an object for its class
    // name and id.
    Object obj = OfflineCoreDB.getInstance(getContext()).getOfflineObj(Document.class.getName(), documentId);
    if (obj != null) {
      documentListAdapter.updateDocumentOfflineState(documentId, true);
    } else {
      documentListAdapter.updateDocumentOfflineState(documentId, false);
    }
  }

  public void updateListByFilter(int cacheMode) {
    // Emptying and redrawing the adapter before startLoading lets the paging start again from its
    // first page with no stale rows on screen.
    documentListAdapter.clearItems();
    documentListAdapter.notifyDataSetChanged();
    documentListAdapter.startLoading();
  }

  /**
   * Combines the paging window with every filter currently held by FilterDocumentsUtil, so changes
   * made in the filters dialog apply to the next page loaded.
   */
  public KazFilter createKazFilter(int start, int count) {
    return new FilterHelper.FilterHelperBuilder().setPosition(start)
        .setCount(count)
        .setFilterItems(FilterDocumentsUtil.getInstance().getAllFilters())
        .build();
  }

  /**
   * The host activity must implement this; the fragment casts its context to it in onAttach.
   */
  public interface DocumentListFragmentCallback {
    void onDrawerOpenClick(View view);
    void onCreateDocumentClick(View view);
    void onAttachDocumentsList(DocumentListFragment documentListFragment);
  };
}
