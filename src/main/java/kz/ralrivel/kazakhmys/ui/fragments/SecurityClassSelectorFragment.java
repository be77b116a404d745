/*
 * Shows a paged, selectable list of security classifications and passes the chosen ones to a
 * FragmentCallback when the done button is pressed. The adapter's paging hook calls
 * loadData(startPosition, pageIndex), which forwards to the injected presenter. Results and errors
 * come back through updateAdapter and showServerErrorDialog, which the fragment implements as the
 * presenter's view. Classifications passed in the arguments under the classification-list key are
 * marked as selected before the first page loads. In onCreateView, injection and view binding must
 * both finish before the adapter is built and attached, because the adapter needs the injected
 * helper and the bound RecyclerView.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.SecurityClassListSelectorAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.SecurityClassSelectorFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.FilterSelectUsersUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class SecurityClassSelectorFragment extends BaseLoadingFragment implements SecurityClassSelectorFragmentPresenter.MvpView {
    public static final String TAG = "kz.ralrivel.kazakhmys.ui.fragments.SecurityClassSelectorFragment";

    /**
     * Number of items per page, set on the adapter with setPageItemsCount in onCreateView.
     */
    private static final int PAGE_COUNT = 20;

    public static final String DOCUMENT_ACTION_DONE = "documentActionDone";
    /**
     * Key under which chat items are removed through chatHelper in onDestroyView.
     */
    public static final String CHAT_SUBSCRIBE_DOCLIST = "chat_subscribe_doclist";


    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @BindView(R.id.no_content_IV)
    ImageView noContentIV;

    @BindView(R.id.document_list_RV)
    RecyclerView documentListRV;

    @BindView(R.id.documnet_not_found_TV)
    TextView documnetNotFoundTV;

    @BindView(R.id.llEmpty)
    View llEmpty;

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    ChatHelper chatHelper;

    @Inject
    SecurityClassSelectorFragmentPresenter presenter;

    LinearLayoutManager linearLayoutManager;
    private SecurityClassListSelectorAdapter selectorAdapter;
    private Document document;
    private Menu menu;
    private BottomSheetBehavior<View> sheetBehavior;
    /**
     * Reset to false when a page result arrives in updateAdapter and when showServerErrorDialog
     * runs.
     */
    private boolean loadingUsers;

    private boolean singleOnly;
    private LIST_TYPE listType = LIST_TYPE.USERS;
    private String registryId;
    /**
     * Set through the constructor, or from the host in onAttach. onDoneClick does nothing while
     * it is null.
     */
    private FragmentCallback fragmentCallback;

    /**
     * Copies the caller's bundle into a fresh one, so later changes to the caller's bundle do not
     * reach this fragment's arguments. When the system recreates the fragment it uses the
     * no-argument constructor, so the callback passed here is lost; after that it can only come
     * from onAttach.
     */
    public static SecurityClassSelectorFragment newInstance(FragmentCallback callback, Bundle arguments) {

        Bundle args = new Bundle();
        args.putAll(arguments);
        SecurityClassSelectorFragment fragment = new SecurityClassSelectorFragment(callback);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when the framework recreates the fragment; fragmentCallback then stays null unless the
     * host activity implements FragmentCallback.
     */
    public SecurityClassSelectorFragment() {
    }

    public SecurityClassSelectorFragment(FragmentCallback callback) {
        fragmentCallback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A callback given through the constructor takes priority; the host activity is used only
        // when none was given.
        if (fragmentCallback == null && context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    /**
     * Does nothing before the view exists, because updateListByFilter uses the adapter that
     * onCreateView creates.
     */
    public void loadData() {
        if (getView() != null) {
            updateListByFilter(APICache.CACHE_ONERROR);
        }
    }

    @OnClick(R.id.back_button)
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.done_button)
    public void onDoneClick() {
        if (fragmentCallback != null) {
            // Passes a new list copied from the adapter's selection, so the receiver's list is
            // separate from the collection the adapter returned.
            fragmentCallback.onDoneClick(new ArrayList<>(selectorAdapter.getSelectedItems()));
        }
    }

    @Override
    public void startActivity() {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_securityclass_selector, container, false);
        // Injection must run before the adapter is built on the next lines, because the adapter's
        // constructor takes userIdAndTokenHelper.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();

        selectorAdapter = new SecurityClassListSelectorAdapter(getActivity(), userIdAndTokenHelper);

        // The key must match the caller's spelling exactly. A missing key, a null list or an empty
        // list leaves nothing preselected.
        if (args != null && args.containsKey("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST")) {
            ArrayList<SecurityClassification> securityClassificationList = args.getParcelableArrayList("kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST");
            if (securityClassificationList != null && securityClassificationList.size() > 0) {
                selectorAdapter.setSelectedItems(securityClassificationList);
            }
        }

        selectorAdapter.setRecyclerView(documentListRV);

        documentListRV.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        documentListRV.setLayoutManager(linearLayoutManager);

        selectorAdapter.haveHeader(false);
        selectorAdapter.setLoadingLayout(R.layout.view_loading);
        selectorAdapter.setPageItemsCount(PAGE_COUNT);
        // Each time the adapter needs another page, onLoading forwards the start position and page
        // index to the presenter. loadMoreClick is empty, so a load-more click does nothing here.
        selectorAdapter.setOnPaging(new OSRecyclerAdapter.IOnPaging() {
            @Override
            public void onLoading(int startPosition, int pageIndex) {
                loadData(startPosition, pageIndex);
            }

            @Override
            public void loadMoreClick(int startPosition, int pageIndex) {

            }
        });

        documentListRV.setAdapter(selectorAdapter);

        // The presenter is attached only after the adapter and layout manager are in place,
        // because its results are shown through updateAdapter.
        presenter.onAttachView(this, SecurityClassSelectorFragment.this, view);

        // Swipe to refresh clears the list and restarts loading. The spinner is stopped later in
        // updateAdapter or showServerErrorDialog.
        mSwipeRefreshLayout.setOnRefreshListener(() ->
                updateListByFilter(APICache.CACHE_ONERROR)
        );
        llEmpty.setVisibility(View.GONE);

        // Puts the adapter into its loading state for the first page.
        selectorAdapter.startLoading();

        return view;
    }

    public void loadData(int startPosition, int pageIndex) {
        presenter.loadSC(startPosition, pageIndex);
    }

    /**
     * Joins the ids with ";" and leaves no trailing separator. For example, ids 4, 9 and 12 give
     * "4;9;12", and an empty list gives an empty string.
     */
    private String getUserOrGroupIds(List<UserOrGroup> userOrGroups) {
        String list = "";
        boolean first = true;
        for (UserOrGroup userOrGroup : userOrGroups) {
            if (first) {
                list += userOrGroup.getId();
                first = false;
            } else {
                list += ";" + userOrGroup.getId();
            }
        }
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the chat items stored under CHAT_SUBSCRIBE_DOCLIST and detaches the presenter
        // from this view while the view is torn down.
        chatHelper.removeChatItems(CHAT_SUBSCRIBE_DOCLIST);
        presenter.onDetachView();
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // The refresh spinner stops even when no dialog is shown. A throwable whose message is
        // null or empty gets no dialog, and neither does a fragment with no activity.
        mSwipeRefreshLayout.setRefreshing(false);
        if (getActivity() != null && !TextUtils.isEmpty(throwable.getMessage())) {
            ServerErrorDialog
                    .newInstance(throwable)
                    .show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
        loadingUsers = false;
    }

    @Override
    public void updateAdapter(RResult<SecurityClassification> documentRResult, boolean isClear) {

        // With isClear set, the current items are dropped first, so a fresh page replaces the list
        // instead of being appended to it.
        if (isClear) {
            selectorAdapter.clearItems();
        }
        selectorAdapter.endLoading(new ArrayList<>(documentRResult.getResultList()), true);
        mSwipeRefreshLayout.setRefreshing(false);

        // The empty view appears only when the adapter holds no items after this page. If
        // FilterSelectUsersUtil has a search text set, the text is document_not_found; otherwise
        // it is document_no. The image is the same in both cases.
        if (selectorAdapter.getOSItemCount() > 0) {
            llEmpty.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(FilterSelectUsersUtil.getInstance(getContext()).osGetSearchText())) {
                noContentIV.setImageResource(R.drawable.ic_lost_doc);
                documnetNotFoundTV.setText(R.string.document_not_found);
            } else {
                noContentIV.setImageResource(R.drawable.ic_lost_doc);
                documnetNotFoundTV.setText(R.string.document_no);
            }
            llEmpty.setVisibility(View.VISIBLE);
        }
        loadingUsers = false;
    }

    /**
     * Clears the items, redraws the now empty list, and puts the adapter back into its loading
     * state, so paging starts over from the beginning.
     */
    public void updateListByFilter(int typeCache) {
        selectorAdapter.clearItems();
        selectorAdapter.notifyDataSetChanged();
        selectorAdapter.startLoading();
    }

    /**
     * Builds a KazFilter from the two paging values through FilterHelper's builder.
     */
    public KazFilter createKazFilter(int startPosition, int pageIndex) {
        return new FilterHelper.FilterHelperBuilder()
                .setPosition(startPosition)
                .setCount(pageIndex)
                .build();
    }

    public static enum LIST_TYPE {
        USERS,
        GROUPS,
        ROLES,
        SECURITY
    }

    /**
     * Receives the selected classifications when done is pressed. It is implemented either by the
     * object passed to the constructor or by the host activity.
     */
    public interface FragmentCallback{
        void onDoneClick(ArrayList<SecurityClassification> markedItems);
    }
}
