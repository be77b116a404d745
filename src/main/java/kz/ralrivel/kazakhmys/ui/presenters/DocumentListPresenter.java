/*
 * Presenter for the document list fragment. It loads pages of documents from the server or from
 * the local offline store, fetches chat unread information for the documents shown, and keeps rows
 * current by listening to three app-wide streams while a view is attached. Subscriptions made in
 * onAttachView are collected in attachDisposables and cleared in onDetachView, so each attach and
 * detach pair leaves no listener behind. When a task group finishes, one document is reloaded and
 * passed to updateDocument. Offline-state changes are forwarded by id, and chat notifications with
 * one specific id update the unread counts.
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
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService;
import kz.ralrivel.kazakhmys.utils.FilterRegistryUtil;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class DocumentListPresenter extends FragmentPresenter<DocumentListPresenter.MvpView> {
    public CryptoManager cryptoManager;
    @Inject
    DocumentClientServiceRx documentClientServiceRx;
    @Inject
    ChatServiceClientRx chatServiceClientRx;
    private final LocalStorage localStorage;
    /**
     * Holds the stream subscriptions of the current attachment. clear() disposes them but leaves
     * the container usable for the next attach; dispose() would make every later add dispose
     * immediately.
     */
    private final CompositeDisposable attachDisposables = new CompositeDisposable();

    @Override
    public void onAttachView(MvpView mvpView, Fragment fragmentActivity, View view) {
        super.onAttachView(mvpView, fragmentActivity, view);
        // Each subject is null-checked separately. When one is missing, that stream is simply not
        // observed during this attachment.
        if (ChatHelper.getChatInfoSubject() != null) {
            ChatHelper.getChatInfoSubject().subscribe(new Observer<ChatEngineService.NotifyChat>() {
                @Override
                public void onSubscribe(Disposable d) {
                    attachDisposables.add(d);
                }

                @Override
                public void onNext(ChatEngineService.NotifyChat notifyChat) {
                    // The chat subject is shared, so only notifications carrying this id are meant
                    // for the list; all others are ignored.
                    if (TextUtils.equals(notifyChat.getId(), "chat_subscribe_doclist")) {
                        if (mvpView != null) {
                            mvpView.updateChatMessageCount(notifyChat.getList());
                        }
                    }
                }

                // The empty onError means that after an error this subscription ends and counts
                // stop updating until the view is attached again.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
        if (KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject() != null) {
            KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject().subscribe(new Observer<TaskGroupItem>() {
                @Override
                public void onSubscribe(Disposable d) {
                    attachDisposables.add(d);
                }

                @Override
                public void onNext(TaskGroupItem taskGroupItem) {
                    // Reacts only to a group that has at least one task and is done; an empty
                    // group is ignored even when marked done.
                    if (taskGroupItem.getTasks().size() > 0 && taskGroupItem.isDone()) {
                        if (mvpView != null) {
                            // The parent name is parsed into parts, and the second element is used
                            // as the document id. A null parse result skips the reload.
                            String[] docLoad = APIOffline.parseParentName(taskGroupItem.getParent());
                            if (docLoad != null) {
                                String docId = docLoad[1];
                                String registryId = null;
                                // The registry id comes from the currently selected filter
                                // registry when one exists, and is otherwise null. It then selects
                                // the access policy for the reload.
                                if (FilterRegistryUtil.getInstance().osGetFilterRegistry() != null) {
                                    registryId = FilterRegistryUtil.getInstance().osGetFilterRegistry().getId();
                                }
                                getDocumentForUpdate(docId, registryId);
                            }

                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
        // Carries ids published when offline copies change, for example by removeOffline in the
        // document information presenter.
        if (KazakhmysApplication.getSubjects().getOfflineUpdateBehaviorSubject() != null) {
            KazakhmysApplication.getSubjects().getOfflineUpdateBehaviorSubject().subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    attachDisposables.add(d);
                }

                @Override
                public void onNext(String documentId) {
                    if (mvpView != null) {
                        mvpView.onDocumentOfflineStateUpdated(documentId);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public void onDetachView() {
        super.onDetachView();
        // Runs after the parent detach, so the stream listeners are disposed only once the base
        // presenter has released the view.
        attachDisposables.clear();
    }

    /**
     * Extends BaseLoadingView, so the progress helpers used here report through the same view.
     */
    public interface MvpView extends BaseLoadingView {
        void startActivity();

        void updateAdapter(RResult<Document> rResult, boolean clear);

        void showServerErrorDialog(Throwable error);

        void updateDocument(Document objectList);

        void updateChatMessageCount(List<GroupInformation> objectList);

        void updateChatGroupsList(List<GroupInformation> objectList);

        void onDocumentOfflineStateUpdated(String documentId);
    }

    /**
     * Null ids are skipped when joining; for example ["a", null, "b"] becomes "a;b" and is sent as
     * one IN condition on documentId at position 0. Thrown errors are only printed, and the view
     * is not told.
     */
    public void getChatGroupsListByDocId(List<String> objectList) {
        //получение списка чатов (кол-во ожидающих прочтения) по ИД документа
        String documentsString = Joiner.on(";").skipNulls().join(objectList);
        KazFilter kazFilter = new KazFilter();
        kazFilter.setPosition(0);
        kazFilter.addToItems(new FilterItem()
                .setField("documentId")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.IN)
                .setValue(documentsString));
        chatServiceClientRx.getAggregatedChatGroupsInformation(kazFilter)
                .subscribe(rResult -> {
                    hideProgress();
                    if (mvpView != null) {
                        mvpView.updateChatGroupsList(rResult.getObjectList());
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                });
    }

    /**
     * Clients are injected through the application component before localStorage is stored, so
     * both are ready once the constructor returns.
     */
    public DocumentListPresenter(Context context, LocalStorage localStorage) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
        this.localStorage = localStorage;
    }

    /**
     * If any filter item has the value "OFFLINE", the offline store is read instead. That path
     * ignores cache, registryId and paging, and it always clears the adapter. Otherwise the
     * adapter is cleared only when the filter position is 0: position 0 replaces the list, while
     * position 20 appends. A reply that carries an error still reaches updateAdapter before the
     * error dialog is shown.
     */
    public void getAllDocuments(KazFilter filter, int cache, String registryId) {
        if (!containOfflineFilter(filter)) {
            documentClientServiceRx.getAllDocuments(UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), filter, cache)
                    .subscribe(rResult -> {
                        if (mvpView != null) {
                            if (rResult.getError() == null) {
                                mvpView.updateAdapter(rResult, filter.getPosition() == 0);
                            } else {
                                mvpView.updateAdapter(rResult, filter.getPosition() == 0);
                                mvpView.showServerErrorDialog(rResult.getError().getException());
                            }
                        }
                    });
        } else {
            RResult<Document> rResult = new APIOffline<Document>().getAllOfflineDocuments(getContext());
            if (mvpView != null) {
                mvpView.updateAdapter(rResult, true);
            }
        }
    }

    /**
     * Matches on an item's value regardless of its field. filter.getItems() must not be null,
     * because the for-each loop would throw on a null list.
     */
    private boolean containOfflineFilter(KazFilter filter) {
        for (FilterItem filterItem : filter.getItems()) {
            if (TextUtils.equals(filterItem.value, "OFFLINE")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses CACHE_NONE so a finished background task is followed by a fresh server copy rather than
     * a cached one. A reply without a document is ignored silently, while a thrown error hides
     * progress and shows the dialog.
     */
    private void getDocumentForUpdate(String docId, String registryId) {
        Disposable binder = documentClientServiceRx.getDocument(
                docId,
                UserIdAndTokenHelper.getDocumentAccessPolicy(registryId),
                false,
                99,
                APICache.CACHE_NONE).subscribe((RResult<Document> documentRResult) -> {
            if (documentRResult.getObject() != null) {
                if (mvpView != null) {

                    mvpView.updateDocument(documentRResult.getResult().getObject());
                }
            }
        }, throwable -> {
            hideProgress();
            throwable.printStackTrace();
            if (mvpView != null) {
                mvpView.showServerErrorDialog(throwable);
            }
        });

        // Without an activity the request still runs, but its subscription is not tied to any
        // lifecycle.
        if (getActivity() != null) {
            getActivity().autoDisposableAdd(binder);
        }
    }
}
