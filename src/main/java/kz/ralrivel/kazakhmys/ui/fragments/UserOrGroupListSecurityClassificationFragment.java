/*
 * Works like UserOrGroupListFragment's paged, tickable list of users and groups, and also lets the
 * user pick security classifications from a search dropdown. Picks are kept in
 * securityClassificationsList keyed by id and shown as deletable tags. Each pick or tag deletion
 * clears the list and asks onChangeStateListener for a page at offset 0. Dropdown searches go
 * through the injected presenter, which is attached to this fragment as its MvpView. Ids already
 * picked are excluded from searches, and async results come back through showSC.
 * getSecurityClassificationsIds combines the current picks with the filter value passed in
 * newInstance into one string.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.common.base.Joiner;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.activity.UserOrGroupSelectedTabbedActivity;
import kz.ralrivel.kazakhmys.ui.adapters.SearchSCAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupSelectedListAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.UserOrGroupListSecurityClassificationFragmentPresenter;
import kz.ralrivel.kazakhmys.utils.DelayAutoCompleteTextView;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class UserOrGroupListSecurityClassificationFragment extends Fragment implements UserOrGroupSelectedListAdapter.OnItemEventListener, UserOrGroupListSecurityClassificationFragmentPresenter.MvpView{

    @Inject
    ServerConfig serverConfig;
    @BindView(R.id.user_or_group_list_RV)
    RecyclerView userOrGroupListRV;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @BindView(R.id.llEmpty)
    View llEmpty;
    @BindView(R.id.no_content_IV)
    ImageView noContentIV;
    @BindView(R.id.documnet_not_found_TV)
    TextView documnetNotFoundTV;

    private UserOrGroupSelectedListAdapter userOrGroupSelectedListAdapter;

    /**
     * Uses UserOrGroupListFragment's interface, so one host can serve both fragments. It must be
     * set before refreshes, tag changes, clicks or load requests, since those paths call it
     * without a null check.
     */
    UserOrGroupListFragment.OnChangeStateListener onChangeStateListener;

    private int fragmentIdentifier;

    private List<UserOrGroup> initData;

    @BindView(R.id.acSearchSC)
    DelayAutoCompleteTextView acSearchSC;
    @BindView(R.id.tag_group)
    TagView tagView;
    @Inject
    UserOrGroupListSecurityClassificationFragmentPresenter presenter;

    private SearchSCAdapter searchSCAdapter;

    /**
     * Classification picks keyed by id. The keys serve as the excluded ids for searches and match
     * the tags' idString. Because this is a HashMap, its iteration order is unspecified.
     */
    private HashMap<String, SecurityClassification> securityClassificationsList;
    /**
     * Taken from the arguments and appended after the picked ids in getSecurityClassificationsIds.
     * It is null when newInstance received null.
     */
    private FilterItem filterItemSequrityClassification;

    public UserOrGroupListSecurityClassificationFragment() {
        // Required empty public constructor
    }


    /**
     * The filter item goes into the arguments as a Parcelable next to the identifier.
     */
    public static UserOrGroupListSecurityClassificationFragment newInstance(int fragmentIdentifier, FilterItem filterItem) {
        Bundle args = new Bundle();
        UserOrGroupListSecurityClassificationFragment fragment = new UserOrGroupListSecurityClassificationFragment();
        args.putInt("kz.ralrivel.kazakhmys.FRAGMENT_IDENT", fragmentIdentifier);
        args.putParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION", filterItem);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnChangeStateListener(UserOrGroupListFragment.OnChangeStateListener onChangeStateListener) {
        this.onChangeStateListener = onChangeStateListener;
    }

    public void addUserOrGroupList(List<UserOrGroup> users) {
        if (userOrGroupSelectedListAdapter != null) {
            swiperefresh.setRefreshing(false);
            userOrGroupSelectedListAdapter.addNewItems(users);
        } else {
            // View is not created yet; the data is applied in initAdapter()
            initData = users;
            return;
        }

        if(userOrGroupSelectedListAdapter!=null&&userOrGroupSelectedListAdapter.getItemCount()>0){
            llEmpty.setVisibility(View.GONE);
        }
        else {
            // Unlike UserOrGroupListFragment, the empty state here always shows the users message.
            noContentIV.setImageResource(R.drawable.search_user_empty);
            documnetNotFoundTV.setText(R.string.list_users_empty);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void clearUserOrGroupList(){
        // Does nothing before the adapter exists.
        if (userOrGroupSelectedListAdapter != null) {
            userOrGroupSelectedListAdapter.cliarItems();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userOrGroupSelectedListAdapter != null) {
            // Redraws ticks from the activity's selection after a pause.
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
        View view = inflater.inflate(R.layout.fragment_user_or_group_sc_list, container, false);
        KazakhmysApplication.getComponent(getActivity()).inject(this);

        ButterKnife.bind(this, view);
        // A new map is created on each view creation, so picks start empty whenever the view is
        // rebuilt.
        securityClassificationsList = new HashMap<>();
        // getArguments is used without a null check, so the fragment has to be created through
        // newInstance.
        fragmentIdentifier = getArguments().getInt("kz.ralrivel.kazakhmys.FRAGMENT_IDENT");
        filterItemSequrityClassification = getArguments().getParcelable("kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION");
        // The presenter is attached before the search adapter is built, because searches call it.
        presenter.onAttachView(this, this, view);

        initAdapter();

        // The list is cleared first so that the page at offset 0 replaces the rows.
        swiperefresh.setOnRefreshListener(() -> {
            clearUserOrGroupList();
            onChangeStateListener.onLoadNead(0, this);
        });

        tagView.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onTagDeleted(TagView tagView, Tag tag, int i) {
                acSearchSC.clearFocus();
                tagView.remove(i);
                securityClassificationsList.remove(tag.idString);
                reloadUsersList(securityClassificationsList);
            }
        });

        // Offers two search paths. searchSync returns results directly, while search returns them
        // later through showSC. Both exclude picked ids joined with ';': picks "a" and "b" give
        // "a;b" or "b;a", depending on map order, and null keys are skipped.
        searchSCAdapter = new SearchSCAdapter(getActivity(), new SearchSCAdapter.IAdapter() {
            @Override
            public List<SecurityClassification> searchSync(String filter, int offset, int limit) {
                String excludedIds = Joiner.on(";").skipNulls().join(securityClassificationsList.keySet());
                return presenter.loadSCSync(filter, excludedIds, offset, limit);
            }

            @Override
            public void search(String filter, int offset, int limit) {
                String excludedIds = Joiner.on(";").skipNulls().join(securityClassificationsList.keySet());
                presenter.loadSC(filter, excludedIds, offset, limit);
            }
        });
        acSearchSC.setAdapter(searchSCAdapter);
        acSearchSC.setDropDownBackgroundResource(R.color.white);
        acSearchSC.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                SecurityClassification securityClassification = searchSCAdapter.getItem(position);
                // A duplicate is detected by id. Instead of a second tag, a toast is shown and no
                // reload happens.
                if (!securityClassificationsList.containsKey(securityClassification.getId())) {
                    securityClassificationsList.put(securityClassification.getId(), securityClassification);
                    final Tag tag = new Tag(securityClassification.getGname());
                    tag.idString = securityClassification.getId();
                    tag.isDeletable = true;
                    tag.layoutColor = getResources().getColor(R.color.blue);
                    // The pressed colour equals the normal colour, so the tag does not change when
                    // pressed.
                    tag.layoutColorPress = tag.layoutColor;
                    tag.deleteIndicatorIcon = R.drawable.ic_tag_del;
                    tag.deleteIndicatorSize = 32;
                    tagView.addTag(tag);
                    reloadUsersList(securityClassificationsList);
                } else {
                    Toast.makeText(getActivity(), "Уже добавлен", Toast.LENGTH_LONG).show();
                }
                // Whether or not the pick was new, the suggestions and the typed text are cleared.
                searchSCAdapter.removeAllItems();
                acSearchSC.clearFocus();
                acSearchSC.setText("");
            }
        });

        llEmpty.setVisibility(View.GONE);

        return view;
    }

    private void reloadUsersList(HashMap<String, SecurityClassification> securityClassificationsList) {
        // Empties the list and requests from offset 0 so that the results restart after the picks
        // change.
        clearUserOrGroupList();
        onChangeStateListener.onLoadNead(0,this);
    }

    private void initAdapter() {
        // Builds a vertical list with this fragment as item listener, then applies any pending
        // page and the activity's selection.
        userOrGroupListRV.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);

        userOrGroupListRV.setLayoutManager(layoutManager);

        userOrGroupSelectedListAdapter = new UserOrGroupSelectedListAdapter(getActivity(), serverConfig, userIdAndTokenHelper);
        userOrGroupSelectedListAdapter.setOnItemEventListener(this);
        userOrGroupListRV.setAdapter(userOrGroupSelectedListAdapter);

        if(initData!=null){
            userOrGroupSelectedListAdapter.addNewItems(initData);
        }
        refreshSelectedList();
    }

    public void refreshSelectedList(){
        // Casts the host to UserOrGroupSelectedTabbedActivity, so any other host fails here.
        if (((UserOrGroupSelectedTabbedActivity) getActivity()).getSelectedUserOrGroupSet() != null) {
            userOrGroupSelectedListAdapter.addNewSelectedList(getSelectedUserSet());
        }
    }

    private Set<UserOrGroup> getSelectedUserSet() {
        // Returns an empty set when the host is not that activity.
        if (getActivity() instanceof UserOrGroupSelectedTabbedActivity){
            return ((UserOrGroupSelectedTabbedActivity)getActivity()).getSelectedUserOrGroupSet();
        }
        else {
            return new LinkedHashSet<>();
        }
    }

    @Override
    public void onItemClick(UserOrGroup user, boolean isAdded) {
        onChangeStateListener.updateUsersSet(user, isAdded);
    }

    @Override
    public void onLoadNeed() {
        // The offset is the current row count, so 20 loaded rows produce a request from offset 20.
        onChangeStateListener.onLoadNead(userOrGroupSelectedListAdapter.getItemCount(), this);
    }

    @Override
    public void showSC(List<SecurityClassification> securitiClassificationRefs) {
        // Hands the presenter's async search results to the dropdown adapter.
        searchSCAdapter.onSearchResultAsync(securitiClassificationRefs);
    }

    @Override
    public void showServerErrorDialog(Throwable error) {
        // Shows the dialog only while the fragment is attached and the error has a non-empty
        // message. Other errors produce no dialog.
        if (getActivity() != null && !TextUtils.isEmpty(error.getMessage())) {
            ServerErrorDialog.newInstance(error).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    // Selected classification ids joined with ';', followed by the filter value if one was passed in
    public String getSecurityClassificationsIds() {
        String res = "";
        // Stays true while no pick has been added, which decides whether a separator goes before
        // the filter value.
        boolean first = true;
        // Joins ids in the map's iteration order. For example, picks "a" and "b" with filter value
        // "v" give "a;b;v" or "b;a;v".
        for (SecurityClassification securityClassification: securityClassificationsList.values()){
            if (first){
                first = false;
                res +=securityClassification.getId();
            }
            else {
                res +=";"+securityClassification.getId();
            }
        }
        // With nothing picked and a filter present, the result is the filter value alone, e.g. "v".
        // With neither, it is "".
        if (filterItemSequrityClassification!=null){
            res +=(first ? "" : ";")+filterItemSequrityClassification.getValue();
        }
        return res;
    }
}
