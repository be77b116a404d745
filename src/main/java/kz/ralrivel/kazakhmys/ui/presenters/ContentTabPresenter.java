/*
 * Drives a content tab. It loads user and group records for display in a TextView, and it fetches
 * one document attachment by id, both through RxJava calls to injected client services with
 * caching turned off. Each request shows progress first and hides it in both the success and error
 * callbacks. It then reports to the MvpView only when one is set. The constructor must run the
 * application component's inject before any request, because the service fields stay null until
 * then.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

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
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class ContentTabPresenter extends FragmentPresenter<ContentTabPresenter.MvpView> {
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    DocumentClientServiceRx documentClientServiceRx;
    @Inject
    public CryptoManager cryptoManager;

    public interface MvpView {
        void updateUsersTextView(TextView textView, List<UserOrGroup> userOrGroupList);

        void showServerErrorDialog(Throwable throwable);

        void returnDocumentAttachmentById(Attachment attachment);
    }

    public ContentTabPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * A caller that already holds a non-empty list skips the network, and that list goes straight
     * to the view. A null or empty list triggers a fetch of at most 999 entries whose ids are
     * given by userIds.
     */
    public void getAllUsersAndGroups(TextView textView, String userIds, List<UserOrGroup> userOrGroupList) {
        if (userOrGroupList == null || userOrGroupList.size() == 0) {
            showProgress();
            // The id set is passed as null, so the filter depends on userIds alone. An empty
            // userIds produces an IN condition over an empty string.
            userManagementClientServiceRx.getAllUsersAndGroups(createUserListFilter(null, userIds, 999), APICache.CACHE_NONE)
                    .subscribe(result -> {
                        hideProgress();
                        if (result != null && mvpView != null) {
                            mvpView.updateUsersTextView(textView, result.getObjectList());
                        }
                    }, throwable -> {
                        hideProgress();
                        throwable.printStackTrace();
                        if (mvpView != null) {
                            mvpView.showServerErrorDialog(throwable);
                        }
                    });
        } else if (mvpView != null) {
            mvpView.updateUsersTextView(textView, userOrGroupList);
        }
    }

    /**
     * Builds a filter with one item that starts at position 0. When userIds is null or empty, the
     * set is joined with semicolons and nulls are skipped, so {"a", null, "b"} becomes "a;b" in
     * the set's iteration order. A null set gives an empty string.
     */
    private KazFilter createUserListFilter(Set<String> userIdsHashSet, String userIds, int maxListLength) {
        if (TextUtils.isEmpty(userIds)) {
            userIds = userIdsHashSet == null ? "" : Joiner.on(";").skipNulls().join(userIdsHashSet);
        }
        // создаем объект настроек фильтра для получения списка пользователей
        KazFilter kazFilter = new KazFilter()
                .setPosition(0)
                .setCountFilter(maxListLength);
        kazFilter.addToItems(new FilterItem().setField("id")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.IN)
                .setValue(userIds));
        return kazFilter;
    }

    public void getDocumentAttachmentById(String id, DocumentAccessPolicy documentAccessPolicy) {
        showProgress();
        documentClientServiceRx.getDocumentAttachmentById(id, documentAccessPolicy, APICache.CACHE_NONE)
                .subscribe(result -> {
                    hideProgress();
                    if (result != null && mvpView != null) {
                        // Unwraps the service result twice, so the view receives the Attachment
                        // itself rather than its wrapper.
                        mvpView.returnDocumentAttachmentById(result.getResult().getObject());
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }
}
