/*
 * Loads documents for a registry list fragment and feeds each page into the view's adapter.
 * Documents come from the server through the document client, or from local offline storage when
 * the filter asks for offline documents. While a view is attached, the presenter also listens to
 * two shared subjects, chat notifications and offline-state changes, and relays them to the view.
 * Those subscriptions are collected in attachDisposables and dropped in onDetachView, so
 * onAttachView and onDetachView must be called in pairs. getChatGroupsListByDocId asks the chat
 * service for aggregated group data for a set of document ids.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.google.common.base.Joiner;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class RegistryListPresenter extends FragmentPresenter<RegistryListPresenter.MvpView> {

    public interface MvpView extends BaseLoadingView {
        void updateAdapter(RResult<Document> result, boolean clear);
        void updateDocument(Document doc);
        void showServerErrorDialog(Throwable throwable);
        void startActivity();
        void updateChatMessageCount(List<GroupInformation> result);
        void updateChatGroupsList(List<GroupInformation> result);
        void onDocumentOfflineStateUpdated(String docId);

    }

    @Inject DocumentClientServiceRx documentClientServiceRx;
    public CryptoManager cryptoManager;
    @Inject ChatServiceClientRx chatServiceClientRx;

    private final LocalStorage localStorage;
    /**
     * Holds only the subscriptions made in onAttachView. Each subscribe there adds its Disposable
     * to this container through onSubscribe.
     */
    private final CompositeDisposable attachDisposables = new CompositeDisposable();

    @Override
    public void onAttachView(MvpView mvpView, Fragment fragment, View rootLayout) {
        super.onAttachView(mvpView, fragment, rootLayout);
        // Either subject may be absent, and in that case its listener is simply not set up for
        // this attach.
        if (ChatHelper.getChatInfoSubject() != null) {
            ChatHelper.getChatInfoSubject().subscribe(new Observer<ChatEngineService.NotifyChat>() {
                @Override public void onSubscribe(Disposable d) { attachDisposables.add(d); }
                @Override
                public void onNext(ChatEngineService.NotifyChat notifyChat) {
                    // Only notifications whose id is chat_subscribe_doclist are passed on, as
                    // message-count updates. TextUtils.equals also copes with a null id.
                    if(TextUtils.equals(notifyChat.getId(), "chat_subscribe_doclist")) {
                        if (mvpView != null) {
                                mvpView.updateChatMessageCount(notifyChat.getList());
                        }
                    }
                }
                // Errors and completion are ignored. After either of them, the subject sends
                // nothing more to this observer.
                @Override public void onError(Throwable e) {}
                @Override public void onComplete() {}
            });
        }
        if(KazakhmysApplication.getSubjects().getOfflineUpdateBehaviorSubject() != null){
            KazakhmysApplication.getSubjects().getOfflineUpdateBehaviorSubject().subscribe(new Observer<String>() {
                @Override public void onSubscribe(Disposable d) { attachDisposables.add(d); }
                @Override public void onNext(String docId) {
                    if (mvpView != null)
                        mvpView.onDocumentOfflineStateUpdated(docId);
                }
                @Override public void onError(Throwable e) {}
                @Override public void onComplete() {}

            });
        }
    }

    @Override
    public void onDetachView() {
        // clear disposes every attach-time subscription but keeps the container usable, so a later
        // onAttachView can add new ones. Clearing first means no relayed event arrives while the
        // base detach runs.
        attachDisposables.clear();
        super.onDetachView();
    }

    public void getChatGroupsListByDocId(List<String> idList){
        // Ids are joined with semicolons and nulls are dropped, so ["a", null, "b"] gives "a;b".
        // An empty list gives an empty string, which is still sent as the IN value.
        String docIdList = Joiner.on(";").skipNulls().join(idList);
        KazFilter filter = new KazFilter();
        filter.setPosition(0);
        filter.addToItems(new FilterItem().setField("documentId").setFType(FilterFieldType.STRING).setCondition(FilterCondition.IN).setValue(docIdList));
        chatServiceClientRx.getAggregatedChatGroupsInformation(filter)
                .subscribe(result -> {
                    // Progress is hidden on both success and failure. A failure is only printed
                    // and never reaches the view.
                    hideProgress();
                    if (mvpView!=null)
                        mvpView.updateChatGroupsList(result.getObjectList());
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Returns true as soon as any filter item's value equals OFFLINE, whatever its field. A null
     * value counts as no match.
     */
    private boolean containOfflineFilter(KazFilter filter){
        for (FilterItem filterItem : filter.getItems()) {
            if(TextUtils.equals(filterItem.value, "OFFLINE")){
                return true;
            }
        }
        return false;
    }

    public RegistryListPresenter(Context context, LocalStorage localStorage) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
        this.localStorage = localStorage;
    }

    public void getAllDocuments(KazFilter filter, int cache, String registryId) {
        // On the server path, the access policy is derived from registryId and the cache mode is
        // passed through unchanged.
        if(!containOfflineFilter(filter)) {
            documentClientServiceRx.getAllDocuments(UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), filter, cache)
                    .subscribe(result -> {
                        if (mvpView != null)
                            mvpView.updateAdapter(result, filter.getPosition() == 0);
                        // A result can carry both data and an error. The adapter is updated first
                        // and the error dialog is shown afterwards.
                        if (mvpView != null && result.getError() != null)
                            mvpView.showServerErrorDialog(result.getError().getException());
                    });
        }else{
            // Offline documents are read at once on the calling thread, and the registryId and cache
            // arguments are not used here.
            APIOffline<Document> offlineDocumentsAPI = new APIOffline<Document>();
            // Offline results always replace the whole list, because true is passed as the clear
            // flag whatever the filter's position.
            RResult allOfflineDocuments = offlineDocumentsAPI.getAllOfflineDocuments(getContext());
            if (mvpView != null)
                mvpView.updateAdapter(allOfflineDocuments, true);
        }
    }
}
