/*
 * Fragment that shows a pull-to-refresh list of checkable UserOrGroup items and passes paging
 * requests and check changes to an outside listener. Data can arrive through addUserOrGroupList
 * before the view exists; it is buffered in initData and loaded when onCreateView builds the
 * adapter. The host activity owns the set of selected items, and refreshSelectedList copies that
 * set into the adapter at creation and on each resume. setOnChangeStateListener must be called
 * first, because the swipe, paging and click handlers call the listener without a null check.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class UserPatternRolesListFragment extends Fragment implements UserOrGroupSelectedListAdapter.OnItemEventListener {

    @Inject
    ServerConfig serverConfig;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @BindView(R.id.user_or_group_list_RV)
    RecyclerView userOrGroupListRV;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.llEmpty)
    View llEmpty;
    @BindView(R.id.no_content_IV)
    ImageView noContentIV;
    @BindView(R.id.documnet_not_found_TV)
    TextView documnetNotFoundTV;


    private int fragmentIdentifier;
    private UserOrGroupSelectedListAdapter userOrGroupSelectedListAdapter;
    /**
     * Holds the list handed in before the adapter existed; only the last such list is kept.
     */
    private List<UserOrGroup> initData;
    UserOrGroupListFragment.OnChangeStateListener onChangeStateListener;

    public UserPatternRolesListFragment() {
    }

    public static UserPatternRolesListFragment newInstance(int FRAGMENT_IDENT) {
        UserPatternRolesListFragment f = new UserPatternRolesListFragment();
        Bundle args = new Bundle();
        args.putInt("kz.ralrivel.kazakhmys.FRAGMENT_IDENT", FRAGMENT_IDENT);
        f.setArguments(args);
        return f;
    }

    public void setOnChangeStateListener(UserOrGroupListFragment.OnChangeStateListener onChangeStateListener) {
        this.onChangeStateListener = onChangeStateListener;
    }

    /**
     * Before onCreateView, the list replaces initData and nothing else happens. Afterwards, it is
     * appended to the adapter and the refresh spinner stops. Example: two calls with 10 and then 5
     * items before the view exists leave only the 5-item list to be shown.
     */
    public void addUserOrGroupList(List<UserOrGroup> userOrGroupList) {
        if (userOrGroupSelectedListAdapter != null) {
            swiperefresh.setRefreshing(false);
            userOrGroupSelectedListAdapter.addNewItems(userOrGroupList);
        } else {
            initData = userOrGroupList;
            return;
        }
        // Once the adapter exists, the empty state follows its item count.
        if (userOrGroupSelectedListAdapter != null && userOrGroupSelectedListAdapter.getItemCount() > 0) {
            llEmpty.setVisibility(View.GONE);
        } else {
            // On an empty result, shows the user-search empty image with the roles-empty text.
            noContentIV.setImageResource(R.drawable.search_user_empty);
            documnetNotFoundTV.setText(R.string.search_roles_empty);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Has no effect before the adapter exists, and initData is not touched.
     */
    public void clearUserOrGroupList() {
        if (userOrGroupSelectedListAdapter != null) {
            userOrGroupSelectedListAdapter.cliarItems();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the host's current selection, then redraws every row so the check marks follow
        // it.
        if (userOrGroupSelectedListAdapter != null) {
            refreshSelectedList();
            userOrGroupSelectedListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_or_group_list, container, false);
        // Injection and binding must both come before initAdapter, which passes serverConfig and
        // userIdAndTokenHelper to the adapter and uses userOrGroupListRV.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, rootView);
        // Throws if the fragment was created without an arguments bundle, that is, not through
        // newInstance.
        fragmentIdentifier = getArguments().getInt("kz.ralrivel.kazakhmys.FRAGMENT_IDENT");

        initAdapter();
        // Pull-to-refresh empties the list and asks the listener for data from offset 0.
        swiperefresh.setOnRefreshListener(() -> {
            clearUserOrGroupList();
            onChangeStateListener.onLoadNead(0, this);
        });
        // The empty state starts hidden, so it only appears after the first addUserOrGroupList
        // call that reaches a created adapter.
        llEmpty.setVisibility(View.GONE);
        return rootView;
    }

    private void initAdapter() {
        userOrGroupListRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userOrGroupListRV.setLayoutManager(layoutManager);
        userOrGroupSelectedListAdapter = new UserOrGroupSelectedListAdapter(getActivity(),
                serverConfig, userIdAndTokenHelper);
        userOrGroupSelectedListAdapter.setOnItemEventListener(this);
        userOrGroupListRV.setAdapter(userOrGroupSelectedListAdapter);
        if (initData != null) {
            userOrGroupSelectedListAdapter.addNewItems(initData);
        }
        refreshSelectedList();
    }

    public void refreshSelectedList() {
        // Casts the host unconditionally, so this needs a UserOrGroupSelectedTabbedActivity host;
        // a null set leaves the adapter's selection unchanged.
        if (((UserOrGroupSelectedTabbedActivity) getActivity()).getSelectedUserOrGroupSet() != null) {
            userOrGroupSelectedListAdapter.addNewSelectedList(getSelectedUserSet());
        }
    }

    private Set<UserOrGroup> getSelectedUserSet() {
        if (getActivity() instanceof UserOrGroupSelectedTabbedActivity) {
            return ((UserOrGroupSelectedTabbedActivity) getActivity()).getSelectedUserOrGroupSet();
        } else {
            return new LinkedHashSet<>();
        }
    }

    @Override
    public void onItemClick(UserOrGroup userOrGroup, boolean isChecked) {
        onChangeStateListener.updateUsersSet(userOrGroup, isChecked);
    }

    @Override
    public void onLoadNeed() {
        // The offset for the next page is the number of rows already held: with 20 items, the
        // listener is asked to load from 20.
        onChangeStateListener.onLoadNead(userOrGroupSelectedListAdapter.getItemCount(), this);
    }

    public interface OnChangeStateListener {
        void onLoadNead(int offset, int fragmentIdentifier);

        void updateUsersSet(UserOrGroup userOrGroup, boolean isChecked);
    }
}
