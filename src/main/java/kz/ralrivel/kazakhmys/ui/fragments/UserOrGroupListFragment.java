/*
 * Shows a paged list of users or groups that the user can swipe to refresh and tick, and passes
 * every tick and every page request to an OnChangeStateListener set by the host. The host pushes
 * pages in through addUserOrGroupList. A page that arrives before the view exists is held in
 * initData and applied when onCreateView builds the adapter. The adapter asks for more through
 * onLoadNeed, which becomes onLoadNead with the current item count as the offset, while a swipe
 * clears the list and asks again from offset 0. Ticked state is read from
 * UserOrGroupSelectedTabbedActivity's set, both when the adapter is built and on each resume.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupSelectedTabbedActivity;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupSelectedListAdapter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class UserOrGroupListFragment extends Fragment implements UserOrGroupSelectedListAdapter.OnItemEventListener {

    /**
     * Injected in onCreateView and handed to the adapter, so injection has to happen before
     * initAdapter runs.
     */
    @Inject
    ServerConfig serverConfig;
    @BindView(R.id.user_or_group_list_RV)
    RecyclerView userOrGroupListRV;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    /**
     * Empty-state panel: hidden when the view is created and shown by addUserOrGroupList when the
     * adapter holds no items.
     */
    @BindView(R.id.llEmpty)
    View llEmpty;
    @BindView(R.id.no_content_IV)
    ImageView noContentIV;
    @BindView(R.id.documnet_not_found_TV)
    TextView documnetNotFoundTV;

    private UserOrGroupSelectedListAdapter userOrGroupSelectedListAdapter;

    /**
     * Refresh, item clicks and load requests call this without a null check, so it must be set
     * before the view can be used.
     */
    OnChangeStateListener onChangeStateListener;

    /**
     * Read from the arguments: 0 selects the users empty message, 1 the groups message, and any
     * other value clears the image.
     */
    private int fragmentIdentifier;

    /**
     * Each early call replaces this value, so only the most recent page given before the view
     * exists is applied.
     */
    private List<UserOrGroup> initData;

    public UserOrGroupListFragment() {
        // Required empty public constructor
    }


    /**
     * The identifier is stored in the arguments rather than in a field, so it is still there when
     * the system re-creates the fragment.
     */
    public static UserOrGroupListFragment newInstance(int fragmentIdentifier) {

        Bundle args = new Bundle();
        UserOrGroupListFragment fragment = new UserOrGroupListFragment();
        args.putInt("kz.ralrivel.kazakhmys.FRAGMENT_IDENT", fragmentIdentifier);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnChangeStateListener(OnChangeStateListener onChangeStateListener) {
        this.onChangeStateListener = onChangeStateListener;
    }

    /**
     * Appends a page. Once the view exists it also stops the refresh spinner and updates the empty
     * state.
     */
    public void addUserOrGroupList(List<UserOrGroup> users) {
        if (userOrGroupSelectedListAdapter != null) {
            swiperefresh.setRefreshing(false);
            userOrGroupSelectedListAdapter.addNewItems(users);
        } else {
            // View is not created yet; the data is applied in initAdapter()
            initData = users;
            // Returns before the empty-state step because the bound views do not exist yet.
            return;
        }

        // This uses the adapter's total count, not the page size. If 20 items are shown and the
        // next page is empty, the count is still 20 and the panel stays hidden.
        if(userOrGroupSelectedListAdapter!=null&&userOrGroupSelectedListAdapter.getItemCount()>0){
            llEmpty.setVisibility(View.GONE);
        }
        else {
            if (fragmentIdentifier == 0){
                noContentIV.setImageResource(R.drawable.search_user_empty);
                documnetNotFoundTV.setText(R.string.list_users_empty);
            }
            else if (fragmentIdentifier == 1){
                noContentIV.setImageResource(R.drawable.search_user_empty);
                documnetNotFoundTV.setText(R.string.list_groups_empty);
            }
            else {
                noContentIV.setImageDrawable(null);
            }

            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing before the adapter exists, and leaves initData as it is.
     */
    public void clearUserOrGroupList(){
        if (userOrGroupSelectedListAdapter != null) {
            userOrGroupSelectedListAdapter.cliarItems();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the activity's selection so that ticks changed while this fragment was paused
        // are redrawn.
        if (userOrGroupSelectedListAdapter != null) {
            refreshSelectedList();
            userOrGroupSelectedListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_or_group_list, container, false);
        KazakhmysApplication.getComponent(getActivity()).inject(this);

        // Views must be bound before initAdapter and the listeners below touch them.
        ButterKnife.bind(this, view);
        // Without arguments the identifier stays 0.
        if (getArguments() != null) {
            fragmentIdentifier = getArguments().getInt("kz.ralrivel.kazakhmys.FRAGMENT_IDENT");
        }

        initAdapter();

        // A swipe empties the list first, so the page requested from offset 0 replaces the rows
        // instead of adding to them.
        swiperefresh.setOnRefreshListener(() -> {
            clearUserOrGroupList();
            onChangeStateListener.onLoadNead(0,this);
        });

        llEmpty.setVisibility(View.GONE);

        return view;
    }

    private void initAdapter() {
        // Vertical list whose size does not depend on its content. The fragment is the adapter's
        // listener for clicks and load requests.
        userOrGroupListRV.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);

        userOrGroupListRV.setLayoutManager(layoutManager);

        userOrGroupSelectedListAdapter = new UserOrGroupSelectedListAdapter(getActivity(), serverConfig, userIdAndTokenHelper);
        userOrGroupSelectedListAdapter.setOnItemEventListener(this);
        userOrGroupListRV.setAdapter(userOrGroupSelectedListAdapter);

        // The pending page is added here without updating the empty-state panel.
        if(initData!=null){
            userOrGroupSelectedListAdapter.addNewItems(initData);
        }
        refreshSelectedList();
    }

    /**
     * Casts the host to UserOrGroupSelectedTabbedActivity, so any other host fails here.
     */
    public void refreshSelectedList(){
        if (((UserOrGroupSelectedTabbedActivity) getActivity()).getSelectedUserOrGroupSet() != null) {
            userOrGroupSelectedListAdapter.addNewSelectedList(getSelectedUserSet());
        }
    }

    /**
     * Returns an empty set when the host is not that activity.
     */
    private Set<UserOrGroup> getSelectedUserSet() {
         if (getActivity() instanceof UserOrGroupSelectedTabbedActivity){
            return ((UserOrGroupSelectedTabbedActivity)getActivity()).getSelectedUserOrGroupSet();
        }
        else {
            return new LinkedHashSet<>();
        }
    }

    @Override
    public void onItemClick(UserOrGroup user, boolean isAdded) {
        // Passes the adapter's item and flag to the host unchanged.
        onChangeStateListener.updateUsersSet(user, isAdded);
    }

    @Override
    public void onLoadNeed() {
        // The offset is the number of rows already loaded. With 20 rows, the next request asks
        // from offset 20.
        onChangeStateListener.onLoadNead(userOrGroupSelectedListAdapter.getItemCount(), this);
    }

    /**
     * Both list fragments report to their host through this interface. The second argument tells
     * the host which fragment is asking.
     */
    public interface OnChangeStateListener {
        void updateUsersSet(UserOrGroup user, boolean isAdded);
        void onLoadNead(int offset, Fragment userOrGroupsListFragment);
    }
}
