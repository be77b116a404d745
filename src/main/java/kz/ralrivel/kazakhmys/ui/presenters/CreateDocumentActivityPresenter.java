/*
 * Drives document creation and the decision step that follows it in a create-document activity.
 * createDocument first sends the pattern and stages to the filled-pattern service for creation and
 * checking. Only when that reply carries no error does it build the security class ids and
 * attachment infos and call the document service. createDocumentDecision reads the document's
 * permissions without cache and applies the single available stage action. Both public entry
 * points show progress, hide it on success or failure, and report to the view only while one is
 * attached.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.AttCreateInfo;
import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;
import com.ralrivel.kaz.thrift.gen.FreezeDocumentPattern;
import com.ralrivel.kaz.thrift.gen.FreezePatternValidation;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;

public class CreateDocumentActivityPresenter extends ActivityPresenter<CreateDocumentActivityPresenter.MvpView> {

    @Inject
    FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx;
    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    /**
     * Callbacks to the screen. Errors reported by the services arrive inside RResult, while thrown
     * errors go to showServerErrorDialog.
     */
    public interface MvpView {
        void onDocumentCreated(RResult<Document> res, boolean notifySuccessToClient);

        void showServerErrorDialog(Throwable e);

        void onDocDecisionDone(RResult<Document> res);
    }

    public CreateDocumentActivityPresenter(Context context) {
        super(context);
        // Fills both service fields. Every method below dereferences them, so they must be set
        // before any call.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Public entry that starts the request. notifySuccessToClient is not used here and is passed
     * back unchanged to onDocumentCreated.
     */
    public void createDocument(FreezeDocumentPattern pattern, Document document,
                               List<UserOrGroup> usersControl, List<ContentHolderLink> holdersList,
                               List<DocumentPatternStage> stages,
                               List<SecurityClassification> securityClassList, List<UploadItem> attachmentsUploadList,
                               List<DocumentRelation> docRelations, final boolean notifySuccessToClient) {
        showProgress();
        createDocument(pattern, document, usersControl, holdersList, stages, securityClassList, attachmentsUploadList,
                docRelations)
                .subscribe(res -> {
                    hideProgress();
                    // The view may have detached while the request was running. In that case the
                    // result is dropped, but progress is still hidden.
                    if (mvpView != null) {
                        mvpView.onDocumentCreated(res, notifySuccessToClient);
                    }
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    private Observable<RResult<Document>> createDocument(FreezeDocumentPattern pattern, Document documentNew,
                                                         final List<UserOrGroup> usersControl,
                                                         List<ContentHolderLink> holdersList,
                                                         final List<DocumentPatternStage> stages,
                                                         final List<SecurityClassification> securityClassList, List<UploadItem> attachmentsUploadList,
                                                         List<DocumentRelation> docRelations) {
        // An empty role list is always passed. This presenter collects no process roles.
        List<com.ralrivel.kaz.thrift.gen.PatternProcessRole> processRoles = new ArrayList<>();
        return filledDocumentPatternClientServiceRx.createAndCheckFilledDocumentPattern(pattern, stages, processRoles)
                .flatMap(new Function<RResult<FreezePatternValidation>, ObservableSource<RResult<Document>>>() {
                    @Override
                    public ObservableSource<RResult<Document>> apply(RResult<FreezePatternValidation> res) throws Exception {
                        // Only a reply without an error continues to the document service.
                        // Otherwise the validation error is passed on unchanged.
                        if (res.getError() == null) {
                            // Mutates the caller's Document by attaching the filled pattern
                            // returned by validation, before the document is sent.
                            documentNew.setFilledDocumentPattern(res.getObject().getFillPattern());

                            // A null input list stays null rather than becoming an empty set. Ids
                            // are deduplicated, so two classifications with id "a" give one entry.
                            Set<String> securityClassIds = null;
                            if (securityClassList != null) {
                                securityClassIds = new HashSet<>();
                                for (SecurityClassification securityClassification: securityClassList) {
                                    securityClassIds.add(securityClassification.getId());
                                }
                            }
                            ArrayList<AttCreateInfo> attCreateInfoArrayList = null;
                            if (attachmentsUploadList != null) {
                                attCreateInfoArrayList = new ArrayList<>();
                                // Each upload item becomes one AttCreateInfo that copies the
                                // attachment's file name, id and status, with the edit mode fixed
                                // to SINGLE and the draft flag set to true.
                                for (UploadItem uploadItem: attachmentsUploadList) {
                                    AttCreateInfo attCreateInfo = new AttCreateInfo();
                                    attCreateInfo.setFileName(uploadItem.getAttachment().getFileName());
                                    attCreateInfo.setAttachmentId(uploadItem.getAttachment().getId());
                                    attCreateInfo.setAttachmentExtStatus( uploadItem.getAttachmentExtStatus());
                                    attCreateInfo.setEditMode(AttachmentEditMode.SINGLE);
                                    attCreateInfo.setForDraft(true);
                                    attCreateInfoArrayList.add(attCreateInfo);
                                }
                            }
                            return documentClientServiceRx.createDocument(documentNew, usersControl,
                                    holdersList, securityClassIds, attCreateInfoArrayList, docRelations);
                        } else {
                            // Wraps the validation error in a document result with no document, so
                            // the view gets one result type on both paths.
                            return Observable.just(new RResult<Document>(null, null, res.getError()));
                        }
                    }
                });
    }

    /**
     * Starts the decision step for an existing document link. It passes null so no attachment
     * signing data is sent.
     */
    public void createDocumentDecision(String documentLink, Document document, DocumentAccessPolicy accessPolicy) {
        showProgress();
        createDocumentDecisionRx(documentLink, document, accessPolicy, null).subscribe(res -> {
            hideProgress();
            if (mvpView != null) {
                mvpView.onDocDecisionDone(res);
            }
        }, e -> {
            hideProgress();
            e.printStackTrace();
            if (mvpView != null) {
                mvpView.showServerErrorDialog(e);
            }
        });
    }

    /**
     * The permission lookup always uses CACHE_NONE, so the actions reflect the current server
     * state.
     */
    private Observable<RResult<Document>> createDocumentDecisionRx(String documentLink, Document document,
                                                                   DocumentAccessPolicy documentAccessPolicy,
                                                                   Map<String, List<String>> addSignToAttachments) {
        //getting document decision
        return documentClientServiceRx.calculatePermissions(documentLink, documentAccessPolicy,
                    APICache.CACHE_NONE)
                .flatMap(new Function<RResult<DocPermissions>, ObservableSource<RResult<Document>>>() {
                    @Override
                    public ObservableSource<RResult<Document>> apply(RResult<DocPermissions> result)
                            throws Exception {
                        if (result.getError() == null) {
                            // Continues only when there is exactly one action. With null, zero or,
                            // for example, two actions, the code cannot pick one and returns an
                            // error instead.
                            if (result.getObject().getActions() != null && result.getObject().getActions().size() == 1) {
                                StageLinkAction stageLinkAction = result.getObject().getActions().get(0);
                                // Applies the decision from the single action's link together with
                                // that action's exec id and the same access policy that was used
                                // for the lookup.
                                return documentClientServiceRx.setDocumentDecision(documentLink, document,
                                        stageLinkAction.getLink().getDecision(), null, true, null, stageLinkAction.getExecId(), null, null,
                                        documentAccessPolicy, addSignToAttachments);
                            } else {
                                // This error result still carries the original document, unlike
                                // the service-error branch below.
                                return Observable.just(new RResult<Document>(null, document, new DefaultErrorBundle(new Exception("error"))));
                            }
                        } else {
                            // Forwards the permission error with no document attached.
                            return Observable.just(new RResult<Document>(null, null, result.getError()));
                        }
                    }
                });

    }
}
