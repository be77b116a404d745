/*
 * Backs an attachment viewer. It records that an attachment was opened, works out which actions
 * the user may take on the document along with the users or groups behind them, and submits a
 * stage decision. Permission and decision requests are each two chained reactive calls, where the
 * second call's input comes from the first call's result. When the first call fails, the chain
 * emits an error-only RResult so one outcome still reaches the subscriber. That outcome goes to
 * MvpView as a permission update, a decision form, an offline task or an error dialog, and
 * callbacks are skipped when no view is attached.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.DesicionInfo;
import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.RuleSelector;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.common.base.Joiner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class AttachmentViewPresenter extends ActivityPresenter<AttachmentViewPresenter.MvpView> {
    public interface MvpView {
        void updatePermissions(DocPermissions docPermissions, List<UserOrGroup> userOrGroupList);
        void decisionDone();
        void executeOfflineRequest(TaskGroupItem taskGroupItem);
        void showDecisionForm(StageLinkAction slAction);
        void showServerErrorDialog(Throwable e);
    }

    @Inject
    FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx;

    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    @Inject
    AttachmentManagerRx attachmentManagerRx;

    @Inject
    SignatureManagerBCRx signatureManagerRx;

    /**
     * Injection here must precede any request, since every method reads the injected services.
     */
    public AttachmentViewPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    @Override
    public void onAttachView(MvpView mvpView, AppCompatActivity view) {
        super.onAttachView(mvpView, view);
    }

    /**
     * Records a history entry without waiting for its result. Both consumers are empty, but
     * supplying an error consumer keeps RxJava from routing a failure to its global error handler
     * as an unhandled error.
     */
    public void writeHistoryOpenAttachment(String filledDocumentId, AttachmentType type, DocumentAccessPolicy docAccessPolicy) {
        documentClientServiceRx.writeHistoryOpenAttachment(filledDocumentId, type, docAccessPolicy).subscribe(new Consumer<RResult<Boolean>>() {
            @Override
            public void accept(RResult<Boolean> booleanRResult) throws Exception {
                //ignore result
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // ignore result
            }
        });
    }

    /**
     * Loads permissions for the given id with APICache.CACHE_ONERROR, then fetches the users and
     * groups named by their actions. Both results are delivered through updatePermissions, or an
     * error dialog is shown.
     */
    public void calculatePermissionsRx(String uemID, DocumentAccessPolicy docAccessPolicy) {
        showProgress();
        documentClientServiceRx.calculatePermissions(uemID, docAccessPolicy, APICache.CACHE_ONERROR).flatMap(new Function<RResult<DocPermissions>, ObservableSource<RResult<UserOrGroup>>>() {
            @Override
            public ObservableSource<RResult<UserOrGroup>> apply(RResult<DocPermissions> docPermissionsRResult) throws Exception {
                // Gathers the user or group id of every action into a LinkedHashSet, which drops
                // repeats and keeps first-seen order; for example, ids u1, g2, u1 become u1;g2 in
                // the lookup filter.
                if (docPermissionsRResult.getError() == null) {
                    DocPermissions result = docPermissionsRResult.getObject();
                    Set<String> userIds = new LinkedHashSet<String>();
                    for (StageLinkAction permissions : result.getActions()) {
                        userIds.add(permissions.getUserOrGroupId());
                    }
                    return userManagementClientServiceRx.getAllUsersAndGroups(createUserListFilter(userIds), APICache.CACHE_NONE);
                }
                // Emits the permissions error as a value rather than as an Rx error, so the
                // pairing step still runs and the subscriber, not the error consumer, handles it.
                return Observable.just(new RResult<UserOrGroup>(null, null, docPermissionsRResult.getError()));
            }
        }, new BiFunction<RResult<DocPermissions>, RResult<UserOrGroup>, DocumentActionPresenter.ResultPermission>() {
            @Override
            public DocumentActionPresenter.ResultPermission apply(RResult<DocPermissions> docPermissionsRResult, RResult<UserOrGroup> userOrGroupRResult) throws Exception {
                return new DocumentActionPresenter.ResultPermission(docPermissionsRResult, userOrGroupRResult);
            }
        }).subscribe(new Consumer<DocumentActionPresenter.ResultPermission>() {
            @Override
            public void accept(DocumentActionPresenter.ResultPermission resultPermission) throws Exception {
                hideProgress();
                if (mvpView == null) return;
                // A cached result keeps its object beside the error and is used as is.
                if (resultPermission.docPermissionsRResult.getObject() == null && resultPermission.docPermissionsRResult.getError() != null) {
                    mvpView.showServerErrorDialog(resultPermission.docPermissionsRResult.getError().getException());
                } else mvpView.updatePermissions(resultPermission.docPermissionsRResult.getObject(), resultPermission.userOrGroupRResult.getObjectList());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                hideProgress();
                e.printStackTrace();
                if(mvpView!=null) mvpView.showServerErrorDialog(e);
            }
        });
    }

    /**
     * Builds a single-page filter (position 0, up to 999 rows) with one IN condition on the id
     * field, whose value is the ids joined by semicolons. Null ids are skipped, so {u1, null, g7}
     * becomes u1;g7.
     */
    private KazFilter createUserListFilter(Set<String > userList) {
        String joinUserIds = Joiner.on(";").skipNulls().join(userList);
        KazFilter filter = new KazFilter();
        filter.setPosition(0);
        filter.setCountFilter(999);
        filter.addToItems(new FilterItem().setField("id").setFType(FilterFieldType.STRING).setCondition(FilterCondition.IN).setValue(joinUserIds));
        return filter;
    }

    /**
     * Fetches decision info for the document's filled pattern and the action's link, then either
     * sets the decision at once or asks the view for a form.
     */
    public void documentDecision(final Document document, final StageLinkAction slAction, final DocumentAccessPolicy docAccessPolicy, final Map<String, List<String>> addSignToAttachment) {
        showProgress();
        filledDocumentPatternClientServiceRx.getSetDecisionInfo(document.getFilledDocumentPattern().getId(), slAction.getLink().getId(),
                RuleSelector.DECISION, docAccessPolicy, APICache.CACHE_ONERROR).flatMap(new Function<RResult<DesicionInfo>, ObservableSource<RResult<Document>>>() {
            @Override
            public ObservableSource<RResult<Document>> apply(RResult<DesicionInfo> desicionInfoRResult) throws Exception {
                // Sets the decision directly only when info is present, the frozen stage cannot be
                // edited and the holder show places are null or empty. Any other case, including
                // missing info, falls to the else branch.
                if (desicionInfoRResult.getObject()!=null && !desicionInfoRResult.getObject().getFreezeStage().isCanEdit() && (desicionInfoRResult.getObject().getHolderShowPlace()==null || desicionInfoRResult.getObject().getHolderShowPlace().size()==0)) {
                    return documentClientServiceRx.setDocumentDecisionWithAttachments(context, document.getId(), document, slAction.getLink().getDecision(),
                            null, true, null, null, docAccessPolicy, null, null, docAccessPolicy, addSignToAttachment);
                } else { //cause popup
                    // Passes on the info's own error when present; otherwise it creates the
                    // errDecisionforRetry marker. The subscriber matches that exact message to
                    // open the decision form, so both strings must stay identical.
                    return Observable.just(new RResult<Document>(null, null, desicionInfoRResult.getError() != null ? desicionInfoRResult.getError() : new DefaultErrorBundle(new Exception("errDecisionforRetry"))));
                }
            }
        }).subscribe(new Consumer<RResult<Document>>() {
            @Override
            public void accept(RResult<Document> documentRResult) throws Exception {
                hideProgress();
                if (documentRResult.getError() == null) {
                    if (mvpView != null) mvpView.decisionDone();
                } else {
                    // Network errors from either step go to the view as an offline request built
                    // from the result's task group, rather than being shown as failures.
                    if (documentRResult.getError().getExceptionType()== DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK) {
                        if(mvpView !=null) mvpView.executeOfflineRequest(documentRResult.getTaskGroup());
                    } else {
                        if (mvpView!=null) {
                            if (TextUtils.equals(documentRResult.getError().getException().getMessage(), "errDecisionforRetry")) {
                                mvpView.showDecisionForm(slAction);
                            } else {
                                mvpView.showServerErrorDialog(documentRResult.getError().getException());
                            }
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                hideProgress();
                e.printStackTrace();
                if(mvpView!=null) mvpView.showServerErrorDialog(e);
            }
        });
    }
}
