/*
 * Feeds a user-or-group list screen. getAllUsersAndGroups hands an already loaded list straight to
 * the view. getAllUsersByGroup builds a paged KazFilter with createUserListFilter and asks the
 * user management service for one group's members, then passes either the result list or the error
 * to the view.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.common.base.Joiner;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class UserOrGroupListPresenter extends ActivityPresenter<UserOrGroupListPresenter.MvpView> {


    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    public interface MvpView {
        void updateData(List<UserOrGroup> userList);

        void showServerErrorDialog(Throwable throwable);
    }

    public UserOrGroupListPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Makes no request and passes the given list straight to the view.
     */
    public void getAllUsersAndGroups(List<UserOrGroup> userOrGroupList, String filter, int position) {
        if (mvpView != null)
            mvpView.updateData(userOrGroupList);
    }

    /**
     * Passes null as the id list, so the filter carries only paging and the optional name search.
     */
    public void getAllUsersByGroup(String unitedGroupId, String filter, int position) {
        KazFilter kazFilter = createUserListFilter(null, filter, position);
        userManagementClientServiceRx.getAllUsersByGroup(unitedGroupId, kazFilter, APICache.CACHE_NONE).subscribe(listRResult -> {
            // A null result is dropped without updating the view.
            if (listRResult != null && mvpView != null)
                mvpView.updateData(listRResult.getObjectList());
        }, t -> {
            t.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(t);
        });
    }

    /**
     * Always requests 25 items from the given position. A non-empty list adds one id IN item: ids
     * pass through a LinkedHashSet, which drops duplicates and keeps first-seen order, then are
     * joined with semicolons, with null ids skipped. For example, ids a, b, a, null give the value
     * "a;b". A non-empty filter adds a FIO CONTAIN item, so position 50 with filter "Ab" yields
     * position 50, count 25 and FIO containing "Ab".
     */
    private KazFilter createUserListFilter(List<UserOrGroup> userOrGroupList, String filter, int position) {
        KazFilter kazFilter = new KazFilter();

        // set position & count
        kazFilter.setPosition(position);
        kazFilter.setCountFilter(25);

        // if user list exists
        if (userOrGroupList != null && userOrGroupList.size() > 0) {
            Set<String> userIds = new LinkedHashSet<>();
            for (UserOrGroup user : userOrGroupList) {
                userIds.add(user.getUserOrGroupId());
            }

            String userIdsF = Joiner.on(";").skipNulls().join(userIds);
            kazFilter.addToItems(new FilterItem().setField("id")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.IN).setValue(userIdsF));
        }

        // filter
        if (!TextUtils.isEmpty(filter)) {
            kazFilter.addToItems(new FilterItem().setField("FIO")
                    .setFType(FilterFieldType.STRING)
                    .setCondition(FilterCondition.CONTAIN).setValue(filter));
        }

        return kazFilter;
    }


}
