/*
 * Downloads one document and the data around it into the offline store as a WorkManager job. The
 * fetches run strictly one after another: document, attachments, aggregated tab data, permissions,
 * decision info, handbook rows, org structure and departments when needed, pattern stages,
 * account, decision dictionary values and favourite users. createWork uses the static actionIdSet
 * map to refuse a second run for a document id that is already registered and to hold that run's
 * notification id, then turns the one Result the chain ends with into the worker result. Each step
 * saves its response under a parent key built from the document id. A step whose predecessor
 * reported an error passes that error forward inside an RResult, so later calls are skipped and
 * the final map chooses success, retry or failure. The fields document, docPermissions and
 * reqOrgStructureAdded carry values from earlier steps to later ones, so the step order must be
 * kept.
 */
package kz.ralrivel.kazakhmys.handler.workers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.AccountDefineConf;
import com.ralrivel.kaz.thrift.gen.AggregationRequiredType;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.ContentItemType;
import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.DesicionInfo;
import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.OrgStructure;
import com.ralrivel.kaz.thrift.gen.RuleSelector;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineCoreDB;
import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.activity.SplashActivity;
import kz.ralrivel.kazakhmys.ui.adapters.models.AttachmentModel;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class RxDownloadDocumentWorker extends BaseRxWorker {

    /**
     * Action of the local broadcast sent when the download ends in a failure that is not retried;
     * the intent carries no extras, so receivers learn only that some download failed.
     */
    public static final String ACTION_DOWNLOAD_ATTACHMENT = "kz.ralrivel.kazakhmys.ui.service.ACTION_DOWNLOAD_ATTACHMENT";
    /**
     * DOCUMENT_ID, DOCUMENT_TITLE and REGISTRY_ID are the keys read from the worker's input Data
     * in the constructor; a key missing from the input yields a null field.
     */
    public static final String DOCUMENT_ID = "documentId";
    public static final String DOCUMENT_TITLE = "documentTitle";
    public static final String REGISTRY_ID = "registryId";

    /**
     * Static, so it is shared by every instance of this worker in the process; maps a document id
     * to the notification id shown for its run, and a present key means a run is in progress.
     */
    private static HashMap<String, Integer> actionIdSet = new HashMap<>();

    /**
     * Static set of document ids reported as busy. Within the shown code only addTaskForDocId adds
     * to it. Entries are removed on success, on final failure and in doOnError, but kept when the
     * run asks for a retry.
     */
    private static HashSet<String> taskInWork = new HashSet<>();

    /**
     * Static counter behind genNotifyId; it only grows, so each run in the process gets a distinct
     * notification id until the int wraps.
     */
    private static int idNotify = 0;

    /**
     * Registers a document as in work; set semantics make a repeated call for the same id
     * harmless.
     */
    public static void addTaskForDocId(String docId) {
        taskInWork.add(docId);
    }

    /**
     * Reports whether the document id is still registered in taskInWork, including while a retried
     * run is pending.
     */
    public static boolean isTaskInWorkForDocId(String docId) {
        return taskInWork.contains(docId);
    }

    /**
     * True while a run for this id holds a notification id, which is the condition createWork uses
     * to reject a second run.
     */
    public static boolean isContainAction(String actionId) {
        return actionIdSet.containsKey(actionId);
    }

    /**
     * These injected clients are filled by the component's inject call in the constructor, so they
     * are ready before createWork builds the chain that uses them.
     */
    @Inject
    AccountServiceClientRx accountServiceClientRx;
    @Inject
    AttachmentManagerRx attachmentManagerRx;
    @Inject
    DocumentClientServiceRx documentClientServiceRx;
    @Inject
    DepartmentServiceClientRx departmentServiceClientRx;
    @Inject
    AggregationDataServiceClientRx aggregationDataServiceClientRx;
    @Inject
    FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx;
    @Inject
    HandBookServiceClientRx handBookServiceClientRx;
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    /**
     * Used to post the progress and finish notifications and to cancel the progress one when the
     * run errors or retries.
     */
    private final NotificationManager mNotificationManager;

    /**
     * Built once per worker and sent unchanged through LocalBroadcastManager on a non-retry
     * failure.
     */
    private final Intent intentNotify;
    private final String documentID;
    private final String registryId;
    private final String documentTitle;

    /**
     * Reads the three input strings, performs injection, and, from Android O on, registers the
     * "my_channel_download" channel with high importance. Every notification builder in this class
     * uses that channel id. Creating a channel that already exists does not add a second one, so
     * doing this in each worker instance is harmless.
     */
    public RxDownloadDocumentWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        KazakhmysApplication.getComponent(appContext).inject(this);
        intentNotify = new Intent(ACTION_DOWNLOAD_ATTACHMENT);
        documentID = params.getInputData().getString(DOCUMENT_ID);
        registryId = params.getInputData().getString(REGISTRY_ID);
        documentTitle = params.getInputData().getString(DOCUMENT_TITLE);
        mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_download",
                    getApplicationContext().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Set by the getDocument step and read later for the filled pattern id and the account id, so
     * the steps that read it must run after that step.
     */
    private Document document;
    /**
     * Reset at the start of each download and set when any decision content holder links to the
     * org structure; this decides whether org structure and departments are fetched.
     */
    private boolean reqOrgStructureAdded;
    /**
     * Set by the permissions step; the pattern stage step later iterates its actions again.
     */
    private DocPermissions docPermissions;

    /**
     * The progress notification is posted and its id recorded before the chain starts. That lets
     * the final map, and doOnError, find the id by document id and either replace the notification
     * or cancel it.
     */
    @Override
    public Single<Result> createWork() {
        // Logs the document id at the start of every attempt, including attempts that are then
        // rejected.
        Log.i("DOCUMENT DOWNLOAD", " - " + documentID);
        // actionIdSet is both the duplicate guard and the store for the notification id, keyed by
        // document id. The entry is cleared when the run ends, also when it is retried.
        if (!isContainAction(documentID)) {
                // notifyStart posts an indeterminate progress notification titled with the
                // document title and returns its id. Storing the id here also marks this document
                // as running for any concurrent createWork.
                actionIdSet.put(documentID, notifyStart(documentID, documentTitle));
                // Single.fromObservable takes the single item the chain ends with. An empty chain,
                // for example a zip where one source completes with no item, surfaces as an error
                // that reaches doOnError below.
                return Single.fromObservable(downloadDocument(documentID, documentTitle, registryId)).map(new Function<Result, Result>() {
                    @Override
                    public Result apply(Result result) throws Exception {
                        return result;
                    }
                }).doOnError(throwable -> {
                    Integer id = actionIdSet.remove(documentID);
                    if (id != null) {
                        mNotificationManager.cancel(id);
                    }
                    taskInWork.remove(documentID);
                });
        } else {
            // A run for this id already holds a notification, so this attempt ends at once with
            // failure and leaves that run's state and notification untouched.
            Log.i("DOCUMENT DOWNLOAD", " - " + documentID + " waiting for connection ");
            return Single.just(Result.failure());
        }
    }

    /**
     * Post-increment, so the first call returns 0, the next 1, and so on across all instances.
     */
    public static int genNotifyId() {
        return idNotify++;
    }

    /**
     * Shows an indeterminate progress bar, because setProgress gets a zero max and the
     * indeterminate flag. The returned id is what later notifications reuse to replace or cancel
     * this one.
     */
    private int notifyStart(String actionId, String attachmentName) {
        int id = genNotifyId();

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "my_channel_download")
                .setSmallIcon(R.drawable.ic_attach)
                .setContentTitle(getApplicationContext().getResources()
                        .getString(R.string.notify_download_title))
                .setContentText(attachmentName)
                .setProgress(0, 0, true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        mNotificationManager.notify(id, mBuilder.build());
        return id;
    }

    /**
     * Reposts under the same id, so the progress notification is replaced instead of a second one
     * appearing. The id is unboxed from actionIdSet, so the entry must still be present when this
     * runs.
     */
    private void notifyFinish(String idTask, String attachmentName) {
        int id = actionIdSet.get(idTask);
        Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
        // SplashActivity receives the document id under this extra key when the user taps the
        // finished notification.
        resultIntent.putExtra("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID", idTask);

        // Masks the clock to its low 28 bits, giving a non-negative request code below 268435456.
        // For example, any millis value whose low 28 bits are 0x0000001 yields request code 1.
        // Varying codes keep separate PendingIntents from being treated as the same one.
        int requestID = (int) (System.currentTimeMillis() & 0xfffffffL);
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(),
                requestID, resultIntent, 0);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "my_channel_download")
                .setSmallIcon(R.drawable.ic_attach)
                .setContentTitle(getApplicationContext().getString(R.string.notify_downloaded))
                .setContentText(attachmentName)
                .setContentIntent(resultPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        mNotificationManager.notify(id, mBuilder.build());
    }

    /**
     * Looks up the notification by the attachment's id, not a document id, and unboxes it, so a
     * key with no entry would throw here.
     */
    private void notifyError(Attachment attachment) {
        int id = actionIdSet.get(attachment.getId());

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), "my_channel_download")
                .setSmallIcon(R.drawable.ic_attach)
                .setContentTitle(getApplicationContext().getString(R.string.notidy_download_error))
                .setContentText(attachment.getFileName())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        mNotificationManager.notify(id, mBuilder.build());
    }

    /**
     * Builds the chained fetch. Every flatMap checks the previous RResult's error: on success it
     * saves the data and starts the next call, otherwise it emits an RResult with null data that
     * carries the same error. A failure at any step therefore skips straight through to the final
     * map with the original error.
     */
    private Observable<Result> downloadDocument(String docID, String notifyName, String registryId) {
        reqOrgStructureAdded = false;
        // The requested aggregation parts, kept in insertion order; adding or removing a type here
        // changes what the aggregated call returns for offline use.
        final Set<AggregationRequiredType> requiredTypeSet = new LinkedHashSet<>();
        requiredTypeSet.add(AggregationRequiredType.ATTACHMENT);
        requiredTypeSet.add(AggregationRequiredType.CONTENT_TAB);
        requiredTypeSet.add(AggregationRequiredType.DEADLINE_HISTORY);
        requiredTypeSet.add(AggregationRequiredType.DOC_COMMENT);
        requiredTypeSet.add(AggregationRequiredType.DOC_PERMISSION);
        requiredTypeSet.add(AggregationRequiredType.DOC_RELATION);
        requiredTypeSet.add(AggregationRequiredType.DOCUMENT);
        requiredTypeSet.add(AggregationRequiredType.REPORT_TEMPLATE);
        requiredTypeSet.add(AggregationRequiredType.SC);
        requiredTypeSet.add(AggregationRequiredType.MATCHING_USER_GROUP);
        requiredTypeSet.add(AggregationRequiredType.CONTENT_HOLDER);

        // Resolved once from the registry id and passed to every document-scoped request in the
        // chain.
        DocumentAccessPolicy documentAccessPolicy = UserIdAndTokenHelper.getDocumentAccessPolicy(registryId);

        // Single offline database that all steps write into.
        final OfflineCoreDB offlineCoreDB = OfflineCoreDB.getInstance(getApplicationContext());

        // All saved items share this parent key derived from the Document class and the id, which
        // groups them as belonging to this one document.
        final String parent = APIOffline.genParentName(Document.class, docID);

        return documentClientServiceRx.getDocument(docID, documentAccessPolicy, false, 99, APICache.CACHE_NONE)
                .flatMap(rResult -> {
                    if (rResult.getError() == null) {
                        // The save pattern used throughout: store the single object when present,
                        // otherwise the object list.
                        offlineCoreDB.addToOffline(parent, rResult.getObject() != null ? rResult.getObject() : rResult.getObjectList());
                        document = rResult.getObject();
                        // Requests all attachments with an empty filter from the builder.
                        return documentClientServiceRx.getDocumentAttachments(docID, true,
                                new FilterHelper.FilterHelperBuilder().build(), documentAccessPolicy, APICache.CACHE_NONE);
                    } else {
                        return Observable.just(new RResult<AttachmentModel>(null, null, rResult.getError()));
                    }
                })
                .flatMap(rResult -> {
                    if (rResult.getError() == null) {
                        offlineCoreDB.addToOffline(parent, rResult.getObject() != null ? rResult.getObject() : rResult.getObjectList());
                        // Each attachment is handed to its own background worker and not awaited,
                        // so the chain moves on whether or not those downloads ever run.
                        for (AttachmentModel attachmentModel : rResult.getObjectList()) {
                            Attachment attachment = attachmentModel.getAttachment();
                            downloadAttachment(attachment);
                        }
                        // Fetches the aggregated document data for the types in requiredTypeSet.
                        return aggregationDataServiceClientRx.getDocumentData(docID, requiredTypeSet, documentAccessPolicy, false, 99, APICache.CACHE_NONE); //документы с вкладками
                    } else {
                        return Observable.just(new RResult<com.ralrivel.kaz.thrift.gen.AggregationDocumentData>(null, null, rResult.getError()));
                    }
                })
                .flatMap(dataRResult -> {
                    if (dataRResult.getError() == null) {
                        offlineCoreDB.addToOffline(parent, dataRResult.getObject() != null ? dataRResult.getObject() : dataRResult.getObjectList());
                        // The permission result decides which actions' decision info and stages
                        // are fetched next.
                        return documentClientServiceRx.calculatePermissions(docID, documentAccessPolicy, APICache.CACHE_NONE);
                    } else {
                        return Observable.just(new RResult<DocPermissions>(null, null, dataRResult.getError()));
                    }
                })
                .flatMap(rResultPermiss -> {
                    if (rResultPermiss.getError() == null) {
                        // Kept in a field because the pattern stage step iterates the same actions
                        // again later.
                        docPermissions = rResultPermiss.getObject();
                        offlineCoreDB.addToOffline(parent, rResultPermiss.getObject() != null ? rResultPermiss.getObject() : rResultPermiss.getObjectList());
                            List<Observable<?>> listObs = new ArrayList<>();
                            // Actions flagged as addition confirmation are skipped. Each remaining
                            // action needs decision info for the document's filled pattern and
                            // that action's link.
                            for (StageLinkAction action : rResultPermiss.getObject().getActions()) {
                                if (!action.isAdditionConfirmation()) {
                                    Observable<?> rResultObservable = filledDocumentPatternClientServiceRx.getSetDecisionInfo(document.getFilledDocumentPattern().getId(),
                                            action.getLink().getId(), RuleSelector.DECISION, documentAccessPolicy, APICache.CACHE_NONE);
                                    listObs.add(rResultObservable);
                                }
                            }
                            // Observable.zip waits for one item from each request and delivers
                            // them as an array in request order. With no qualifying actions, the
                            // else branch sends a null array with no error, and the next step
                            // treats that as having nothing to scan.
                            if (listObs.size() > 0) {
                                return Observable.zip(listObs, new Function<Object[], RResult<Object[]>>() {
                                    @Override
                                    public RResult<Object[]> apply(Object[] objects) throws Exception {
                                        if (objects != null && objects.length > 0) {
                                            for (Object objectRes : objects) {
                                                RResult<?> resDesicion = (RResult<?>) objectRes;
                                                // Every zipped item is cast to RResult and saved;
                                                // the whole array is then passed on so the next step
                                                // can read each DesicionInfo.
                                                offlineCoreDB.addToOffline(parent, resDesicion.getObject() != null ? resDesicion.getObject() : resDesicion.getObjectList());
                                            }
                                        }
                                        return new RResult<Object[]>(RResultObject.ResultObjectStatus.ONLINE, objects, null);
                                    }
                                });
                            } else {
                                return Observable.just(new RResult<Object[]>(null, null, rResultPermiss.getError()));
                            }
                    } else {
                        return Observable.just(new RResult<Object[]>(null, null, rResultPermiss.getError()));
                    }
                })
                .flatMap(rResultArr -> {
                    if (rResultArr.getError() == null) {
                        List<Observable<?>> listObs = new ArrayList<>();
                        // Walks every decision, its show places and their content holder links,
                        // collecting handbook row requests and noting whether any link refers to
                        // the org structure.
                        if (rResultArr.getObject() != null && rResultArr.getObject().length > 0) {
                            for (Object recivResult: rResultArr.getObject()) {
                                // Each zipped item is an RResult holding a DesicionInfo; a null
                                // decision or one with no show places is skipped.
                                DesicionInfo desicionInfo = (DesicionInfo) ((RResult<?>) recivResult).getObject();
                                if (desicionInfo != null && desicionInfo.getHolderShowPlace() != null) {
                                    for (ContentHolderShowPlace showPlace : desicionInfo.getHolderShowPlace()) {
                                        if (showPlace.contentHolder != null && showPlace.getContentHolder().getContentHolderLink() != null) {
                                            for (ContentHolderLink contentHolderLinks : showPlace.getContentHolder().getContentHolderLink()) {
                                                // Each HAND_BOOK link adds a request for the first
                                                // 99 rows of its handbook. The list is not
                                                // deduplicated, so one handbook linked from two
                                                // places is fetched twice.
                                                if (contentHolderLinks.getContentItem().getType() == ContentItemType.HAND_BOOK) {
                                                    String hbId = contentHolderLinks.getContentItem().getHandBookId();
                                                    Observable<?> obsRResultHandBook = handBookServiceClientRx.getAllHandBookRows(hbId,
                                                            new KazFilter().setPosition(0).setCountFilter(99), APICache.CACHE_NONE);
                                                    listObs.add(obsRResultHandBook);
                                                } else if (!reqOrgStructureAdded && contentHolderLinks.getContentItem().getType() == ContentItemType.ORG_STRUCTURE) {
                                                    reqOrgStructureAdded = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Handbook row results are zipped and saved like the decision results.
                        // With none, an error-free empty result lets the chain continue.
                        if (listObs.size() > 0) {
                            return Observable.zip(listObs, new Function<Object[], RResult<Object[]>>() {
                                @Override
                                public RResult<Object[]> apply(Object[] objects) throws Exception {
                                    if (objects != null && objects.length > 0) {
                                        for (Object objectRes : objects) {
                                            RResult<?> resHandBook = (RResult<?>) objectRes;
                                            offlineCoreDB.addToOffline(parent, resHandBook.getObject() != null ? resHandBook.getObject() : resHandBook.getObjectList());
                                        }
                                    }
                                    return new RResult<Object[]>(RResultObject.ResultObjectStatus.ONLINE, objects, null);
                                }
                            });
                        } else {
                            return Observable.just(new RResult<Object[]>(null, null, rResultArr.getError()));
                        }
                    } else {
                        return Observable.just(new RResult<Object[]>(null, null, rResultArr.getError()));
                    }
                })
                .flatMap(arrRResultObj -> {
                    if (arrRResultObj.getError() == null) {
                        // Org structure and departments are requested in parallel, up to 999 each
                        // from position 0. zip emits once both have answered, and both results are
                        // then saved.
                        if (reqOrgStructureAdded) {
                            KazFilter filter = new KazFilter().setPosition(0).setCountFilter(999);
                            Observable<RResult<OrgStructure>> allOrgStructure = departmentServiceClientRx.getAllOrgStructure(filter, APICache.CACHE_NONE);
                            Observable<RResult<Department>> allDepartments = departmentServiceClientRx.getAllDepartments(filter, APICache.CACHE_NONE);
                            return Observable.zip(allOrgStructure, allDepartments, new BiFunction<RResult<OrgStructure>, RResult<Department>, RResult<Object>>() {
                                @Override
                                public RResult<Object> apply(RResult<OrgStructure> orgStructureRResult, RResult<Department> departmentRResult) throws Exception {
                                    offlineCoreDB.addToOffline(parent, orgStructureRResult.getObject() != null ? orgStructureRResult.getObject() : orgStructureRResult.getObjectList());
                                    offlineCoreDB.addToOffline(parent, departmentRResult.getObject() != null ? departmentRResult.getObject() : departmentRResult.getObjectList());
                                    return new RResult<>(RResultObject.ResultObjectStatus.ONLINE, null, null);
                                }
                            });
                        } else {
                            // Nothing org-related was linked, so this step passes through with a
                            // plain success marker.
                            return Observable.just(new RResult<Object>(RResultObject.ResultObjectStatus.ONLINE, null, null));
                        }
                    } else {
                        return Observable.just(new RResult<Object>(null, null, arrRResultObj.getError()));
                    }
                })
                .flatMap(r -> {
                    if (r.getError() == null) {
                        List<Observable<?>> listOfActions = new ArrayList<>();
                        // Second pass over the same non-confirmation actions, this time fetching
                        // the pattern stage that each action's link leads to, identified by its
                        // child stage id.
                        for (StageLinkAction action : docPermissions.getActions()) {
                            if (!action.isAdditionConfirmation()) {
                                Observable<?> rResultObservable = filledDocumentPatternClientServiceRx.getFilledDocumentPatternStage(document.getFilledDocumentPattern().getId(),
                                        action.getLink().getChildStageId(), RuleSelector.DECISION, documentAccessPolicy, APICache.CACHE_NONE);
                                listOfActions.add(rResultObservable);
                            }
                        }
                        // If no action qualifies, the chain moves on with an error-free empty
                        // result instead of a zip over an empty list.
                        if (listOfActions.size() > 0) {
                            return Observable.zip(listOfActions, new Function<Object[], RResult<Object[]>>() {
                                @Override
                                public RResult<Object[]> apply(Object[] objects) throws Exception {
                                    if (objects != null && objects.length > 0) {
                                        for (Object objectRes : objects) {
                                            RResult<?> resDesicion = (RResult<?>) objectRes;
                                            offlineCoreDB.addToOffline(parent, resDesicion.getObject() != null ? resDesicion.getObject() : resDesicion.getObjectList());
                                        }
                                    }
                                    return new RResult<Object[]>(RResultObject.ResultObjectStatus.ONLINE, objects, null);
                                }
                            });
                        } else {
                            return Observable.just(new RResult<Object[]>(null, null, r.getError()));
                        }
                    } else {
                        return Observable.just(new RResult<Object[]>(null, null, r.getError()));
                    }
                })
                .flatMap(rResultObtionList -> {
                    if (rResultObtionList.getError() == null) {
                            // The account id comes from the document saved in the first step.
                            return accountServiceClientRx.getAccount(document.getAccount().getId(), APICache.CACHE_NONE);
                    } else {
                        return Observable.just(new RResult<Account>(null, null, rResultObtionList.getError()));
                    }
                })
                .flatMap(rResultAccount -> {
                    if (rResultAccount.getError() == null) {
                        offlineCoreDB.addToOffline(parent, rResultAccount.getObject() != null ? rResultAccount.getObject() : rResultAccount.getObjectList());
                        // The decision dictionary id comes from the document's account
                        // configuration under DECISION_DICT.
                        String hbId = rResultAccount.getResult().getObject().getAccountCof().get(AccountDefineConf.DECISION_DICT);
                        // Two equality filters are combined: the handbook id from the account
                        // config and the fixed language value "ru".
                        FilterItem filterItemByHbId = new FilterItem().setField("hbId")
                                .setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue(hbId);
                        FilterItem filterItemByLang = new FilterItem().setField("language")
                                .setFType(FilterFieldType.STRING).setCondition(FilterCondition.EQUAL).setValue("ru");

                        // Requests up to 999 matching values starting at position 0.
                        KazFilter decisionFilter = new FilterHelper.FilterHelperBuilder()
                                .setPosition(0).setCount(999)
                                .addFilterItem(filterItemByHbId)
                                .addFilterItem(filterItemByLang)
                                .build();

                        return handBookServiceClientRx.getHandBookValues(decisionFilter, APICache.CACHE_NONE);
                    } else {
                        return Observable.just(new RResult<com.ralrivel.kaz.thrift.gen.HBValue>(null, null, rResultAccount.getError()));
                    }
                })
                .flatMap(rResult1 -> {
                    if (rResult1.getError() == null) {
                        offlineCoreDB.addToOffline(parent, rResult1.getObject() != null ? rResult1.getObject() : rResult1.getObjectList());
                        // Last fetch; favourite users are saved in the final map before the run is
                        // marked done.
                        return userManagementClientServiceRx.getFavoriteUsers(APICache.CACHE_NONE);
                    } else {
                        return Observable.just(new RResult<UserOrGroup>(null, null, rResult1.getError()));
                    }
                }).map(new Function<RResult<UserOrGroup>, Result>() {
                    @Override
                    public Result apply(RResult<UserOrGroup> rResult) throws Exception {
                        // On success the finished notification is posted first, because
                        // notifyFinish reads the id from actionIdSet. Only then are both
                        // registries cleared, and the document id is pushed to the offline update
                        // subject for any listeners.
                        if (rResult.getError() == null) {
                            offlineCoreDB.addToOffline(parent, rResult.getObject() != null ? rResult.getObject() : rResult.getObjectList());
                            notifyFinish(docID, notifyName);
                            actionIdSet.remove(docID);
                            taskInWork.remove(docID);

                            KazakhmysApplication.getSubjects().getOfflineUpdateBehaviorSubject().onNext(docID);
                            return Result.success();
                        } else {
                            // Only network and session errors lead to a retry. Every other error
                            // type clears both registries, sends the local broadcast and ends in
                            // failure.
                            if (rResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK ||
                                    rResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_SESSION) {
                                // Network and session errors return retry without clearing
                                // taskInWork. The document therefore stays registered, and
                                // isTaskInWorkForDocId keeps returning true.
                                Integer id = actionIdSet.remove(docID);
                                if (id != null) {
                                    mNotificationManager.cancel(id);
                                }
                                return Result.retry();
                            } else {
                                // Clearing both entries here lets a later createWork for this
                                // document start a fresh run.
                                actionIdSet.remove(docID);
                                taskInWork.remove(docID);

                                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentNotify);
                                return Result.failure();
                            }
                        }
                    }
                });
    }


    /**
     * Enqueues one background download for an attachment, unless RxDownloadAttachmentWorker
     * already has an action registered under that attachment's id.
     */
    private void downloadAttachment(final Attachment attachment) {
        if (!RxDownloadAttachmentWorker.isContainAction(attachment.getId())) {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            // signed attachments and those with a PDF preview are fetched as PDF, otherwise the original if allowed
            AttachmentType type = null;
            // Examples: a signed attachment gets PDF; an unsigned one whose previews include PDF
            // gets PDF; an unsigned one without a PDF preview gets ORIGINAL only if its
            // permissions allow the original; otherwise type stays null and nothing is enqueued.
            if (attachment.isHasDigitalSign()) {
                type = AttachmentType.PDF;
            } else if (attachment.getPreview() != null && attachment.getPreview().contains(AttachmentType.PDF)) {
                type = AttachmentType.PDF;
            } else if (attachment.getAttachmentPermissions().isCanDownloadOriginal()) {
                type = AttachmentType.ORIGINAL;
            }

            if (type != null) {
                // The attachment and the access policy are passed as JSON strings, and "notify" is
                // false, so the attachment worker receives a flag asking it not to notify.
                Data inputData = new Data.Builder()
                                        .putString("attachment", RxDownloadAttachmentWorker.serializeToJson(attachment))
                                        .putString("attachmentType", type.name())
                                        .putBoolean("notify", false)
                                        .putString("documentAccessPolicy", RxDownloadAttachmentWorker.serializeToJson(UserIdAndTokenHelper.getDocumentAccessPolicy(registryId)))
                                        .build();
                // The request waits for a connected network. The tag built from the attachment id
                // lets these requests be found or cancelled by that id.
                OneTimeWorkRequest downloadAttachmentRequest =
                        new OneTimeWorkRequest.Builder(RxDownloadAttachmentWorker.class)
                                .setConstraints(constraints)
                                .setInputData(inputData)
                                .addTag("attachment" + attachment.getId())
                                .build();
                WorkManager.getInstance().enqueue(downloadAttachmentRequest);
            }
        }
    }
}
