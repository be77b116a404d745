/*
 * Turns the document Thrift operations into RxJava streams for the UI. Methods that take a
 * cacheMode write a function name and their arguments as text into a Bundle and give the caller's
 * cacheMode to APIWrapperReact. The other wrapped calls pass an empty Bundle with
 * APICache.CACHE_NONE and 0. Decision, sharing, reassignment and confirmer calls also build a
 * TaskGroupItem holding one TaskItem that records this class, the method name, its parameter types
 * and its argument values, and go through APIWrapperReactTask. File uploads register an
 * attachment, take back an id, and then send the file in numbered 1 MB portions, while attachment
 * listings page through the server until an empty page returns.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.AttCreateInfo;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.AttachmentProcessingType;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentReassign;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;
import com.ralrivel.kaz.thrift.gen.DocumentTagType;
import com.ralrivel.kaz.thrift.gen.ExecutionTree;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PassedStage;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReactTask;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskItem;
import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.UserManagementClientService;
import kz.ralrivel.kazakhmys.ui.adapters.models.AttachmentModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * Rx front end for the document Thrift calls. Each public method wraps one or more
 * documentClientService calls in an OperationClosure and hands it to APIWrapperReact, or, for
 * calls recorded as offline tasks, to APIWrapperReactTask. If wrapRequest throws one of the caught
 * reflection or transport exceptions, the stack trace is printed and the method returns an
 * Observable that emits that exception as its error.
 */
public class DocumentClientServiceRx extends AbstractBaseClientServiseRx {

    /**
     * Thrift client behind every document call made here. It is filled by inject() through the
     * application component and is never assigned in this class, so it is null until that
     * injection has run.
     */
    @Inject
    DocumentClientService documentClientService;

    /**
     * Source of the session token. Every closure calls getActiveUserToken() inside exec(), so each
     * request uses the token that is active when it actually runs, not the one active when the
     * Observable was built. The same helper is also handed to each wrapper this class creates.
     */
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * Used only by getDocumentAttachmentsSorted and getDocumentAttachments, to turn the original
     * user ids found on attachments into UserOrGroup records.
     */
    @Inject
    UserManagementClientService userManagementClientService;

    /**
     * Portion size for uploads, 2^20 bytes. File sizes are divided by (float) MB rather than MB,
     * because long division would drop the remainder. For example, 2,621,440 / (float) MB is 2.5
     * and Math.ceil makes it 3 portions, while 2,621,440 / MB would give 2.
     */
    private static final long MB = 1048576; // 1MB

    /**
     * Hands the context, storage and error helper to the base class. This class keeps no field of
     * its own for them and reads the context back through getContext().
     */
    public DocumentClientServiceRx(Context context, LocalStorage localStorage,
                                   ErrorHelperRx errorHelper) {
        super(context, localStorage, errorHelper);
    }

    @Override
    void inject(Context context) {
        // Fills the three @Inject fields from the application's component. Until this has run,
        // those fields hold null.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    //Получение всех документов
    public Observable<RResult<Document>> getAllDocuments(final DocumentAccessPolicy documentAccessPolicy, final KazFilter filter, int cacheMode) {
        // Lists documents that match the filter. Unlike the other wrapped calls, it passes null
        // instead of this as the second wrapRequest argument. documentAccessPolicy may be null: it
        // is then left out of the Bundle but is still passed to documentClientService as null.
        Log.i("CMD", "getAllDocuments");
        Bundle params = new Bundle();
        params.putString("functionName", "getAllDocuments");

        // filter.toString() is called with no null check, so filter must be non-null, or this line
        // throws NullPointerException before any request is set up.
        params.putString("filter", filter.toString());
        if (documentAccessPolicy != null) {
            params.putString("documentAccessPolicy", documentAccessPolicy.toString());
        }

        // Each call builds its own wrapper, typed to the result it emits. No wrapper is shared
        // between methods or between calls.
        APIWrapperReact<Document> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Document>> operationObservable = null;
        try {
            // The caller's cacheMode and Integer.MAX_VALUE go to the wrapper here. The write and
            // task methods further down pass APICache.CACHE_NONE and 0 in these two places
            // instead.
            operationObservable = apiWrapper.wrapRequest(true, null, params, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The closure runs only when the wrapper executes it, and the token is
                            // read at that moment. The filter object is read then too, not copied
                            // at setup.
                            return documentClientService.getAllDocuments(userIdAndTokenHelper.getActiveUserToken(), documentAccessPolicy, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }


    //Получение вложения по идентификатору версии вложения
    public Observable<RResult<Attachment>> getDocumentAttachmentById(final String attachmentId, final DocumentAccessPolicy documentAccessPolicy,int cacheMode) {
        // Fetches one attachment version by its id. The id goes into the Bundle as given, and the
        // policy goes in only when it is non-null, though it is always passed to the server call.
        Log.i("CMD", "getDocumentAttachmentById");
        Bundle params = new Bundle();
        params.putString("functionName", "getDocumentAttachmentById");
        params.putString("attachmentId", attachmentId);
        if (documentAccessPolicy != null) {
            params.putString("documentAccessPolicy", documentAccessPolicy.toString());
        }

        APIWrapperReact<Attachment> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Attachment>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, cacheMode, Integer.MAX_VALUE,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.getDocumentAttachmentById(userIdAndTokenHelper.getActiveUserToken(), attachmentId, documentAccessPolicy);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Получение полного документа
    public Observable<RResult<Document>> getDocument(final String documentId, final DocumentAccessPolicy documentAccessPolicy, final boolean decrypt,
                                                     final int execPortions, int cacheMode) {
        // Loads the full document. decrypt and execPortions are passed to the server but not
        // written to the Bundle, so only documentId and the policy text describe this request
        // there.
        Log.i("CMD", "getDocument");
        Bundle params = new Bundle();
        params.putString("functionName", "getDocument");
        params.putString("documentId", documentId);
        // Unlike the other reads that take a policy, this one has no null check, so a null
        // documentAccessPolicy throws NullPointerException on this line.
        params.putString("documentAccessPolicy", documentAccessPolicy.toString());

        APIWrapperReact<Document> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Document>> operationObservable = null;
        try {
            // Passes false as the first wrapRequest argument. getAllPassedStages,
            // getExecutionTree, getDocumentAttachmentsSorted and getTinyDocsByFilterNoPermission
            // also pass false; every other wrapped call in this class passes true.
            operationObservable = apiWrapper.wrapRequest(false,this, params, cacheMode, Integer.MAX_VALUE,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.getDocument(userIdAndTokenHelper.getActiveUserToken(), documentId, documentAccessPolicy, decrypt, execPortions);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }


        return operationObservable;
    }

    //Расчет прав доступа к документу
    public Observable<RResult<DocPermissions>> calculatePermissions(final String docId, final DocumentAccessPolicy documentAccessPolicy,int cacheMode) {
        // Asks the server for the DocPermissions of one document. The id is stored under the key
        // documentId, the same key getDocument and the route and attachment reads use, and the
        // policy is stored only when non-null.
        Log.i("CMD", "calculatePermissions");
        Bundle params = new Bundle();
        params.putString("functionName", "calculatePermissions");
        params.putString("documentId", docId);
        if (documentAccessPolicy != null) {
            params.putString("documentAccessPolicy", documentAccessPolicy.toString());
        }

        APIWrapperReact<DocPermissions> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<DocPermissions>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true, this, params, cacheMode, Integer.MAX_VALUE,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.calculatePermissions(userIdAndTokenHelper.getActiveUserToken(), docId, documentAccessPolicy);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Ознакомление с документом
    public Observable<RResult<DocumentExecution>> shareDocument(final String docId, Document docOffline, String taskName, final DocumentAccessPolicy documentAccessPolicy,
                                                       final List<UserOrGroup> userOrUserGroups) {
        // Offline-task call. The group is labelled with the R.string.read text and the task with
        // taskName, and both carry the parent name from APIOffline.genParentName(Document.class,
        // docId). The types array repeats this method's five parameters in order, and the values
        // array holds the same arguments. docOffline and taskName are kept only in that record and
        // are not sent to the server.
        Log.i("CMD", "shareDocument");
        Bundle params = new Bundle();

        //Group
        TaskGroupItem taskGroupItem = new TaskGroupItem(-1, getContext().getResources().getString(R.string.read), APIOffline.genParentName(Document.class, docId), docOffline);

        //Task
        TaskItem taskItemShareDoc = new TaskItem(-1, -1, taskName, APIOffline.genParentName(Document.class, docId),
                DocumentClientServiceRx.class.getName(), "shareDocument",
                new Class[]{String.class, Document.class, String.class, DocumentAccessPolicy.class, List.class},
                new Object[]{docId, docOffline, taskName, documentAccessPolicy, userOrUserGroups}, null, 0, TaskItem.STATE_NEW, null, null);
        // Each group built here holds this one task. The wrapper then receives the group, instead
        // of this, as its second argument.
        taskGroupItem.addTask(taskItemShareDoc);

        APIWrapperReactTask<DocumentExecution> apiWrapper = new APIWrapperReactTask<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<DocumentExecution>> operationObservable = null;
        try {
            // Task calls use CACHE_NONE, 0 and an empty Bundle. The method name and arguments
            // travel in the TaskItem, not in the Bundle.
            operationObservable = apiWrapper.wrapRequest(true,taskGroupItem, params, APICache.CACHE_NONE, 0, new APIWrapperReactTask.OperationCallbacks() {
                @Override
                public APIWrapperReactTask.OperationClosure prepareOperation() {
                    return new APIWrapperReactTask.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // Only the token, docId, policy and userOrUserGroups reach the server.
                            // The result is the DocumentExecution that the server returns.
                            return documentClientService.shareDocument(userIdAndTokenHelper.getActiveUserToken(), docId, documentAccessPolicy, userOrUserGroups);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Завершение исполнения документ
    public Observable<RResult<Document>> setDocumentDecision(final String documentId, Document docOffline, final String decision, final String documentComment,
                                                             final boolean forced, final String signature, final String cardId, final List<AttCreateInfo> attachmentInfo,
                                                             final List<ContentHolderLink> contentItemList, final DocumentAccessPolicy documentAccessPolicy,final Map<String,List<String>> addSignToAttachment) {
        // Offline-task form of the decision call. decision labels both the group and the task. The
        // eleven entries of the types array follow the parameters in order, with boolean.class for
        // the primitive forced. attachmentInfo is sent exactly as the caller prepared it, and no
        // upload happens here.
        Log.i("CMD", "setDocumentDecision");
        Bundle params = new Bundle();

        //Group
        TaskGroupItem taskGroupItem = new TaskGroupItem(-1, decision, APIOffline.genParentName(Document.class, documentId), docOffline);

        //Task
        TaskItem task = new TaskItem(-1, -1, decision,
                APIOffline.genParentName(Document.class, documentId),
                DocumentClientServiceRx.class.getName(), "setDocumentDecision",
                new Class[]{String.class, Document.class, String.class, String.class, boolean.class, String.class, String.class, List.class,
                        List.class, DocumentAccessPolicy.class,Map.class},
                new Object[]{documentId, docOffline, decision, documentComment, forced, signature, cardId, attachmentInfo,
                        contentItemList, documentAccessPolicy,addSignToAttachment},
                null, 0, TaskItem.STATE_NEW, null, null);
        // Attaches the task before the group goes to the wrapper, so the wrapper gets a group that
        // already contains it.
        taskGroupItem.addTask(task);

        APIWrapperReactTask<Document> apiWrapper = new APIWrapperReactTask<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Document>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,taskGroupItem, params, APICache.CACHE_NONE, 0,new APIWrapperReactTask.OperationCallbacks() {
                @Override
                public APIWrapperReactTask.OperationClosure prepareOperation() {
                    return new APIWrapperReactTask.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // docOffline is the only argument not sent. All the others reach
                            // setDocumentDecision in the same order in which they were recorded
                            // for the task.
                            return documentClientService.setDocumentDecision(userIdAndTokenHelper.getActiveUserToken(), documentId, decision, documentComment, forced, signature, cardId, attachmentInfo, contentItemList, documentAccessPolicy,addSignToAttachment);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Завершение исполнения документа с загрузкой вложений
    public Observable<RResult<Document>> setDocumentDecisionWithAttachments(final Context context, final String documentId, Document docOffline, final String decision, final String documentComment,
                                                                            final boolean forced, final String signature, final String cardId, final DocumentAccessPolicy regId,
                                                                            final ArrayList<UploadItem> attachments_list, final List<ContentHolderLink> contentItemList, final DocumentAccessPolicy documentAccessPolicy, final Map<String,List<String>> addSignToAttachment) {
        // Uploads every selected file and then completes the decision with the new attachment ids,
        // all inside one closure, so the uploads and the decision form a single wrapped request
        // and a single recorded task. The values array stores null in the Context slot, so the
        // recorded task holds no Context, and the closure reads the context through getContext().
        // regId is the policy used when each upload is created, while documentAccessPolicy goes
        // with the decision.
        Log.i("CMD", "setDocumentDecisionWithAttachments");
        Bundle params = new Bundle();

        //Group
        TaskGroupItem taskGroupItem = new TaskGroupItem(-1, decision, APIOffline.genParentName(Document.class, documentId), docOffline);

        //Task
        TaskItem task = new TaskItem(-1, -1, decision,
                APIOffline.genParentName(Document.class, documentId),
                DocumentClientServiceRx.class.getName(), "setDocumentDecisionWithAttachments",
                new Class[]{Context.class, String.class, Document.class, String.class, String.class, boolean.class, String.class, String.class,DocumentAccessPolicy.class,ArrayList.class, List.class,DocumentAccessPolicy.class,Map.class},
                new Object[]{null, documentId, docOffline, decision, documentComment, forced, signature, cardId,regId,attachments_list,contentItemList,documentAccessPolicy,addSignToAttachment},
                null, 0, TaskItem.STATE_NEW, null, null);
        taskGroupItem.addTask(task);

        APIWrapperReactTask<Document> apiWrapper = new APIWrapperReactTask<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Document>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,taskGroupItem, params, APICache.CACHE_NONE, 0,new APIWrapperReactTask.OperationCallbacks() {
                @Override
                public APIWrapperReactTask.OperationClosure prepareOperation() {
                    return new APIWrapperReactTask.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // A null list skips all uploading and sends the decision with null
                            // attachment info. An empty list passes through both loops and sends
                            // an empty list instead.
                            if (attachments_list != null) {
                                for (UploadItem model : attachments_list) {
                                    Attachment attachment = null;
                                    //проверка доступный форматы контента
                                    if(!Utils.isCanLoadFile(model.getFileName())) {
                                        // The first file that fails Utils.isCanLoadFile stops the
                                        // loop. exec then returns an Observable.error with the
                                        // R.string.error_file_format text, with the suffix given
                                        // for both format arguments. Files earlier in the list are
                                        // already uploaded by then, and the decision is not sent.
                                        String suffix = Utils.getFormatFile(model.getFileName());
                                        return Observable.error(new Exception(getContext().getString(R.string.error_file_format,suffix,suffix)));
                                    }
                                    InputStream inputStream = null;
                                    long bytesRead = 0;
                                    long fileSize = model.getFileSize();

                                    // Example: a 2,621,440-byte file gives 2.5 and so 3 portions,
                                    // and a file of exactly 1,048,576 bytes gives 1. An empty file
                                    // gives 0, so no portion is sent, attachment stays null and
                                    // the item is not marked uploaded.
                                    int portionCount = (int) Math.ceil(fileSize / (float) MB);
                                    // Registers the upload before the file is opened and returns
                                    // the id that every portion call for this file uses. Following
                                    // the parameter order of the public createLoadableAttachment,
                                    // docId, cardId, attachmentId, meetingId and the ext status
                                    // are null, regId fills the policy slot, and the edit mode is
                                    // MULTIPLE. If the file then fails to open, the attachment
                                    // created here gets no portions.
                                    String uuid = documentClientService.createLoadableAttachment(userIdAndTokenHelper.getActiveUserToken(), null,
                                            model.getFileName(), fileSize, portionCount, null, null, model.isDraft(), regId, AttachmentEditMode.MULTIPLE, null,null);
                                    try {
                                        // The stream is opened from the Uri's path as a plain
                                        // file, whereas uploadDocumentAttachments and
                                        // uploadDocumentAttachmentPortions open the Uri through
                                        // the ContentResolver. A path with no file behind it ends
                                        // in FileNotFoundException, which is rethrown below as
                                        // TException.
                                        File initialFile = new File(model.getFileUri().getPath());
                                        inputStream = new FileInputStream(initialFile);
                                        byte[] buffer;

                                        // A file under 1 MB gets a buffer of its exact size, so
                                        // its single portion carries no extra bytes. A larger file
                                        // starts with a full 1 MB buffer. The int cast is exact in
                                        // both branches, since neither size exceeds MB.
                                        if (model.getFileSize() < MB) {
                                            buffer = new byte[(int) model.getFileSize()];
                                        } else {
                                            buffer = new byte[(int) MB];
                                        }

                                        // Portion numbers start at 1 and run up to portionCount.
                                        // Each call sends the whole buffer, so the buffer's length
                                        // decides the size of each portion.
                                        for (int i = 1; i <= portionCount; i++) {
                                            // Each portion is filled by one read call on the file
                                            // stream. readPortion, which the later upload methods
                                            // use, instead repeats reads until the buffer is full.
                                            inputStream.read(buffer);

                                            ByteBuffer bBuffer = ByteBuffer.wrap(buffer);

                                            // Each call returns an Attachment, but only the one
                                            // returned for the last portion is still held after
                                            // the loop, and that is the one stored on the model
                                            // below.
                                            attachment = documentClientService.uploadDocumentAttachmentPortions(userIdAndTokenHelper.getActiveUserToken(), uuid, i, bBuffer);

                                            // Adds the buffer length, not the count that read
                                            // returned, so bytesRead tracks how much was sent.
                                            bytesRead += buffer.length;

                                            // Before the final portion, the buffer is replaced by
                                            // one sized to the bytes that remain. Trace for
                                            // 2,621,440 bytes: after i=1, bytesRead is 1,048,576;
                                            // after i=2, it is 2,097,152 and i+1 equals 3, so the
                                            // last buffer holds 524,288 bytes. When portionCount
                                            // is 1, the test never matches and the first buffer is
                                            // the only one used.
                                            if (i + 1 == portionCount)
                                                buffer = new byte[(int) (fileSize - bytesRead)];
                                        }

                                    } catch (FileNotFoundException e1) {
                                        e1.printStackTrace();
                                        // Checked I/O failures become TException, the only checked
                                        // type that exec declares, and the original exception is
                                        // kept as the cause.
                                        throw new TException(e1);
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                        throw new TException(e1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Any other exception leaves as a TException. A TException
                                        // thrown by the server calls inside the try is rethrown
                                        // unchanged, and everything else, runtime exceptions
                                        // included, is wrapped.
                                        throw e instanceof TException ? (TException) e : new TException(e);
                                    } finally {
                                        try {
                                            // Closing runs on success and on failure alike. A
                                            // failure to close is only printed and does not change
                                            // what exec returns or throws.
                                            if (inputStream != null)
                                                inputStream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    //Update attachment status
                                    if(attachment != null) {
                                        // The id loop below builds each AttCreateInfo from the
                                        // Attachment stored here, through getAttachment().
                                        model.setUploaded(true);
                                        model.setAttachment(attachment);
                                    }
                                }

                                // Builds the attachment info for the decision in list order, one
                                // entry per item. The name and id come from the uploaded
                                // Attachment, and the ext status and draft flag come from the
                                // item.
                                List<AttCreateInfo> upFiles = new ArrayList<>();
                                for (UploadItem item : attachments_list) {
                                    AttCreateInfo ac = new AttCreateInfo();
                                    ac.setFileName(item.getAttachment().getFileName());
                                    ac.setAttachmentId(item.getAttachment().getId());
                                    ac.setAttachmentExtStatus(item.getAttachmentExtStatus());
                                    // SINGLE applies only to a CARD item when cardId is non-null.
                                    // A CARD item with a null cardId, or an item with any other
                                    // status, gets MULTIPLE.
                                    ac.setEditMode(item.getAttachmentExtStatus() == AttachmentExtStatus.CARD && cardId != null ?
                                            AttachmentEditMode.SINGLE : AttachmentEditMode.MULTIPLE);
                                    ac.setForDraft(item.isDraft());
                                    upFiles.add(ac);
                                }

                                // The decision call runs only after every file in the list has
                                // been uploaded, and the Document it returns is what exec returns.
                                return documentClientService.setDocumentDecision(userIdAndTokenHelper.getActiveUserToken(), documentId, decision, documentComment, forced, signature, cardId, upFiles, contentItemList, documentAccessPolicy,addSignToAttachment);
                            } else {
                                return documentClientService.setDocumentDecision(userIdAndTokenHelper.getActiveUserToken(), documentId, decision, documentComment, forced, signature, cardId, null, contentItemList, documentAccessPolicy,addSignToAttachment);
                            }
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Завершение исполнения документ
    public Observable<RResult<Document>> setDocumentDecisionWithAttachmentsUsingServerKeyStorage(final Context context, final String documentId, Document docOffline, final String decision, final String documentComment,
                                                                                                 final boolean forced, final String pKeyId, final String password, final String cardId, final DocumentAccessPolicy regId,
                                                                                                 final ArrayList<UploadItem> attachments_list, final List<ContentHolderLink> contentItemList, final DocumentAccessPolicy documentAccessPolicy,
                                                                                                 final List<String> attachmentsToSign) {
        // Same upload-then-decide flow as setDocumentDecisionWithAttachments. Here the decision
        // goes through setDocumentDecisionUsingServerKeyStorage, which takes pKeyId and password
        // where the other takes a signature, and a list attachmentsToSign in place of the sign
        // map. The fourteen types follow the parameters in order. pKeyId and password are stored
        // in the task's values array along with the other arguments.
        Log.i("CMD", "setDocumentDecisionWithAttachmentsUsingServerKeyStorage");
        Bundle params = new Bundle();

        //Group
        TaskGroupItem taskGroupItem = new TaskGroupItem(-1, decision, APIOffline.genParentName(Document.class, documentId), docOffline);

        //Task
        TaskItem task = new TaskItem(-1, -1, decision,
                APIOffline.genParentName(Document.class, documentId),
                DocumentClientServiceRx.class.getName(), "setDocumentDecisionWithAttachmentsUsingServerKeyStorage",
                new Class[]{Context.class, String.class, Document.class, String.class, String.class, boolean.class, String.class, String.class,
                        String.class, DocumentAccessPolicy.class, ArrayList.class, List.class, DocumentAccessPolicy.class, List.class},
                new Object[]{null, documentId, docOffline, decision, documentComment, forced, pKeyId, password,cardId,
                        regId, attachments_list, contentItemList, documentAccessPolicy, attachmentsToSign,},
                null, 0, TaskItem.STATE_NEW, null, null);
        taskGroupItem.addTask(task);

        APIWrapperReactTask<Document> apiWrapper = new APIWrapperReactTask<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Document>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,taskGroupItem, params, APICache.CACHE_NONE, 0,new APIWrapperReactTask.OperationCallbacks() {
                @Override
                public APIWrapperReactTask.OperationClosure prepareOperation() {
                    return new APIWrapperReactTask.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // Null and empty lists behave as in the other variant: null sends null
                            // attachment info, and an empty list sends an empty list.
                            if (attachments_list != null) {
                                for (UploadItem model : attachments_list) {
                                    Attachment attachment = null;
                                    //проверка доступный форматы контента
                                    if(!Utils.isCanLoadFile(model.getFileName())) {
                                        String suffix = Utils.getFormatFile(model.getFileName());
                                        // Stops at the first unsupported file and returns the same
                                        // error result as the other variant. Files earlier in the
                                        // list remain uploaded, and no decision is sent.
                                        return Observable.error(new Exception(getContext().getString(R.string.error_file_format,suffix,suffix)));
                                    }
                                    InputStream inputStream = null;
                                    long bytesRead = 0;
                                    long fileSize = model.getFileSize();

                                    int portionCount = (int) Math.ceil(fileSize / (float) MB);
                                    // Creates the upload with regId as its policy and MULTIPLE as
                                    // its edit mode before the file is opened, exactly as in the
                                    // other variant.
                                    String uuid = documentClientService.createLoadableAttachment(userIdAndTokenHelper.getActiveUserToken(), null,
                                            model.getFileName(), fileSize, portionCount, null, null, model.isDraft(), regId, AttachmentEditMode.MULTIPLE, null,null);
                                    try {
                                        File initialFile = new File(model.getFileUri().getPath());
                                        inputStream = new FileInputStream(initialFile);
                                        byte[] buffer;

                                        if (model.getFileSize() < MB) {
                                            buffer = new byte[(int) model.getFileSize()];
                                        } else {
                                            buffer = new byte[(int) MB];
                                        }

                                        for (int i = 1; i <= portionCount; i++) {
                                            // One read fills each portion, and the portion
                                            // arithmetic matches the other variant. Example:
                                            // 3,000,000 bytes gives 3 portions, of 1,048,576,
                                            // 1,048,576 and 902,848 bytes.
                                            inputStream.read(buffer);

                                            ByteBuffer bBuffer = ByteBuffer.wrap(buffer);

                                            attachment = documentClientService.uploadDocumentAttachmentPortions(userIdAndTokenHelper.getActiveUserToken(), uuid, i, bBuffer);

                                            bytesRead += buffer.length;

                                            if (i + 1 == portionCount)
                                                buffer = new byte[(int) (fileSize - bytesRead)];
                                        }

                                    } catch (FileNotFoundException e1) {
                                        e1.printStackTrace();
                                        throw new TException(e1);
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                        throw new TException(e1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        throw e instanceof TException ? (TException) e : new TException(e);
                                    } finally {
                                        try {
                                            if (inputStream != null)
                                                inputStream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    //Update attachment status
                                    if(attachment != null) {
                                        model.setUploaded(true);
                                        model.setAttachment(attachment);
                                    }
                                }

                                List<AttCreateInfo> upFiles = new ArrayList<>();
                                for (UploadItem item : attachments_list) {
                                    AttCreateInfo ac = new AttCreateInfo();
                                    ac.setFileName(item.getAttachment().getFileName());
                                    ac.setAttachmentId(item.getAttachment().getId());
                                    ac.setAttachmentExtStatus(item.getAttachmentExtStatus());
                                    ac.setEditMode(item.getAttachmentExtStatus() == AttachmentExtStatus.CARD && cardId != null ?
                                            AttachmentEditMode.SINGLE : AttachmentEditMode.MULTIPLE);
                                    ac.setForDraft(item.isDraft());
                                    upFiles.add(ac);
                                }

                                // pKeyId and password go where setDocumentDecision takes a
                                // signature, and attachmentsToSign is a plain list of strings
                                // rather than a map. The edit-mode and draft rules for upFiles are
                                // the same as in the other variant.
                                return documentClientService.setDocumentDecisionUsingServerKeyStorage(userIdAndTokenHelper.getActiveUserToken(), documentId, decision,
                                        documentComment, forced, pKeyId, password,cardId, upFiles, contentItemList, documentAccessPolicy, attachmentsToSign);
                            } else {
                                return documentClientService.setDocumentDecisionUsingServerKeyStorage(userIdAndTokenHelper.getActiveUserToken(), documentId, decision,
                                        documentComment, forced, pKeyId, password, cardId, null, contentItemList, documentAccessPolicy, attachmentsToSign);
                            }
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Создание вложения
    public Observable<RResult<String>> createLoadableAttachment(final UploadItem model, final String docId, final String cardId, final String attachmentId,
                                                                final DocumentAccessPolicy documentAccessPolicy, final AttachmentEditMode editMode,
                                                                final String meetingId, final AttachmentExtStatus attachmentExtStatus) {
        // Registers an upload and emits the id string the server returns.
        // uploadDocumentAttachments then sends every portion of that file to this id. The size and
        // portion count are read from the model when exec runs, not when this method is called.
        Log.i("CMD", "createLoadableAttachment");
        Bundle params = new Bundle();

        APIWrapperReact<String> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<String>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, APICache.CACHE_NONE, 0,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public String exec() throws TException {
                            final long fileSize = model.getFileSize();
                            // Uses the same rounding as the upload loops, so the count announced
                            // here matches the number of portions they send. Example: a
                            // 500,000-byte file is announced as 1 portion, and a 0-byte file as 0.
                            final int portionCount = (int) Math.ceil(model.getFileSize() / (float) MB);
                            return documentClientService.createLoadableAttachment(userIdAndTokenHelper.getActiveUserToken(), docId, model.getFileName(), fileSize, portionCount, cardId, attachmentId, model.isDraft(), documentAccessPolicy, editMode, meetingId, attachmentExtStatus);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Удаление вложения
    public Observable<RResult<Boolean>> removeDocumentAttachment(final String idAttachment, final boolean withHistory, final DocumentAccessPolicy documentAccessPolicy) {
        // Deletes one attachment by id. withHistory and the policy are passed through unchanged,
        // and the Boolean the server returns is the result.
        Log.i("CMD", "removeDocumentAttachment");
        Bundle params = new Bundle();

        APIWrapperReact<Boolean> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Boolean>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, APICache.CACHE_NONE, 0,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Boolean exec() throws TException {
                            return documentClientService.removeDocumentAttachment(userIdAndTokenHelper.getActiveUserToken(), idAttachment, withHistory, documentAccessPolicy);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Создание вложений из данных других существующих вложений
    public Observable<RResult<Attachment>> createAttachmentFrom(final String docId, final String originDoc, final DocumentAccessPolicy documentAccessPolicy,
                                                                final List<AttCreateInfo> tmpNames) {
        // The processing type is fixed to AttachmentProcessingType.PROCESS. The ids, the policy
        // and the tmpNames list pass through as given, and the result is the single Attachment the
        // server returns.
        Log.i("CMD", "createAttachmentFrom");
        Bundle params = new Bundle();

        APIWrapperReact<Attachment> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Attachment>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, APICache.CACHE_NONE, 0,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.createAttachmentFrom(userIdAndTokenHelper.getActiveUserToken(), docId, originDoc, documentAccessPolicy, tmpNames, AttachmentProcessingType.PROCESS);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Добавление файла в аттачмент (ПОРЦИОННО)
    public Single<List<Attachment>> uploadDocumentAttachments(final Context context, ArrayList<UploadItem> attachments_list) {
        // Uploads several files without the APIWrapperReact layer around the portion calls. For
        // each item, createLoadableAttachment yields an id, and then the file is read through the
        // ContentResolver of the given context and sent in portions. flatMap lets items proceed at
        // the same time on io threads, so the list can follow completion order rather than input
        // order. An error from any inner stream ends the Single with that error, and an empty
        // input list completes with an empty list.
        return Observable.fromIterable(attachments_list)
                .flatMap(new Function<UploadItem, Observable<Attachment>>() {
                    @Override
                    public Observable<Attachment> apply(final UploadItem uploadItem) throws Exception {
                        // Every item is created with null document, card, attachment id, policy,
                        // meeting and ext status, and with MULTIPLE edit mode.
                        return createLoadableAttachment(uploadItem, null, null, null, null, AttachmentEditMode.MULTIPLE, null, null)
                                .flatMap(new Function<RResult<String>, ObservableSource<Attachment>>() {
                                    @Override
                                    public ObservableSource<Attachment> apply(RResult<String> attachmentIdResult) throws Exception {
                                        // getObject() is the id returned by
                                        // createLoadableAttachment, and every portion of this item
                                        // is sent to it.
                                        String attachmentId = attachmentIdResult.getObject();
                                        // defer waits until subscription before opening the file,
                                        // and subscribeOn moves that work to an io thread. Any
                                        // exception thrown inside, including an IOException,
                                        // reaches the subscriber as an error.
                                        return Observable.defer(new Callable<ObservableSource<? extends Attachment>>() {
                                            @Override
                                            public ObservableSource<? extends Attachment> call() throws Exception {
                                                InputStream inputStream = null;
                                                long bytesRead = 0;
                                                Attachment attachment = null;
                                                try {
                                                    inputStream = context.getContentResolver().openInputStream(uploadItem.getFileUri());

                                                    byte[] buffer;

                                                    // Sizes and later shrinks the buffer exactly as the
                                                    // decision uploads do, but each portion is filled
                                                    // with readPortion.
                                                    if (uploadItem.getFileSize() < MB) {
                                                        buffer = new byte[(int) uploadItem.getFileSize()];
                                                    } else {
                                                        buffer = new byte[(int) MB];
                                                    }
                                                    final long fileSize = uploadItem.getFileSize();
                                                    final int portionCount = (int) Math.ceil(uploadItem.getFileSize() / (float) MB);
                                                    for (int i = 1; i <= portionCount; i++) {
                                                        readPortion(inputStream, buffer);
                                                        final ByteBuffer bBuffer = ByteBuffer.wrap(buffer);
                                                        attachment = documentClientService.uploadDocumentAttachmentPortions(userIdAndTokenHelper.getActiveUserToken(), attachmentId, i, bBuffer);
                                                        bytesRead += buffer.length;
                                                        if (i + 1 == portionCount)
                                                            buffer = new byte[(int) (fileSize - bytesRead)];
                                                    }
                                                } finally {
                                                    // The stream is closed whether the upload finished
                                                    // or failed. If close itself throws, that exception
                                                    // replaces any earlier one.
                                                    if (inputStream != null)
                                                        inputStream.close();
                                                }

                                                if (attachment != null) {
                                                    uploadItem.setUploaded(true);
                                                    uploadItem.setAttachment(attachment);
                                                }
                                                // Emits the Attachment from the last portion, or
                                                // completes empty when none came back, as happens
                                                // with an empty file. toList therefore gathers only
                                                // the items that were uploaded.
                                                return attachment != null ? Observable.just(attachment) : Observable.<Attachment>empty();
                                            }
                                        })
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io());
                                    }
                                });
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //Добавление файла в аттачмент (ПОРЦИОННО)
    public Observable<RResult<Attachment>> uploadDocumentAttachmentPortions(final Context context, final String attachmentId, final UploadItem uploadItem) {
        // Sends the portions of one file to an attachment id that the caller already holds,
        // opening the Uri through the ContentResolver of the given context. The result is the
        // Attachment returned for the last portion, or null for an empty file, since no portion is
        // then sent.
        Log.i("CMD", "uploadDocumentAttachmentPortions");
        Bundle params = new Bundle();

        APIWrapperReact<Attachment> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Attachment>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, APICache.CACHE_NONE, 0,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            InputStream inputStream;
                            Attachment attachment = null;
                            long bytesRead = 0;
                            try {
                                // A failure to open the stream or to read it does not throw out of
                                // exec. Both are caught below, and exec returns an
                                // Observable.error as its value.
                                inputStream = context.getContentResolver().openInputStream(uploadItem.getFileUri());
                                byte[] buffer;

                                if (uploadItem.getFileSize() < MB) {
                                    buffer = new byte[(int) uploadItem.getFileSize()];
                                } else {
                                    buffer = new byte[(int) MB];
                                }

                                final long fileSize = uploadItem.getFileSize();
                                final int portionCount = (int) Math.ceil(uploadItem.getFileSize() / (float) MB);
                                try {
                                    for (int i = 1; i <= portionCount; i++) {
                                        // readPortion keeps reading until the buffer is full or
                                        // the stream ends, so every portion but the last is a full
                                        // megabyte whenever the stream holds that many bytes.
                                        readPortion(inputStream, buffer);
                                        final ByteBuffer bBuffer = ByteBuffer.wrap(buffer);
                                        attachment = documentClientService.uploadDocumentAttachmentPortions(userIdAndTokenHelper.getActiveUserToken(), attachmentId, i, bBuffer);

                                        bytesRead += buffer.length;

                                        if (i + 1 == portionCount)
                                            buffer = new byte[(int) (fileSize - bytesRead)];
                                    }
                                } finally {
                                    // Runs whether the loop ends or fails. A TException from a
                                    // portion call is not caught in this method and leaves exec
                                    // after the stream is closed, while IOExceptions fall to the
                                    // outer catches.
                                    inputStream.close();
                                }
                            } catch (FileNotFoundException e1) {
                                e1.printStackTrace();
                                return Observable.error(e1);
                            } catch (IOException e1) {
                                e1.printStackTrace();
                                return Observable.error(e1);
                            }
                            return attachment;
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Потребовать мое участие в исполнении документа
    public Observable<RResult<Boolean>> addAdditionalConfirmers(Document docOffline, String taskName, final String cardId, final List<String> users,
                                                                final long enfTime, final String comment, final boolean confirm, final DocumentAccessPolicy documentAccessPolicy) {
        // Offline-task call. docOffline must not be null, since its id ties the task group to the
        // document and there is no separate document id parameter. taskName labels both the group
        // and the task. The types array lists boolean.class, the primitive type of confirm.
        Log.i("CMD", "addAdditionalConfirmers");
        Bundle params = new Bundle();

        //Group
        TaskGroupItem taskGroupItem = new TaskGroupItem(-1, taskName, APIOffline.genParentName(Document.class, docOffline.getId()), docOffline);

        //Task
        TaskItem task = new TaskItem(-1, -1, taskName,
                APIOffline.genParentName(Document.class, docOffline.getId()),
                DocumentClientServiceRx.class.getName(), "addAdditionalConfirmers",
                new Class[]{Document.class, String.class, String.class, List.class, long.class, String.class, boolean.class, DocumentAccessPolicy.class},
                new Object[]{docOffline, taskName, cardId, users, enfTime, comment, confirm, documentAccessPolicy},
                null, 0, TaskItem.STATE_NEW, null, null);
        taskGroupItem.addTask(task);

        APIWrapperReactTask<Boolean> apiWrapper = new APIWrapperReactTask<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Boolean>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,taskGroupItem, params, APICache.CACHE_NONE, 0, new APIWrapperReactTask.OperationCallbacks() {
                @Override
                public APIWrapperReactTask.OperationClosure prepareOperation() {
                    return new APIWrapperReactTask.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // Only cardId, users, enfTime, comment, confirm and the policy are
                            // sent. In the recorded values, enfTime is boxed to Long, while its
                            // type entry stays long.class.
                            return documentClientService.addAdditionalConfirmers(userIdAndTokenHelper.getActiveUserToken(), cardId, users, enfTime, comment, confirm, documentAccessPolicy);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Поручение документа
    public Observable<RResult<DocumentExecution>> reassignDocument(final String docId, Document docOffline, final List<DocumentReassign> documentReassign,
                                                                   final String cardId, final String signature) {
        // Offline-task call whose group is labelled with the R.string.entrust text. The task's
        // third constructor argument, which the other task calls fill with taskName or decision,
        // is the literal string "reassignDocument" here. docOffline is recorded but not sent.
        Log.i("CMD", "reassignDocument");
        Bundle params = new Bundle();

        //Group
        TaskGroupItem taskGroupItem = new TaskGroupItem(-1, getContext().getResources().getString(R.string.entrust), APIOffline.genParentName(Document.class, docId), docOffline);

        //Task
        TaskItem task = new TaskItem(-1, -1, "reassignDocument",
                APIOffline.genParentName(Document.class, docId),
                DocumentClientServiceRx.class.getName(), "reassignDocument",
                new Class[]{String.class, Document.class, List.class, String.class, String.class},
                new Object[]{docId, docOffline, documentReassign, cardId, signature},
                null, 0, TaskItem.STATE_NEW, null, null);
        taskGroupItem.addTask(task);

        APIWrapperReactTask<DocumentExecution> apiWrapper = new APIWrapperReactTask<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<DocumentExecution>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,taskGroupItem, params, APICache.CACHE_NONE, 0,new APIWrapperReactTask.OperationCallbacks() {
                @Override
                public APIWrapperReactTask.OperationClosure prepareOperation() {
                    return new APIWrapperReactTask.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The signature string goes to the server as given. This call takes no
                            // access policy.
                            return documentClientService.reassignDocument(userIdAndTokenHelper.getActiveUserToken(), docId, documentReassign, cardId, signature);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Поручение документа
    public Observable<RResult<DocumentExecution>> reassignDocumentUsingServerKeyStorage(final String docId, Document docOffline, final List<DocumentReassign> documentReassign,
                                                                                        final String cardId, final String pKeyId, final String password) {
        // Same shape as reassignDocument, with pKeyId and password in place of the signature. Both
        // are stored in the task's values array with the other arguments, and the task's label is
        // again the method name.
        Log.i("CMD", "reassignDocumentUsingServerKeyStorage");
        Bundle params = new Bundle();

        //Group
        TaskGroupItem taskGroupItem = new TaskGroupItem(-1, getContext().getResources().getString(R.string.entrust), APIOffline.genParentName(Document.class, docId), docOffline);

        //Task
        TaskItem task = new TaskItem(-1, -1, "reassignDocumentUsingServerKeyStorage",
                APIOffline.genParentName(Document.class, docId),
                DocumentClientServiceRx.class.getName(), "reassignDocumentUsingServerKeyStorage",
                new Class[]{String.class, Document.class, List.class, String.class, String.class, String.class},
                new Object[]{docId, docOffline, documentReassign, cardId, pKeyId, password},
                null, 0, TaskItem.STATE_NEW, null, null);
        taskGroupItem.addTask(task);

        APIWrapperReactTask<DocumentExecution> apiWrapper = new APIWrapperReactTask<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<DocumentExecution>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,taskGroupItem, params, APICache.CACHE_NONE, 0, new APIWrapperReactTask.OperationCallbacks() {
                @Override
                public APIWrapperReactTask.OperationClosure prepareOperation() {
                    return new APIWrapperReactTask.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.reassignDocumentUsingServerKeyStorage(userIdAndTokenHelper.getActiveUserToken(), docId, documentReassign, cardId, pKeyId, password);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Ответственный по поручению добавляет исполнителей на тот_же этап.
    public Observable<RResult<DocumentExecution>> addExecutorsToStage(final String docId,
                                                                      final List<DocumentReassign> documentReassign,
                                                                      final DocumentAccessPolicy documentAccessPolicy) {
        // Not recorded as an offline task. It goes through APIWrapperReact with no cache, unlike
        // reassignDocument, although both send a list of DocumentReassign.
        Log.i("CMD", "addExecutorsToStage");
        Bundle params = new Bundle();

        APIWrapperReact<DocumentExecution> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<DocumentExecution>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, APICache.CACHE_NONE, 0,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.addExecutorsToStage(userIdAndTokenHelper.getActiveUserToken(), docId, documentReassign, documentAccessPolicy);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Получение полного маршрута документа
    public Observable<RResult<HashMap<PassedStage, List<ExecutionTree>>>> getAllPassedStages(final String docId, final DocumentAccessPolicy documentAccessPolicy, final KazFilter filter, int cacheMode) {
        // Builds the route of a document in one wrapped request: one server call for the passed
        // stages, then an execution-tree call only for the last stage. The same filter object is
        // written into the Bundle as text and used in both server calls.
        Log.i("CMD", "getAllPassedStages");
        Bundle params = new Bundle();
        params.putString("functionName", "getAllPassedStages");
        params.putString("documentId", docId);
        if (documentAccessPolicy != null) {
            params.putString("documentAccessPolicy", documentAccessPolicy.toString());
        }


        // As in the other reads that take a filter, filter must be non-null here, or toString
        // throws before the request is set up.
        params.putString("filter", filter.toString());

        APIWrapperReact<HashMap<PassedStage, List<ExecutionTree>>> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<HashMap<PassedStage, List<ExecutionTree>>>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(false,this, params, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public HashMap<PassedStage, List<ExecutionTree>> exec() throws TException {
                            // The stage list is used as returned. An empty list gives an empty map
                            // and no tree call at all.
                            final List<PassedStage> passedStages = documentClientService.getAllPassedStages(userIdAndTokenHelper.getActiveUserToken(), docId, documentAccessPolicy, filter);
                            // LinkedHashMap keeps the server's stage order, which the declared
                            // HashMap type would not guarantee, so the last key is the stage whose
                            // tree was loaded.
                            final LinkedHashMap<PassedStage, List<ExecutionTree>> stages = new LinkedHashMap<>();
                            for (int i = 0; i < passedStages.size(); i++) {
                                final PassedStage cStage = passedStages.get(i);
                                // Example: with three stages, the first two map to new empty
                                // lists, and the third maps to the result of getExecutionTree for
                                // its own iteration. The whole route therefore costs two server
                                // calls.
                                if (i == passedStages.size() - 1) {
                                    stages.put(cStage,
                                            documentClientService.getExecutionTree(userIdAndTokenHelper.getActiveUserToken(),
                                                    docId, documentAccessPolicy, cStage.getIteration(), filter));
                                } else {
                                    stages.put(cStage, new ArrayList<ExecutionTree>());
                                }
                            }

                            return stages;
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Получение полного маршрута документа
    public Observable<RResult<ExecutionTree>> getExecutionTree(final String docId, final PassedStage passedStage, final DocumentAccessPolicy documentAccessPolicy, final KazFilter filter, int cacheMode) {
        // Loads the tree of one stage, chosen by passedStage.getIteration(). The iteration is also
        // stored in the Bundle as an int under the key passedStage, so passedStage must be
        // non-null, as must filter.
        Log.i("CMD", "getExecutionTree");
        Bundle params = new Bundle();
        params.putString("functionName", "getExecutionTree");
        params.putString("documentId", docId);
        params.putInt("passedStage", passedStage.getIteration());

        if (documentAccessPolicy != null) {
            params.putString("documentAccessPolicy", documentAccessPolicy.toString());
        }

        params.putString("filter", filter.toString());

        APIWrapperReact<ExecutionTree> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<ExecutionTree>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(false,this, params, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The iteration is read again from passedStage when exec runs, so it
                            // is the value at that moment that the server receives.
                            return documentClientService.getExecutionTree(userIdAndTokenHelper.getActiveUserToken(), docId, documentAccessPolicy, passedStage.getIteration(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Получение вложений документа (кроме контента), сгруппированных по статусу
    public Observable<RResult<AttachmentModel>> getDocumentAttachmentsSorted(final String docId,
                                                                              final boolean onlyLatestVersions, final KazFilter filter,
                                                                              final DocumentAccessPolicy documentAccessPolicy,
                                                                              int cacheMode) {

        // Gathers every non-CONTENT attachment of the document page by page, looks up the original
        // users, and returns the attachments grouped by ext status, with each group led by a
        // header model. The position of the caller's KazFilter is advanced in place and ends at
        // the total count seen. The Bundle already holds the filter's text from before exec ran.
        Log.i("CMD", "getDocumentAttachmentsSorted");

        Bundle params = new Bundle();

        params.putString("functionName", "getDocumentAttachmentsSorted");
        params.putString("documentId", docId);
        params.putBoolean("latestOnly", onlyLatestVersions);
        params.putString("filter", filter.toString());
        // The policy has no null check here, so documentAccessPolicy must be non-null, whereas
        // getDocumentAttachments accepts null.
        params.putString("documentAccessPolicy", documentAccessPolicy.toString());

        APIWrapperReact<AttachmentModel> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<AttachmentModel>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(false, this, params, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public Object exec() throws TException {
                            List<Attachment> attachments;
                            List<Attachment> attachmentsOld = new ArrayList<>();
                            // position counts every attachment returned, CONTENT ones included, so
                            // the next page starts after all of them even though the CONTENT ones
                            // are not kept.
                            int position = 0;
                            // Repeats until a page comes back empty. Example with pages of 20, 20
                            // and 5: positions 20, 40 and 45 are set, and a fourth, empty page
                            // ends the loop.
                            do {
                                attachments = documentClientService.getDocumentAttachments(userIdAndTokenHelper.getActiveUserToken(), docId, onlyLatestVersions, filter, documentAccessPolicy);
                                if (attachments.size() > 0) {
                                    for (Attachment instance : attachments) {
                                        if (instance.getAttachmentExtStatus() != AttachmentExtStatus.CONTENT) {
                                            attachmentsOld.add(instance);
                                        }
                                    }
                                } else {
                                    break;
                                }
                                position += attachments.size();
                                // The change is made on the filter the caller passed in, so the
                                // next page request uses the new position.
                                filter.setPosition(position);
                            } while (true);
                            // get all user info
                            Set<String> userIds = new LinkedHashSet<>();
                            for (Attachment attachment : attachmentsOld) {
                                userIds.add(attachment.getOriginalUserId());
                            }
                            // Utils.createUserListFilter builds the query for these ids, and that
                            // filter's position is then advanced page by page in the same way.
                            KazFilter userFilter = Utils.createUserListFilter(userIds);
                            Map<String, UserOrGroup> users = new HashMap<String, UserOrGroup>();
                            List<UserOrGroup> usersTmp;
                            do {
                                usersTmp = userManagementClientService.getAllUsersAndGroups(userIdAndTokenHelper.getActiveUserToken(), userFilter);
                                if (usersTmp.size() > 0) {
                                    // The position is moved forward by the page size before the
                                    // page is stored, so the next request skips the users just
                                    // received. An empty page ends the loop.
                                    userFilter.setPosition(userFilter.getPosition() + usersTmp.size());


                                } else {
                                    break;
                                }

                                for (UserOrGroup user : usersTmp) {
                                    // When the same id appears again, the later record replaces
                                    // the earlier one.
                                    users.put(user.getUserOrGroupId(), user);
                                }
                            } while (true);


                            //Sort & Add to AttachmentModel
                            Map<AttachmentExtStatus, List<Attachment>> attMap = new HashMap<>();
                            for (Attachment attachment : attachmentsOld) {
                                if (attMap.containsKey(attachment.getAttachmentExtStatus())) {
                                    List<Attachment> newList = attMap.get(attachment.getAttachmentExtStatus());
                                    newList.add(attachment);
                                } else {
                                    List<Attachment> newList = new ArrayList<>();
                                    newList.add(attachment);
                                    attMap.put(attachment.getAttachmentExtStatus(), newList);
                                }
                            }

                            List<AttachmentModel> attachmentsOld_ = new ArrayList<>();
                            // Walks the statuses by their Thrift value, from 0 up to
                            // values().length - 1, so groups come out in that numeric order rather
                            // than in arrival order. A status whose value lies outside that range
                            // is grouped above but never added to the result.
                            for (int i = 0; i < AttachmentExtStatus.values().length; ++i) {
                                if (attMap.containsKey(AttachmentExtStatus.findByValue(i))) {
                                    List<Attachment> list = attMap.get(AttachmentExtStatus.findByValue(i));

                                    // The header model uses the group's first attachment and that
                                    // attachment's creator, no resolved user, and true as its last
                                    // argument. Child models pass false there.
                                    AttachmentModel nAttachmentModel = new AttachmentModel(AttachmentExtStatus.findByValue(i), list.get(0), list.get(0).getCreator(), null, true);
                                    attachmentsOld_.add(nAttachmentModel);

                                    // Each child is added both to the flat result and to the
                                    // header's own list. Example: a status with attachments a1 and
                                    // a2 yields header H, then a1 and a2 in the flat list, and H's
                                    // list also gains a1 and a2.
                                    for (Attachment attm : list) {
                                        // users has no entry for an id that the lookup did not
                                        // return, and the model then gets null as its user.
                                        UserOrGroup auser = users.get(attm.getOriginalUserId());
                                        AttachmentModel oldAttachmentModel = new AttachmentModel(AttachmentExtStatus.findByValue(i), attm, attm.getCreator(), auser, false);
                                        attachmentsOld_.add(oldAttachmentModel);
                                        nAttachmentModel.getAttachmentsList().add(oldAttachmentModel);
                                    }

                                }
                            }

                            return attachmentsOld_;
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }
        return operationObservable;
    }

    //Получение всех вложений документа
    public Observable<RResult<AttachmentModel>> getDocumentAttachments(final String docId,
                                                                       final boolean onlyLatestVersions, final KazFilter filter,
                                                                       final DocumentAccessPolicy documentAccessPolicy,
                                                                       int cacheMode) {

        // Unsorted variant. It keeps CONTENT attachments and returns one model per attachment.
        // latestOnly is stored as a string here.
        Log.i("CMD", "getDocumentAttachments");

        // The policy is optional here, and the first wrapRequest argument is true, both unlike
        // getDocumentAttachmentsSorted. filter must still be non-null.
        Bundle params = new Bundle();

        params.putString("functionName", "getDocumentAttachments");
        params.putString("documentId", docId);
        params.putString("latestOnly", String.valueOf(onlyLatestVersions));

        if (documentAccessPolicy != null) {
            params.putString("documentAccessPolicy", documentAccessPolicy.toString());
        }

        params.putString("filter", filter.toString());

        APIWrapperReact<AttachmentModel> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<AttachmentModel>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true, this, params, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public Object exec() throws TException {
                            List<Attachment> attachments;
                            List<Attachment> attachmentsOld = new ArrayList<>();
                            do {
                                attachments = documentClientService.getDocumentAttachments(userIdAndTokenHelper.getActiveUserToken(), docId, onlyLatestVersions, filter, documentAccessPolicy);
                                if (attachments.size() > 0) {
                                    attachmentsOld.addAll(attachments);
                                } else {
                                    break;
                                }
                                // Sets the position to the total kept so far. Since every
                                // attachment is kept here, that equals the count seen. Example
                                // with pages of 15 and 7: positions 15 and 22 are set, and then an
                                // empty page ends the loop.
                                filter.setPosition(attachmentsOld.size());
                            } while (true);
                            // get all user info
                            Set<String> userIds = new LinkedHashSet<>();
                            for (Attachment attachment : attachmentsOld) {
                                userIds.add(attachment.getOriginalUserId());
                            }
                            KazFilter userFilter = Utils.createUserListFilter(userIds);
                            Map<String, UserOrGroup> users = new HashMap<String, UserOrGroup>();
                            List<UserOrGroup> usersTmp;
                            do {
                                usersTmp = userManagementClientService.getAllUsersAndGroups(userIdAndTokenHelper.getActiveUserToken(), userFilter);
                                if (usersTmp.size() > 0) {
                                    userFilter.setPosition(userFilter.getPosition() + usersTmp.size());


                                } else {
                                    break;
                                }

                                for (UserOrGroup user : usersTmp) {
                                    users.put(user.getUserOrGroupId(), user);
                                }
                            } while (true);
                            //add to attachmentModel
                            List<AttachmentModel> attachmentsOld_ = new ArrayList<>();
                            for (Attachment a : attachmentsOld) {
                                // An id the lookup did not return leaves the model's user null.
                                // Each model keeps its attachment's own ext status, and the list
                                // stays in server order.
                                UserOrGroup uogr = users.get(a.getOriginalUserId());
                                AttachmentModel nAttachmentModel = new AttachmentModel(a.getAttachmentExtStatus(), a, a.getCreator(), uogr, false);
                                attachmentsOld_.add(nAttachmentModel);

                            }

                            return attachmentsOld_;
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Удаляет тегу документу
    public Observable<RResult<Boolean>> removeTagsToDocument(final String docId, final Map<String, DocumentTagType> tags) {
        // Sends the tag map unchanged with the document id. No policy is passed, and the Boolean
        // the server returns is the result.
        Log.i("CMD", "removeTagsToDocument");
        Bundle params = new Bundle();

        APIWrapperReact<Boolean> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Boolean>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, APICache.CACHE_NONE, 0,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.removeTagsToDocument(userIdAndTokenHelper.getActiveUserToken(), docId, tags);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Добавляет теги существующему документу
    public Observable<RResult<Boolean>> addTagsToDocument(final String docId, final Map<String, DocumentTagType> tags) {
        // Same shape as removeTagsToDocument, with the same arguments, but it calls
        // addTagsToDocument. It uses no cache and records no offline task.
        Log.i("CMD", "addTagsToDocument");
        Bundle params = new Bundle();

        APIWrapperReact<Boolean> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Boolean>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, APICache.CACHE_NONE, 0,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.addTagsToDocument(userIdAndTokenHelper.getActiveUserToken(), docId, tags);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Отметка документа как просмотренного
    public Observable<RResult<Boolean>> setDocumentViewed(final String docId, final boolean viewed,
                                                          final DocumentAccessPolicy documentAccessPolicy) {
        // Passes viewed through unchanged with the document id and policy, and emits the server's
        // Boolean.
        Log.i("CMD", "setDocumentViewed");
        Bundle params = new Bundle();

        APIWrapperReact<Boolean> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Boolean>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, APICache.CACHE_NONE, 0,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.setDocumentViewed(userIdAndTokenHelper.getActiveUserToken(), docId, viewed, documentAccessPolicy);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Напомнить исполнителю об исполнении поручения
    public Observable<RResult<Boolean>> remindDocumentExecutor(final String cardId, final String comment, final DocumentAccessPolicy documentAccessPolicy) {
        // The reminder is addressed by cardId, not by a document id. The comment and the policy
        // are passed as given.
        Log.i("CMD", "remindDocumentExecutor");
        Bundle params = new Bundle();

        APIWrapperReact<Boolean> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Boolean>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, APICache.CACHE_NONE, 0,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.remindDocumentExecutor(userIdAndTokenHelper.getActiveUserToken(), cardId, comment, documentAccessPolicy);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Запись в историю открытия вложения
    public Observable<RResult<Boolean>> writeHistoryOpenAttachment(final String attachmentId, final AttachmentType attachmentType,
                                                                   final DocumentAccessPolicy documentAccessPolicy) {
        // Sends the attachment id and its AttachmentType to writeHistoryOpenAttachment, and emits
        // the Boolean that the server returns.
        Log.i("CMD", "writeHistoryOpenAttachment");
        Bundle params = new Bundle();

        APIWrapperReact<Boolean> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Boolean>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, APICache.CACHE_NONE, 0,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.writeHistoryOpenAttachment(userIdAndTokenHelper.getActiveUserToken(), attachmentId, attachmentType, documentAccessPolicy);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Создание документа
    public Observable<RResult<Document>> createDocument(final Document doc, final List<UserOrGroup> targetUserList,
                                                        final List<ContentHolderLink> holderLinks, final Set<String> securityClassificationsId,
                                                        final List<AttCreateInfo> attachments, final List<DocumentRelation> docRelations) {
        // Creates the document with its targets, holder links, security classification ids,
        // attachment info and relations in one request. No file is uploaded here; only the
        // AttCreateInfo entries are sent.
        Log.i("CMD", "createDocument");
        Bundle params = new Bundle();

        APIWrapperReact<Document> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Document>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(true,this, params, APICache.CACHE_NONE, 0,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.createDocument(userIdAndTokenHelper.getActiveUserToken(), doc, targetUserList, holderLinks, securityClassificationsId, attachments, docRelations);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Получение документов по фильтру без расчета прав
    public Observable<RResult<Document>> getTinyDocsByFilterNoPermission(final KazFilter filter, int cacheMode) {
        // Returns documents matching the filter through the wrapper, with the caller's cacheMode.
        // The filter text is the only argument stored in the Bundle besides the function name.
        Log.i("CMD", "getTinyDocsByFilterNoPermission");
        Bundle params = new Bundle();
        params.putString("functionName", "getTinyDocsByFilterNoPermission");
        params.putString("filter", filter.toString());

        APIWrapperReact<Document> apiWrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Document>> operationObservable = null;
        try {
            operationObservable = apiWrapper.wrapRequest(false,this, params, cacheMode, Integer.MAX_VALUE,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentClientService.getTinyDocsByFilterNoPermission(userIdAndTokenHelper.getActiveUserToken(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            operationObservable = Observable.error(e);
        }

        return operationObservable;
    }

    //Получение документов по фильтру
    public List<Document> getTinyDocsByFilterNoPermissionSync(final KazFilter filter) {
        // Blocking variant: it runs the service call on the calling thread, with no wrapper and no
        // cache. It returns null both when isOnline() reports no connection and when the call
        // throws TException, so a null result alone does not tell the two cases apart.
        Log.i("CMD", "getTinyDocsByFilterNoPermissionSync");
        if(!isOnline()) return null;
        try {
            return documentClientService.getTinyDocsByFilterNoPermission(userIdAndTokenHelper.getActiveUserToken(), filter);
        } catch (TException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills the buffer unless the stream ends first. A content stream may hand back fewer bytes
     * per read than asked for, so one read can leave the portion short.
     */
    private static void readPortion(InputStream inputStream, byte[] buffer) throws IOException {
        // off counts the bytes already in the buffer, and each read asks only for the part that is
        // still empty.
        int off = 0;
        while (off < buffer.length) {
            int n = inputStream.read(buffer, off, buffer.length - off);
            // At end of stream the loop stops and leaves the rest of the buffer unchanged. That
            // part holds whatever the previous portion left there, or zeros in a freshly allocated
            // buffer.
            if (n < 0) break;
            off += n;
        }
    }
}
