/*
 * Presenter for a single-document screen. It loads aggregated document data, adds and removes
 * document tags, marks the document viewed, lists the document's chat groups, and schedules or
 * removes an offline copy. Each server call goes through an injected Rx client and reports its
 * result or error through the MvpView callbacks, always checking first that a view is still
 * attached. loadGroups reads the documentId field, so setDocumentId must be called before it.
 * Offline downloads are handed to WorkManager, and removing an offline copy publishes the id on a
 * shared subject that the document list presenter listens to.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.AggregationRequiredType;
import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentTagType;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineCoreDB;
import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.workers.RxDownloadDocumentWorker;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;

public class DocumentInformationActivityPresenter extends ActivityPresenter<DocumentInformationActivityPresenter.MvpView> {
    /**
     * Read only by loadGroups; it stays null until setDocumentId is called.
     */
    private String documentId;
    @Inject
    DocumentClientServiceRx documentClientServiceRx;
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    AccountServiceClientRx accountServiceClientRx;
    @Inject
    AggregationDataServiceClientRx aggregationDataServiceClientRx;
    @Inject
    ChatServiceClientRx chatServiceClientRx;
    @Inject
    FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx;

    public DocumentInformationActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    /**
     * startFrom and forMobile are passed straight through to the aggregation client, with the
     * CACHE_ONERROR cache mode. Progress is shown before the request and hidden on both success
     * and failure.
     */
    public void getDocumentData(String documentId, Set<AggregationRequiredType> types,
                                DocumentAccessPolicy policy, boolean forMobile,int startFrom){

        showProgress();
        Disposable disposable = aggregationDataServiceClientRx.getDocumentData(documentId,
                types,
                policy,
                forMobile,
                startFrom,
                APICache.CACHE_ONERROR).subscribe(rResult -> {
                    hideProgress();
            // A reply that carries no object counts as a load failure and goes to
            // documentLoadError; the server error dialog is used only when the request throws.
            if (rResult.getObject() != null){
                if (mvpView != null){
                    mvpView.updateData(rResult.getResult().getObject());
                }
            } else {
                if (mvpView != null){
                    mvpView.documentLoadError();
                }
            }
        }, throwable -> {
            hideProgress();
            throwable.printStackTrace();
            if (mvpView!= null){
                mvpView.showServerErrorDialog(throwable);
            }
        });

        // The subscription is registered with the activity's autoDisposableAdd, which ties its
        // disposal to that activity.
        getActivity().autoDisposableAdd(disposable);
    }

    /**
     * Validation happens before anything is sent: an empty id, a null map or an empty map shows
     * the incorrect_data toast and returns without showing progress. On success the reply content
     * is not used; the view only gets the no-argument updateData.
     */
    public void addTagsToDocument(String documentId, Map<String, DocumentTagType> tags){
        if (TextUtils.isEmpty(documentId) || tags == null || tags.size() == 0){
            showToast(R.string.incorrect_data);
            return;
        }
        showProgress();
        documentClientServiceRx.addTagsToDocument(documentId, tags)
                .subscribe(rResult -> {
                    hideProgress();
                    if (mvpView != null){
                        mvpView.updateData();
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView!= null){
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * An empty id returns silently, with no toast and no progress indicator, unlike the tag
     * methods.
     */
    public void setDocumentViewed(String receiptDocumentId, boolean viewed, DocumentAccessPolicy accessPolicy) {
        if (TextUtils.isEmpty(receiptDocumentId))
            return;
        documentClientServiceRx.setDocumentViewed(receiptDocumentId, viewed, accessPolicy)
                .subscribe(booleanRResult -> {
                    // A reply that carries an error is dropped without telling the view. Otherwise
                    // the reported state is the requested flag unless the server answered false.
                    // For example, viewed=true with a false reply gives onViewed(false), and
                    // viewed=false always gives false.
                    if (mvpView != null && booleanRResult.getError() == null) {
                        boolean isViewed = viewed;
                        if (!booleanRResult.getResult().getObject()){
                            isViewed = false;
                        }
                        mvpView.onViewed(isViewed);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mvpView != null)
                        mvpView.showServerErrorDialog(throwable);
                });
    }

    /**
     * Same validation, progress handling and refresh as addTagsToDocument, but calls the removal
     * endpoint.
     */
    public void removeTagsToDocument(String documentId, Map<String, DocumentTagType> tags){
        if (TextUtils.isEmpty(documentId) || tags == null || tags.size() == 0){
            showToast(R.string.incorrect_data);
            return;
        }
        showProgress();
        documentClientServiceRx.removeTagsToDocument(documentId, tags)
                .subscribe(rResult -> {
                    hideProgress();
                    if (mvpView != null){
                        mvpView.updateData();
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView!= null){
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Queries by the stored documentId field, not by a parameter. No progress is shown. Thrown
     * errors are only printed, and a reply that carries an error gives the view nothing.
     */
    public void loadGroups(KazFilter filterLoad) {
        chatServiceClientRx.getAllChatGroups(documentId, filterLoad)
                .subscribe((RResult<Group> groupRResult) -> {
                    if (groupRResult.getError() == null && mvpView != null) {
                        mvpView.onChatGroups(groupRResult.getObjectList());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * There are two updateData overloads: the one with an argument receives loaded document data,
     * and the one without arguments is called after a tag change and carries no data.
     */
    public interface MvpView {
        void onViewed(boolean viewed);
        void documentLoadError();

        void updateData(AggregationDocumentData documentData);
        void updateData();

        void showServerErrorDialog(Throwable throwable);
        void onChatGroups(List<Group> objectList);
    }

    public void uploadFile(String documentId, UploadItem item){
    }

    public void createLoadableAttachment(String attachmentId, String name, String fileName, String type, boolean hasOffice,
                                         String editFileDocumentId, AttachmentEditMode editMode){
    }

    /**
     * The id is registered with RxDownloadDocumentWorker before the request is enqueued. The work
     * runs only while the network is connected. Progress is shown and hidden in the same call
     * because enqueue returns without waiting for the download.
     */
    public void downloadOffline(String documentId, String documentTitle, String registryId) {
        showProgress();
        RxDownloadDocumentWorker.addTaskForDocId(documentId);
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        Data.Builder builder = new Data.Builder()
                .putString("documentId", documentId)
                .putString("documentTitle", documentTitle);
        // When registryId is null or empty, the key is left out of the input data entirely instead
        // of being stored as an empty value.
        if (!TextUtils.isEmpty(registryId)) {
            builder.putString("registryId", registryId);
        }
        Data inputData = builder.build();
        // The tag is "documentId" followed by the id, for example "documentIdabc" for id "abc", so
        // this download can be found by tag later.
        OneTimeWorkRequest request =
                new OneTimeWorkRequest.Builder(RxDownloadDocumentWorker.class)
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .addTag("documentId" + documentId)
                        .build();
        // The no-argument getInstance requires WorkManager to be initialised already; otherwise it
        // throws IllegalStateException.
        WorkManager.getInstance().enqueue(request);
        hideProgress();
    }

    /**
     * Deletes the offline rows stored under the Document class name and this id, and returns how
     * many were removed (0 when nothing was stored). The id is published on the offline-update
     * subject even when nothing was deleted, so observers such as the list refresh that row either
     * way.
     */
    public int removeOffline(String documentId){
        int deleteCount = OfflineCoreDB.getInstance(context).deleteOffline(Document.class.getName(), documentId);
        KazakhmysApplication.getSubjects().getOfflineUpdateBehaviorSubject().onNext(documentId);
        return deleteCount;
    }
}
