/*
 * Shows a list of users or groups for one content item, lets the user delete entries and, through
 * a callback, add or open them. Values come from the bound item's user list or, with no item, from
 * the local selectedUsers list, and setValue builds a new adapter on every call. After each change
 * renderAddButton hides the add area once the count reaches the limit, taken from the item or from
 * maxUserCount. Deletion updates the backing list, the adapter, the callback and onChangeValue, in
 * that order.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.UserOrGroupListAdapterContentItem;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public class UserChoiceContentItemView
        extends BaseContentItemView<List<UserOrGroup>>
        implements UserOrGroupListAdapterContentItem.OnItemEventListener {

    @BindView(R.id.rvUserChoiceContentItem)
    RecyclerView rvUserChoiceContentItem;

    /**
     * Local selection, used only while no item is bound; setValue replaces it with a copy.
     */
    List<UserOrGroup> selectedUsers;

    /**
     * A negative value means no limit; init sets -1.
     */
    private int maxUserCount;
    UserChoiceCallback userChoiceCallback;
    private UserOrGroupListAdapterContentItem adapter;

    public void setMaxUserCount(int maxUserCount) {
        this.maxUserCount = maxUserCount;
    }

    public UserChoiceContentItemView(Context context) {
        super(context);
        init();

    }

    public UserChoiceContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserChoiceContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so the limit and the local list exist before any refresh.
     */
    private void init() {
        maxUserCount = -1;
        selectedUsers = new ArrayList<UserOrGroup>();
        refreshData();
    }

    public void setUserChoiceCallback(UserChoiceCallback userChoiceCallback) {
        this.userChoiceCallback = userChoiceCallback;
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, ViewGroup parent) {
        inflate(getContext(), R.layout.view_ci_user_choice, this);
        super.onCreateView(inflater, parent);
        ButterKnife.bind(this);
        refreshData();
    }


    @OnClick(R.id.bUserAddContentItem)
    public void onAddUserClick() {
        if (userChoiceCallback != null)
            userChoiceCallback.onAddUserClick();
        else if (getContext() instanceof AppCompatActivity) {
        }
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        // The read area stays visible in both modes; only the edit area with the add button hides
        // when read-only, and the adapter gets the same flag and redraws its rows.
        vRead.setVisibility(VISIBLE);
        vEdit.setVisibility(isReadOnly() ? GONE : VISIBLE);
        if (adapter != null) {
            adapter.setReadOnly(isReadOnly());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshData() {
        if (item!=null) {
            setTitle(item.getThisContentHolderLink().getContentItem().getOName());
            setValue(item.getThisContentHolderLink().getContentItem().getUsers());
        } else {
            setValue(selectedUsers);
        }
        renderAddButton();
        validateData(false);
    }

    private void renderAddButton() {
        if (item!=null) {
            if (!isReadOnly()) {
                // With a limit of 3 and 3 users, 3 >= 3 hides the add area; a null user list
                // counts as 0. In read-only mode nothing changes here, since setReadOnly has
                // already hidden the area.
                if (item.getThisContentHolderLink().getContentItem().isSetMaxUserCount() && (item.getThisContentHolderLink().getContentItem().getUsers()==null ? 0 : item.getThisContentHolderLink().getContentItem().getUsers().size())>=item.getThisContentHolderLink().getContentItem().getMaxUserCount())
                    vEdit.setVisibility(GONE);
                else
                    vEdit.setVisibility(VISIBLE);
            }
        } else{
            if (!isReadOnly()) {
                // A maxUserCount of -1 skips the check, so the add area stays visible.
                if (maxUserCount>=0 && selectedUsers.size()>=maxUserCount)
                    vEdit.setVisibility(GONE);
                else
                    vEdit.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public List<UserOrGroup> getValue() {
        // Returns the adapter's rows, not selectedUsers or the item's list.
        return adapter.getOSItems();
    }

    @Override
    public void setValue(List<UserOrGroup> value) {
        // Copying keeps later changes to the caller's list out of selectedUsers; null becomes an
        // empty list.
        selectedUsers = (value!=null ? new ArrayList<UserOrGroup>(value) : new ArrayList<UserOrGroup>());
        // A new adapter is created on each call, taking the current read-only flag and this view
        // as its row listener.
        adapter = new UserOrGroupListAdapterContentItem(getContext(), new ServerConfig(getContext()), rvUserChoiceContentItem);
        adapter.setReadOnly(this.isReadOnly());
        adapter.setPageItemsCount(999);
        adapter.setOnItemEventListener(this);

        rvUserChoiceContentItem.setHasFixedSize(false);
        rvUserChoiceContentItem.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUserChoiceContentItem.setAdapter(adapter);

        // Hands the copied list to the adapter, then revalidates and updates the add area for the
        // new count.
        adapter.endLoading(selectedUsers);
        validateData(false);
        renderAddButton();
    }

    @Override
    public boolean checkSimpleValue() {
        // Valid only when the adapter holds at least one row.
        return adapter.getOSItemCount()>0 ? true : false;
    }

    @Override
    public void onItemClick(UserOrGroup item) {
        if (userChoiceCallback != null)
            userChoiceCallback.onUserClick(item);
    }

    @Override
    public void onUserDeleteClick(UserOrGroup item) {
        if (this.item!=null) {
            // With an item bound, its user list is edited in place; List.remove uses UserOrGroup
            // equality and removes only the first equal entry.
            this.item.getThisContentHolderLink().getContentItem().getUsers().remove(item);
        } else {
            selectedUsers.remove(item);
        }
        adapter.removeOSItem(item);
        adapter.notifyDataSetChanged();
        if (userChoiceCallback != null)
            userChoiceCallback.onUserDeleteClick(item);
        // onChangeValue runs after the lists and the callback are updated, and renderAddButton
        // runs last so that dropping below the limit shows the add area again.
        onChangeValue();
        renderAddButton();
    }

    /**
     * Host hooks for add requests and row taps, and for deletions that this view has already taken
     * out of its lists.
     */
    public interface UserChoiceCallback {
        public void onAddUserClick();
        public void onUserClick(UserOrGroup user);
        public void onUserDeleteClick(UserOrGroup user);
    }
}
