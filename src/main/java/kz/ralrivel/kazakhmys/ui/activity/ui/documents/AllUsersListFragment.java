/*
 * Shows a paged list of either users or groups, filtered by the settings held in
 * FilterAllUsersUtil and fetched through AllUserListPresenter. The adapter's paging callback calls
 * loadUserOrGroup, which builds a KazFilter from the offset and count and asks the presenter for
 * users or groups. The presenter answers through updateAdapter or showServerErrorDialog. Swipe,
 * the clear button, the filter dialog and the menu switch all go through updateListByFilter. The
 * loadingUsers and reloadPending flags keep one request in flight at a time and discard an answer
 * that belongs to an outdated filter. Tapping a user opens its profile, and tapping a group opens
 * the list of its members.
 */
package kz.ralrivel.kazakhmys.ui.activity.ui.documents;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupListActivity;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupProfileActivity;
import kz.ralrivel.kazakhmys.ui.adapters.OSAllUsersListAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.AllUsersFiltersDialog;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.fragments.BaseLoadingFragment;
import kz.ralrivel.kazakhmys.ui.presenters.AllUserListPresenter;
import kz.ralrivel.kazakhmys.utils.FilterAllUsersUtil;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class AllUsersListFragment extends BaseLoadingFragment implements AllUserListPresenter.MvpView {
  public static final String TAG = "kz.ralrivel.kazakhmys.ui.activity.ui.documents.AllUsersListFragment";
  public static final String DOCUMENT_ACTION_DONE = "documentActionDone";
  public static final String CHAT_SUBSCRIBE_DOCLIST = "chat_subscribe_doclist";
  /**
   * Passed to the adapter as its page size.
   */
  private static final int PAGE_COUNT = 20;
  /**
   * Found with findViewById rather than bound, and made the activity's support action bar.
   */
  private Toolbar toolbar;
  @BindView(R.id.swiperefresh)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.document_list_RV)
  RecyclerView documentListRV;
  @BindView(R.id.no_content_IV)
  ImageView noContentIV;
  @BindView(R.id.documnet_not_found_TV)
  TextView documnetNotFoundTV;
  @BindView(R.id.llEmpty)
  View llEmpty;
  @BindView(R.id.etDocSearch)
  EditText etDocSearch;
  @BindView(R.id.ivSearchButton)
  View ivSearchButton;
  @BindView(R.id.ivSearchClear)
  View ivSearchClear;
  LinearLayoutManager linearLayoutManager;
  @Inject
  AllUserListPresenter presenter;
  private OSAllUsersListAdapter allUsersListAdapter;
  /**
   * Set while a request is in flight. Only updateAdapter and showServerErrorDialog clear it. Until
   * one of them runs, loadUserOrGroup drops further requests and updateListByFilter waits.
   */
  private boolean loadingUsers;
  /**
   * Set by updateListByFilter when a request is already in flight; startPendingReload clears it
   * when the next answer arrives.
   */
  private boolean reloadPending;
  /**
   * Kept from onCreateOptionsMenu so that renderMenu can toggle items later; it is null until
   * then.
   */
  private Menu menu;
  /**
   * Chooses both the filter set and the presenter call; the menu items switch it.
   */
  private LIST_TYPE listType = LIST_TYPE.USERS;

  public AllUsersListFragment() {
  }

  public static AllUsersListFragment newInstance() {
    return new AllUsersListFragment();
  }

  /**
   * Does nothing before onCreateView has bound the search views and built the adapter.
   */
  public void filterChanged() {
    if (allUsersListAdapter == null) {
      return;
    }
    renderSearchView();
    allUsersListAdapter.filterChanged();
    // The adapter survives onDestroyView, so the view is checked again before a reload starts.
    if (getView() != null) {
      updateListByFilter(APICache.CACHE_ONERROR);
    }
  }

  public void loadData() {
    // No reload before onCreateView or after the view is destroyed.
    if (getView() != null) {
      updateListByFilter(APICache.CACHE_ONERROR);
    }
  }

  @OnClick(R.id.llSearchDoc)
  public void onSearchClick() {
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
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this the fragment's onCreateOptionsMenu is never called.
    setHasOptionsMenu(true);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_allusers_list, container, false);

    // The host must be an AppCompatActivity, or these casts throw.
    toolbar = view.findViewById(R.id.toolbar);
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
    ((AppCompatActivity) getActivity()).setTitle(R.string.users);

    // Fills presenter, which onAttachView below depends on.
    KazakhmysApplication.getComponent(getActivity()).inject(this);
    ButterKnife.bind(this, view);
    // The text field passes its taps to its parent, so tapping it acts like tapping its container.
    etDocSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((View) v.getParent()).performClick();
      }
    });
    ivSearchClear.setOnClickListener(v -> {
      // Clearing the stored search text, not just the field, is what makes the reload drop the
      // text filter.
      FilterAllUsersUtil.getInstance(getContext()).osSetSearchText(null);
      renderSearchView();
      updateListByFilter(APICache.CACHE_ONERROR);
    });
    renderSearchView();
    // Once this is set, filterChanged starts working.
    allUsersListAdapter = new OSAllUsersListAdapter(getActivity());
    allUsersListAdapter.setRecyclerView(documentListRV);
    allUsersListAdapter.setOnItemEventListener(new OSAllUsersListAdapter.OnItemEventListener() {
      @Override
      public void onItemClick(RResultObject<UserOrGroup> object) {
        UserOrGroup userOrGroup = object.getObject();

        // Users open their profile with the whole object in a parcel; groups open a list screen by
        // name and id; other types do nothing.
        if(userOrGroup.getType() == UserOrGroupType.USER) {
          Intent intent = new Intent(getActivity(), UserOrGroupProfileActivity.class);
          Bundle data = new Bundle();
          data.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", userOrGroup);
          intent.putExtras(data);
          startActivity(intent);
        } else if(userOrGroup.getType() == UserOrGroupType.GROUP) {
          Intent intent = new Intent(getActivity(), UserOrGroupListActivity.class);
          intent.setAction("kz.ralrivel.kazakhmys.ACTION_GROUP");
          Bundle data = new Bundle();
          data.putString("kz.ralrivel.kazakhmys.NAME", userOrGroup.getNameGroup());
          data.putString("kz.ralrivel.kazakhmys.GROUP", userOrGroup.getUserOrGroupId());
          intent.putExtras(data);
          startActivity(intent);
        }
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

    //paging
    allUsersListAdapter.haveHeader(true);
    allUsersListAdapter.setLoadingLayout(R.layout.view_loading);
    allUsersListAdapter.setPageItemsCount(PAGE_COUNT);
    allUsersListAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
      @Override
      public void onLoading(int position, int remainingItemsCount) {
        loadUserOrGroup(position, remainingItemsCount);
      }

      @Override
      public void loadMoreClick(int position, int remainingItemsCount) {

      }
    });


    documentListRV.setAdapter(allUsersListAdapter);
    // Both the view and the owner are this fragment; onDestroyView detaches it.
    presenter.onAttachView(this, this, view);
    mSwipeRefreshLayout.setOnRefreshListener(() -> updateListByFilter(APICache.CACHE_ONERROR));
    // Stays hidden until updateAdapter decides whether the list is empty.
    llEmpty.setVisibility(View.GONE);


    return view;
  }

  /**
   * Ignored while another request is running. An offset of 0 means a fresh list, so old items are
   * cleared first. For example, offset 40 with 20 remaining asks for a filter with position 40 and
   * count 20.
   */
  public void loadUserOrGroup(int position, int remainingItemsCount) {
    if (!loadingUsers) {
      loadingUsers = true;
      if(position == 0) {
        allUsersListAdapter.clearItems();
      }
      KazFilter filter = new FilterHelper.
              FilterHelperBuilder().
              setFilterItems(FilterAllUsersUtil.getInstance(getContext()).getAllFilters(listType)).
              setPosition(position).
              setCount(remainingItemsCount).
              build();

      switch (listType) {
        case USERS:
          presenter.getAllUsers(filter);
          break;
        case GROUPS:
          presenter.getAllGroups(filter);
          break;
        default:
          break;
      }
    }
  }

  private void renderMenu() {
    // Only the item that switches to the other type is shown; in USERS mode the Groups item is
    // visible.
    if (menu != null) {
      if (listType == LIST_TYPE.USERS) {
        menu.findItem(R.id.menuItemUsers).setVisible(false);
        menu.findItem(R.id.menuItemGroups).setVisible(true);
      } else {
        menu.findItem(R.id.menuItemUsers).setVisible(true);
        menu.findItem(R.id.menuItemGroups).setVisible(false);
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Drops items already in the menu, so only the user/group switch appears.
    menu.clear();
    inflater.inflate(R.menu.menu_user_group_switch, menu);
    this.menu = menu;
    super.onCreateOptionsMenu(menu, inflater);
    renderMenu();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The toolbar's up arrow works like the back button.
      requireActivity().onBackPressed();
    } else {
      if (item.getItemId() == R.id.menuItemUsers) {
        listType = LIST_TYPE.USERS;
      } else if (item.getItemId() == R.id.menuItemGroups) {
        listType = LIST_TYPE.GROUPS;
      }
      // Reloads from offset 0 with the new type. If a load is still pending, the reload waits for
      // its answer, which is dropped.
      updateListByFilter(APICache.CACHE_ONERROR);
      renderMenu();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);


    // When the filter store is not initialised, nothing loads here; loadData or a filter change
    // starts the list.
    if (FilterAllUsersUtil.getInstance(getContext()).isInitialized()) {
      filterChanged();
    }

  }

  private void openFiltersDialog() {
    AllUsersFiltersDialog fragmentDialog = new AllUsersFiltersDialog();
    fragmentDialog.setDialogCallbackInterface(new AllUsersFiltersDialog.DialogCallbackInterface() {
      @Override
      public void onDismissed() {

        renderSearchView();
      }

      @Override
      public void onFilterChange() {
        // The adapter is told before the reload so it works from the new filter.
        allUsersListAdapter.filterChanged();
        renderSearchView();
        updateListByFilter(APICache.CACHE_ONERROR);
      }
    });

    fragmentDialog.show(getChildFragmentManager(), "DLG_EDITFIELD");
  }

  private void renderSearchView() {
    // Non-empty text shows the clear button and hides the search icon; empty or null text does the
    // reverse.
    String searchText = FilterAllUsersUtil.getInstance(getContext()).osGetSearchText();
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


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Only the presenter is detached; the adapter and both flags keep their values for a later
    // view.
    presenter.onDetachView();
  }


  /**
   * The dialog appears only while attached to an activity and only for a non-empty message. The
   * loading flag is cleared in every case so paging can try again. When a reload is pending, the
   * error belongs to the old filter and the reload starts instead.
   */
  @Override
  public void showServerErrorDialog(Throwable t) {
    if (startPendingReload()) return;
    // Stops the swipe spinner whether or not a dialog appears.
    mSwipeRefreshLayout.setRefreshing(false);
    if (getActivity() != null &&
            !TextUtils.isEmpty(t.getMessage()))
      ServerErrorDialog.newInstance(t).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
    loadingUsers = false;
  }

  @Override
  public void updateAdapter(RResult<UserOrGroup> userOrGroupRResult, boolean clear) {
    // A pending reload discards this answer, because it belongs to the old filter.
    if (startPendingReload()) return;
    // clear comes from the presenter and empties the list before the new page is appended.
    if (clear) {
      allUsersListAdapter.clearItems();
    }
    allUsersListAdapter.endLoading(userOrGroupRResult.getResultList(), true);
    mSwipeRefreshLayout.setRefreshing(false);
    // Counts items after the page is appended, so an empty first page shows the empty state.
    if (allUsersListAdapter.getOSItemCount() > 0) {
      llEmpty.setVisibility(View.GONE);
    } else {
      // Both cases use the same picture; the text depends on whether a search text is set.
      if (!TextUtils.isEmpty(FilterAllUsersUtil.getInstance(getContext()).osGetSearchText())) {
        noContentIV.setImageResource(R.drawable.ic_lost_doc);
        documnetNotFoundTV.setText(R.string.document_not_found);
      } else {
        noContentIV.setImageResource(R.drawable.ic_lost_doc);
        documnetNotFoundTV.setText(R.string.document_no);
      }
      llEmpty.setVisibility(View.VISIBLE);
    }
    // Cleared last, so another page may be requested only after this one is shown.
    loadingUsers = false;
  }

  /**
   * Empties the list and restarts the adapter's loading state. While a request is in flight, the
   * restart waits for its answer, which is dropped.
   */
  public void updateListByFilter(int cacheMode) {



    allUsersListAdapter.clearItems();
    // The adapter is redrawn empty right away, even when the restart has to wait.
    allUsersListAdapter.notifyDataSetChanged();
    if (loadingUsers) {
      reloadPending = true;
      return;
    }
    allUsersListAdapter.startLoading();
  }

  /**
   * With a reload pending, the answer in hand belongs to the old filter: it is dropped and the
   * reload starts. Returns whether it did.
   */
  private boolean startPendingReload() {
    if (!reloadPending) return false;
    reloadPending = false;
    loadingUsers = false;
    // The flags are cleared before startLoading, because startLoading can call loadUserOrGroup,
    // which would otherwise drop the request.
    allUsersListAdapter.startLoading();
    return true;
  }

  @Override
  public void startActivity() {

  }

  /**
   * Picks which presenter call loadUserOrGroup makes and which filter set it uses.
   */
  public enum LIST_TYPE {
    USERS,
    GROUPS,
  }
}
