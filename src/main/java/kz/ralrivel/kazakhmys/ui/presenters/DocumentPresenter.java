/*
 * Loads users and groups, and document attachments, for a fragment view, showing a progress dialog
 * while a request runs. The constructor has the application component fill both service fields, so
 * they are ready before any request method is called. Each public method starts an Rx request. On
 * success or error it hides the dialog and, if a view is still attached, passes the result or the
 * error to the MvpView callbacks. getAllUsersAndGroups sends no request at all when the caller
 * already has a non-empty list.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.common.base.Joiner;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;
import kz.ralrivel.kazakhmys.ui.custom.view.UserPreviewView;

public class DocumentPresenter extends FragmentPresenter<DocumentPresenter.MvpView> {

    /**
     * Callbacks through which results and errors reach the attached fragment view.
     */
    public interface MvpView {
        void updateUserPreviewView(View rootView, UserPreviewView userPreviewView,
                                   List<UserOrGroup> userIdSet, List<UserOrGroup> initiatorsList);

        void updateUsersTextView(TextViewCollapsed textViewCollapsed, List<UserOrGroup> userOrGroupsIdSet);

        void showServerErrorDialog(Throwable e);

        void returnDocumentAttachmentById(Attachment result);
    }

    @Inject
    DocumentClientServiceRx documentClientServiceRx;
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    public DocumentPresenter(Context context) {
        super(context);
        // Must run in the constructor: both service fields stay null until the component fills
        // them, and every request method uses one of them.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void getAllUsersAndGroups(TextViewCollapsed textViewCollapsed, String textFilter, List<UserOrGroup> userOrGroupsList) {
        // With a non-empty list the view is updated at once and nothing is sent; a null or empty
        // list falls through to a server query.
        if (userOrGroupsList != null && userOrGroupsList.size() != 0) {
            if (mvpView != null) this.mvpView.updateUsersTextView(textViewCollapsed, userOrGroupsList);
        } else {
            showProgress();
            // The id set passed is null, so the filter value is textFilter, or an empty string
            // when textFilter is empty; the query starts at position 0 with a count of 999.
            userManagementClientServiceRx.getAllUsersAndGroups(createUserListFilter(null, textFilter, 999), kz.ralrivel.kazakhmys.handler.data.APICache.CACHE_NONE)
                    .subscribe(
                            result -> {
                                hideProgress();
                                // mvpView is checked inside the callback because it may be null by
                                // the time the response arrives.
                                if (result != null && mvpView != null)
                                    mvpView.updateUsersTextView(textViewCollapsed, result.getObjectList());
                            }, throwable -> {
                                hideProgress();
                                throwable.printStackTrace();
                                if (mvpView != null) mvpView.showServerErrorDialog(throwable);
                            }
                    );
        }

    }

    /**
     * Builds a filter with one item that matches the id field IN a value. A non-empty textFilter
     * wins. Otherwise the ids are joined with semicolons, skipping null entries: ids a and b give
     * a;b, in the set's iteration order. With no ids the value is an empty string.
     */
    private KazFilter createUserListFilter(Set<String> userIdSet, String textFilter, int filterCount) {
        KazFilter filtersKaz = new KazFilter();
        filtersKaz.setPosition(0);
        filtersKaz.setCountFilter(filterCount);
        String vals = !TextUtils.isEmpty(textFilter) ? textFilter
                : userIdSet == null ? "" : Joiner.on(";").skipNulls().join(userIdSet);
        FilterItem filterItemId = new FilterItem().setField("id").setFType(FilterFieldType.STRING).setCondition(FilterCondition.IN).setValue(vals);
        filtersKaz.addToItems(filterItemId);
        return filtersKaz;
    }

    public void getDocumentAttachmentById(String docId, DocumentAccessPolicy documentAccessPolicy) {
        showProgress();
        documentClientServiceRx.getDocumentAttachmentById(docId, documentAccessPolicy, kz.ralrivel.kazakhmys.handler.data.APICache.CACHE_NONE)
                .subscribe(
                        result -> {
                            hideProgress();
                            // The attachment is unwrapped from the response through
                            // getResult().getObject() before it is handed to the view.
                            if (result != null && mvpView != null)
                                mvpView.returnDocumentAttachmentById(result.getResult().getObject());
                        }, throwable -> {
                            // hideProgress runs in both callbacks, so the dialog closes whether
                            // the request succeeds or fails.
                            hideProgress();
                            throwable.printStackTrace();
                            if (mvpView != null) mvpView.showServerErrorDialog(throwable);
                        }
                );
    }
}
