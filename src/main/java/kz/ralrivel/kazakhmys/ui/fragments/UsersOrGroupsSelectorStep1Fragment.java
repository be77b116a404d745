/*
 * Fragment for the first step of choosing users or groups. It shows up to four buttons (users,
 * groups, security and roles) and forwards each click to a FragmentCallback. onViewCreated decides
 * which buttons show. An active-tab argument hides one button and leaves the others as laid out;
 * otherwise renderButtons applies boolean show flags from the arguments together with the offline
 * state. Offline changes re-run renderButtons only when no active tab is given.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.ARG;

public class UsersOrGroupsSelectorStep1Fragment extends BaseLoadingFragment {
    /**
     * Set by the constructor or, failing that, taken from the host in onAttach; each click handler
     * skips the call while it is null.
     */
    private FragmentCallback fragmentCallback;
    @BindView(R.id.bStepUser)
    View bStepUser;
    @BindView(R.id.bStepGroups)
    View bStepGroups;
    @BindView(R.id.bStepSecurity)
    View bStepSecurity;
    @BindView(R.id.bStepRoles)
    View bStepRoles;

    public UsersOrGroupsSelectorStep1Fragment() {
    }

    /**
     * A fragment the framework recreates goes through the empty constructor and loses this
     * callback, which is why onAttach falls back to the host context.
     */
    public UsersOrGroupsSelectorStep1Fragment(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (fragmentCallback == null && context instanceof FragmentCallback) {
            fragmentCallback = (FragmentCallback) context;
        }
    }

    /**
     * The bundle is used as is, so its show flags and active-tab key drive onViewCreated.
     */
    public static UsersOrGroupsSelectorStep1Fragment newInstance(FragmentCallback fragmentCallback, Bundle bundle) {
        UsersOrGroupsSelectorStep1Fragment fragment = new UsersOrGroupsSelectorStep1Fragment(fragmentCallback);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment receive options menu callbacks from the host.
        setHasOptionsMenu(true);
    }
    /**
     * Redraws the buttons whenever connectivity changes, unless an active tab is given, because
     * groups, roles and security are hidden while offline.
     */
    @Override
    public void onOfflineStateChange(boolean isOffline) {
        super.onOfflineStateChange(isOffline);
        Bundle arguments = getArguments();
        // Missing arguments also lead here, but renderButtons then does nothing.
        if (arguments == null || !arguments.containsKey(ARG.SELECT_USER_ACTIVE_TAB))
            renderButtons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_usersorgroups_step1, container, false);

        //------------------ Bind all views
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //------------------ Get Arguments
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(ARG.SELECT_USER_ACTIVE_TAB)) {
                // Unknown values, including the -1 default, match no case and hide nothing.
                int tabPosition = arguments.getInt(ARG.SELECT_USER_ACTIVE_TAB, -1);

                switch (tabPosition) {
                    case (ARG.ACTION_SELECT_USER_DISABLE_GROUP): {
                        //----------- Group tab

                        bStepGroups.setVisibility(View.GONE);
                        break;
                    }
                    case (ARG.ACTION_SELECT_USER_DISABLE_ROLES): {
                        //----------- User pattern roles
                        bStepRoles.setVisibility(View.GONE);
                        break;
                    }
                }
            } else {
                renderButtons();
            }

        }
    }

    private void renderButtons() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Returns early while the views are unbound, such as when connectivity changes before
            // onCreateView or after unbind has nulled the fields.
            if (bStepUser == null)
                return;
            // Every flag defaults to true when absent. The user button ignores connectivity, while
            // the other three also require being online. Example: with GROUP_SHOW absent while
            // offline, groups is hidden and users is visible.
            if (arguments.getBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_USER_SHOW", true))
                bStepUser.setVisibility(View.VISIBLE);
            else
                bStepUser.setVisibility(View.GONE);
            if (arguments.getBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW", true) && !isOffline())
                bStepGroups.setVisibility(View.VISIBLE);
            else
                bStepGroups.setVisibility(View.GONE);
            if (arguments.getBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_ROLES_SHOW", true) && !isOffline())
                bStepRoles.setVisibility(View.VISIBLE);
            else
                bStepRoles.setVisibility(View.GONE);
            if (arguments.getBoolean("kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_SECURITY_SHOW", true) && !isOffline())
                bStepSecurity.setVisibility(View.VISIBLE);
            else
                bStepSecurity.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bStepUser)
    public void onAddUsers() {
        // Clicks are dropped while no callback is set.
        if (fragmentCallback != null) {
            fragmentCallback.onAddUserClick();
        }
    }

    @OnClick(R.id.bStepGroups)
    public void onAddGroups() {
        if (fragmentCallback != null) {
            fragmentCallback.onAddGroupsClick();
        }
    }

    @OnClick(R.id.bStepSecurity)
    public void onAddSecurity() {
        if (fragmentCallback != null) {
            fragmentCallback.onAddSecurityClick();
        }
    }

    @OnClick(R.id.bStepRoles)
    public void onAddRoles() {
        if (fragmentCallback != null) {
            fragmentCallback.onAddRolesClick();
        }
    }

    /**
     * Implemented by the host or passed to newInstance; this fragment's buttons call the four add
     * methods.
     */
    public interface FragmentCallback {
        void onDoneClick(ArrayList<UserOrGroup> userList);

        void onAddUserClick();

        void onAddGroupsClick();

        void onAddSecurityClick();

        void onAddRolesClick();
    }
}
