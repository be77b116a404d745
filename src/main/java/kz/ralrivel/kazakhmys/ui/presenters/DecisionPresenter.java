/*
 * Drives the decision screen: it signs document bytes (and optionally attachment hashes), loads
 * the next approval stage and decision info, uploads attachments, and submits the decision,
 * reporting each outcome to the MvpView. Each public method starts one reactive call on an
 * injected client and subscribes at once, so results arrive through view callbacks rather than
 * return values. signResult hands back a signature string, the same kind of value
 * setDocumentDecision takes as its signature argument, while the server-key-storage variant takes
 * an account name and password instead. Every view callback is preceded by an mvpView null check,
 * and most error paths hide progress and show the server error dialog.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.DesicionInfo;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.RuleSelector;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.common.base.Joiner;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.models.AttachmentModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Extends FragmentPresenter, which supplies the mvpView, context, getContext, showProgress,
 * hideProgress and showToast members used here.
 */
public class DecisionPresenter extends FragmentPresenter<DecisionPresenter.MvpView> {

    /**
     * The client fields are filled by the application component in the constructor, so they are
     * set before any public method can run.
     */
    @Inject
    DocumentClientServiceRx documentClientServiceRx;
    @Inject
    DsignServiceClientRx dsignServiceClientRx;
    @Inject
    FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx;
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    SignatureManagerBCRx signatureManagerRx;
    @Inject
    HandBookServiceClientRx handBookServiceClientRx;

    public DecisionPresenter(Context context) {
        super(context);
        // Without this call the @Inject fields stay null and every request below would fail.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Signs the raw bytes with the key chosen by alias and password, passing null as the fourth
     * argument. On success the signature goes to signResult with null attachment signatures, and a
     * null result is dropped. Only the error path calls hideProgress here.
     */
    public void sign(byte[] bytes, String alias, String password) {
        showProgress();
        signatureManagerRx.sign(bytes, alias, password, null)
                .subscribe(signResult -> {
                    if (signResult != null) {
                        if (mvpView != null) {
                            mvpView.signResult(signResult, null);
                        }
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Same flow as sign, but signing with the given IIT settings instead of a key path.
     */
    public void signIIT(byte[] bytes, SignSettingsModel signSettings, String password) {
        showProgress();
        signatureManagerRx.signIIT(bytes, signSettings, password, null)
                .subscribe(result -> {
                    // A null result is ignored, so the view gets no callback in that case.
                    if (result != null) {
                        if (mvpView != null) {
                            mvpView.signResult(result, null);
                        }
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Signs the document bytes and the attachment hashes with the same IIT settings and password,
     * and reports both in one signResult call. Observable.zip pairs the first value of each
     * source, so the view hears nothing until both have emitted, and an error from either source
     * goes to the error handler.
     */
    public void signIITDDocWithAttachments(byte[] bytes, List<Attachment> attachments, SignSettingsModel signSettings, String password) {
        showProgress();
        Observable.zip(signatureManagerRx.signIIT(bytes, signSettings, password, null),
                signatureManagerRx.signIITAttachmentsHash(attachments, signSettings, password),
                new BiFunction<String, Map<String, List<String>>, ResultLocal>() {
                    @Override
                    public ResultLocal apply(String docHash, Map<String, List<String>> attachmentsHash) throws Exception {
                        return new ResultLocal(docHash, attachmentsHash);
                    }
                })
                .subscribe(resultSign -> {
                    if (mvpView != null) {
                        mvpView.signResult(resultSign.docSign, resultSign.attachmentsSign);
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Carries the document signature and the per-attachment signature lists out of zip, since the
     * BiFunction must return a single object.
     */
    private class ResultLocal {
        String docSign;
        Map<String, List<String>> attachmentsSign;

        public ResultLocal(String docSign, Map<String, List<String>> attachmentsSign) {
            this.docSign = docSign;
            this.attachmentsSign = attachmentsSign;
        }
    }

    /**
     * Loads the stage for the filled pattern and passes the DocumentPatternStage inside the result
     * to getAllUsersAndGroups. Both ids must be non-empty; otherwise no request is made and only a
     * toast is shown.
     */
    public void getFilledDocumentPatternStage(String filledDocumentPatternId, String currentUserId, RuleSelector ruleSelector, DocumentAccessPolicy accessPolicy) {
        if (!TextUtils.isEmpty(filledDocumentPatternId) && !TextUtils.isEmpty(currentUserId)) {
            showProgress();
            filledDocumentPatternClientServiceRx.getFilledDocumentPatternStage(filledDocumentPatternId, currentUserId, ruleSelector, accessPolicy, APICache.CACHE_ONERROR)
                    .subscribe(documentPatternStageRResult -> {
                        hideProgress();
                        if (documentPatternStageRResult != null) {
                            // Only the wrapper is checked for null; the stage inside it is passed
                            // on as is.
                            getAllUsersAndGroups(documentPatternStageRResult.getResult().getObject());
                        }
                    }, throwable -> {
                        hideProgress();
                        throwable.printStackTrace();
                        if (mvpView != null) {
                            mvpView.showServerErrorDialog(throwable);
                        }
                    });
        } else {
            showToast(kz.ralrivel.kazakhmys.R.string.login_incorrect_email_or_password);
        }
    }

    /**
     * Loads the decision info and, before handing it to the view, sorts each holder's content
     * links in place by ascending order value.
     */
    public void getSetDecisionInfo(String userId, String decisionId, RuleSelector ruleSelector, DocumentAccessPolicy accessPolicy) {
        showProgress();
        filledDocumentPatternClientServiceRx.getSetDecisionInfo(userId, decisionId, ruleSelector, accessPolicy, APICache.CACHE_ONERROR)
                .subscribe(setDecisionInfoResult -> {
                    hideProgress();
                    if (mvpView != null) {
                        for (ContentHolderShowPlace holder : setDecisionInfoResult.getResult().getObject().getHolderShowPlace()) {
                            // Sorting changes the list inside the result object, so the view sees
                            // the sorted order. Example: orders 3, 1, 2 become 1, 2, 3.
                            // Collections.sort is stable, so links with equal order keep their
                            // server order, and Integer.compare avoids the overflow a subtraction
                            // could give.
                            Collections.sort((holder.getContentHolder().getContentHolderLink()), new Comparator<ContentHolderLink>() {
                                @Override
                                public int compare(ContentHolderLink o1, ContentHolderLink o2) {
                                    return Integer.compare(o1.getOrder(), o2.getOrder());
                                }
                            });
                        }
                        mvpView.updateSetDecisionInfo(setDecisionInfoResult);
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }



    /**
     * Turns an empty or null user list into null, so the view gets one signal for no candidates. A
     * non-empty list is passed unchanged together with the stage.
     */
    public void getAllUsersAndGroups(DocumentPatternStage singleDocumentPatternStage) {
        List<UserOrGroup> tempList = singleDocumentPatternStage.getUserOrGroups();
        if (tempList != null && tempList.size() > 0) {
            if (mvpView != null) {
                mvpView.updateNextStageView(singleDocumentPatternStage, tempList);
            }
        } else {
            if (mvpView != null) {
                mvpView.updateNextStageView(singleDocumentPatternStage, null);
            }
        }
    }

    /**
     * Builds a filter matching id IN the given user or group ids. The ids are deduplicated in
     * first-seen order and joined with ';', and null ids are skipped: ids a, b, a, null give
     * "a;b". The page starts at position 0 with a count of 999.
     */
    private KazFilter createUserListFilter(List<UserOrGroup> userOrGroups) {
        LinkedHashSet<String> uorgId = new LinkedHashSet<>();
        for (UserOrGroup userOrGroup : userOrGroups) {
            uorgId.add(userOrGroup.getUserOrGroupId());
        }
        String idsStr = Joiner.on(";").skipNulls().join(uorgId);
        KazFilter kazFilter = new KazFilter();
        kazFilter.setPosition(0);
        kazFilter.setCountFilter(999);
        kazFilter.addToItems(new FilterItem().setField("id").setFType(FilterFieldType.STRING).setCondition(FilterCondition.IN).setValue(idsStr));
        return kazFilter;
    }

    /**
     * Uploads in two steps: createLoadableAttachment returns a new attachment id, then the file's
     * portions are uploaded under that id. On success the item is marked uploaded, gets the
     * returned Attachment and goes to attachmentLoadingDone. An empty id ends the flow with
     * progress hidden and no view callback.
     */
    public void uploadFile(UploadItem item) {
        showProgress();
        documentClientServiceRx.createLoadableAttachment(item, null, null, null,
                null, AttachmentEditMode.MULTIPLE, null, item.getAttachmentExtStatus()).subscribe(documentAttachmentResult -> {
            if (!TextUtils.isEmpty(documentAttachmentResult.getResult().getObject())) {
                // The second request is nested inside the first subscription so that it starts
                // only after the id is known.
                documentClientServiceRx.uploadDocumentAttachmentPortions(getContext(), documentAttachmentResult.getResult().getObject(),
                        item)
                        .subscribe(attachmentResult -> {
                            hideProgress();
                            item.setUploaded(true);
                            item.setAttachment(attachmentResult.getResult().getObject());
                            if (mvpView != null) {
                                mvpView.attachmentLoadingDone(item);
                            }
                        }, throwable -> {
                            hideProgress();
                            throwable.printStackTrace();
                            if (mvpView != null) {
                                mvpView.showServerErrorDialog(throwable);
                            }
                        });
            } else {
                hideProgress();
            }
        }, throwable -> {
            hideProgress();
            throwable.printStackTrace();
            if (mvpView != null) {
                mvpView.showServerErrorDialog(throwable);
            }
        });
    }

    /**
     * Uploads portions for an attachment that already has an id. Unlike uploadFile, it does not
     * mark the item uploaded or set its attachment. The view is notified only when attachmentId is
     * non-empty, but the upload request is made either way.
     */
    public void uploadDocumentAttachmentPortions(String attachmentId, UploadItem item) {
        showProgress();
        documentClientServiceRx.uploadDocumentAttachmentPortions(getContext(), attachmentId, item)
                .subscribe(result -> {
                    hideProgress();
                    if (!TextUtils.isEmpty(attachmentId)) {
                        if (mvpView != null) {
                            mvpView.attachmentLoadingDone(item);
                        }
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Submits the decision with a device-side signature and the attachment signatures. The registry
     * id is turned into its own access policy, separate from documentAccessPolicy. No error means
     * done. A network-type error gives the view the task group to run offline, and any other error
     * shows the dialog.
     */
    public void setDocumentDecision(String docId, Document document, String decision, String comment,
                            boolean generateHtml, String signature, String cardId, String registryId,
                            ArrayList<UploadItem> createdAttachments, List<ContentHolderLink> links, DocumentAccessPolicy documentAccessPolicy, Map<String, List<String>> addendumSigns) {
        showProgress();
        documentClientServiceRx.setDocumentDecisionWithAttachments(context, docId, document, decision, comment, generateHtml, signature, cardId,
                UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), createdAttachments, links,
                documentAccessPolicy, addendumSigns)
                .subscribe(setDecisionResult -> {
                    hideProgress();
                    // Failure can arrive in two ways: as an error inside the emitted result,
                    // handled here, or as a stream error, handled in the second lambda.
                    if (setDecisionResult.getError() == null) {
                        if (mvpView != null) {
                            mvpView.decisionDone();
                        }
                    } else {
                        if (setDecisionResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK) {
                            if (mvpView != null) {
                                mvpView.executeOfflineRequest(setDecisionResult.getTaskGroup());
                            }
                        } else {
                            if (mvpView != null) {
                                mvpView.showServerErrorDialog(setDecisionResult.getError().getException());
                            }
                        }
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Handles the result the same way as setDocumentDecision, but the client gets an account name
     * and password in place of a ready signature, and addendum ids in place of addendum
     * signatures. registryId is again turned into its own access policy, separate from
     * accessPolicy.
     */
    public void setDocumentDecisionUsingServerKeyStorage(String docId, Document document, String decision, String comment,
                                     boolean generateHtml, String accountName, String password, String cardId,
                                     String registryId, ArrayList<UploadItem> createdAttachments, List<ContentHolderLink> links,
                                                         DocumentAccessPolicy accessPolicy, List<String> addendumsIds) {
        showProgress();
        documentClientServiceRx.setDocumentDecisionWithAttachmentsUsingServerKeyStorage(context, docId, document, decision, comment, generateHtml, accountName, password, cardId,
                UserIdAndTokenHelper.getDocumentAccessPolicy(registryId), createdAttachments, links,
                accessPolicy, addendumsIds)
                .subscribe(setDecisionResult -> {
                    hideProgress();
                    if (setDecisionResult.getError() == null) {
                        if (mvpView != null) {
                            mvpView.decisionDone();
                        }
                    } else {
                        if (setDecisionResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK) {
                            if (mvpView != null) {
                                mvpView.executeOfflineRequest(setDecisionResult.getTaskGroup());
                            }
                        } else {
                            if (mvpView != null) {
                                mvpView.showServerErrorDialog(setDecisionResult.getError().getException());
                            }
                        }
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Wraps the single stage in a one-element list, because the client takes a list. The view is
     * told the update is done on any successful emission, whatever the result holds.
     */
    public void updateFilledDocumentPatternStage(String userOrGroupId, DocumentPatternStage documentPatternStage) {
        showProgress();
        List<DocumentPatternStage> stages = new ArrayList<>();
        stages.add(documentPatternStage);
        filledDocumentPatternClientServiceRx.updateFilledDocumentPatternStage(userOrGroupId, stages).
                subscribe(updateResult -> {
                    hideProgress();
                    if (mvpView != null) {
                        mvpView.updateFilledDocumentPatternStageDone();
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Works like updateFilledDocumentPatternStage, but the view is told the update is done only
     * when the result object is true. A false result just hides progress and shows no message.
     */
    public void changeFilledDocumentPatternStages(String userId, DocumentPatternStage documentPatternStage) {
        showProgress();
        List<DocumentPatternStage> stages = new ArrayList<>();
        stages.add(documentPatternStage);
        filledDocumentPatternClientServiceRx.changeFilledDocumentPatternStages(userId, stages).
                subscribe(updateResult -> {
                    hideProgress();
                    if (updateResult.getObject()) {
                        if (mvpView != null) {
                            mvpView.updateFilledDocumentPatternStageDone();
                        }
                    }
                }, throwable -> {
                    hideProgress();
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }

    /**
     * Fetches attachments with APICache.CACHE_NONE, unlike the stage and decision-info loads,
     * which pass CACHE_ONERROR. No progress is shown for this load, so neither path hides it.
     */
    public void getDocumentAttachments(String document, boolean editMode, KazFilter filter, DocumentAccessPolicy documentAccessPolicy) {
        documentClientServiceRx.getDocumentAttachments(document, editMode, filter, documentAccessPolicy, APICache.CACHE_NONE)
                .subscribe(attachments -> {
                    if (mvpView != null) {
                        mvpView.updateAttachmentSignList(attachments.getObjectList());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
    }


    /**
     * Callbacks the presenter drives. Every call to them is preceded by a null check on mvpView.
     */
    public interface MvpView {
        void showServerErrorDialog(Throwable throwable);

        /**
         * attachmentsSign is null when the signature comes from sign or signIIT, and it is filled
         * only by signIITDDocWithAttachments.
         */
        void signResult(String signature, Map<String, List<String>> attachmentsSign);

        void attachmentLoadingDone(UploadItem item);

        void updateAttachmentSignList(List<AttachmentModel> attachments);

        void updateFilledDocumentPatternStageDone();

        void decisionDone();

        /**
         * Receives the task group from a decision result whose error is of the network type.
         */
        void executeOfflineRequest(TaskGroupItem taskGroup);

        void updateSetDecisionInfo(RResult<DesicionInfo> setDecisionInfoResult);

        /**
         * userOrGroups is null when the stage has no users or groups.
         */
        void updateNextStageView(DocumentPatternStage singleDocumentPatternStage, List<UserOrGroup> userOrGroups);
    }
}
