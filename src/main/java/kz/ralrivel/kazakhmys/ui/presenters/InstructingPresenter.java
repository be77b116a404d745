/*
 * Drives a document reassignment screen. It loads the account's decision dictionary and then the
 * handbook values for it, and it signs XML either with a key path and password or with sign
 * settings. It also sends a reassignment, with or without server key storage, and adds executors
 * to a stage. Every request is an Rx subscription whose callbacks check that a view is still
 * attached before calling it. getAccount starts the handbook load by reading the dictionary id and
 * passing it to getHandBookValues. Network errors reported inside a reassignment result go to the
 * view as an offline task group instead of an error dialog.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.AccountDefineConf;
import com.ralrivel.kaz.thrift.gen.DocumentReassign;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.HBValue;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.List;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class InstructingPresenter extends FragmentPresenter<InstructingPresenter.MvpView> {

    @Inject
    DocumentClientServiceRx documentClientServiceRx;

    @Inject
    AccountServiceClientRx accountServiceClientRx;

    @Inject
    HandBookServiceClientRx handBookServiceClientRx;

    @Inject
    SignatureManagerBCRx signatureManagerRx;

    @Inject
    LocalStorage localStorage;

    public InstructingPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * A null result is skipped without telling the view. A stream error is printed and shown as a
     * server error dialog.
     */
    public void getAccount(String userId) {
        accountServiceClientRx.getAccount(userId, APICache.CACHE_ONERROR)
                .subscribe(result -> {
                    if (result != null) {
                        // A missing setting passes null on as the hbId filter value.
                        String decisionDict = result.getResult().getObject().getAccountCof().get(AccountDefineConf.DECISION_DICT);
                        getHandBookValues(decisionDict);
                    }
                }, e -> {
                    e.printStackTrace();
                    if (mvpView != null) mvpView.showServerErrorDialog(e);
                });
    }

    /**
     * Builds a filter with two string equality conditions, hbId equal to the given id and language
     * equal to "ru". It asks for a page that starts at position 0 with a count of 999. The view
     * gets the object list only when the result list is non-null and a view is attached.
     */
    public void getHandBookValues(String id) {
        FilterItem filterItemId = new FilterItem()
                .setField("hbId")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.EQUAL)
                .setValue(id);

        FilterItem filterItemLang = new FilterItem()
                .setField("language")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.EQUAL)
                .setValue("ru");

        KazFilter filter = new FilterHelper.FilterHelperBuilder()
                .setPosition(0)
                .setCount(999).addFilterItem(filterItemId)
                .addFilterItem(filterItemLang)
                .build();

        handBookServiceClientRx.getHandBookValues(filter, APICache.CACHE_ONERROR)
                .subscribe(result -> {
                    if (result.getResultList() != null && mvpView != null)
                        mvpView.updateHBValue(result.getObjectList());
                }, e -> {
                    e.printStackTrace();
                    if (mvpView != null) mvpView.showServerErrorDialog(e);
                });
    }

    /**
     * Builds a signData XML string for a reassignment. The root holds a method element with the
     * text reassignDocument, then documentId, cardId, and a clients element with one client per
     * list entry. Each client carries the entry's user or group id and its comment. For example,
     * two reassign entries give two client children in list order, and an empty list gives an
     * empty clients element. Returns null if a document builder cannot be created.
     */
    private String getReassignDocumentXML(String reassignDocumentId, String cardId, List<DocumentReassign> reassignList) {
        DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder documentBuilder = null;
        try {
            documentBuilder = documentFactory.newDocumentBuilder();
            Document document = documentBuilder.newDocument();
            // root element
            Element root = document.createElement("signData");

            // for method - reassignDocument XML signData node
            Element method = document.createElement("method");
            method.appendChild(document.createTextNode("reassignDocument"));
            root.appendChild(method);

            // for id - reassignDocument XML signData node
            Element id = document.createElement("documentId");
            id.appendChild(document.createTextNode(reassignDocumentId));
            root.appendChild(id);

            // for cardId - reassignDocument XML signData node
            Element cardIdElement = document.createElement("cardId");
            cardIdElement.appendChild(document.createTextNode(cardId));
            root.appendChild(cardIdElement);

            // clients top node - for list of clients
            Element docList = document.createElement("clients");

            // for every nodes in document list tag
            for (DocumentReassign documentReassign : reassignList) {
                // Firstly get clients - tag
                Element clientsTag = document.createElement("client");

                // for id
                Element docListId = document.createElement("id");
                docListId.appendChild(document.createTextNode(documentReassign.getUserOrGroup().getId()));
                clientsTag.appendChild(docListId);

                //for comment
                Element docListComment = document.createElement("comment");
                docListComment.appendChild(document.createTextNode(documentReassign.getComment()));
                clientsTag.appendChild(docListComment);

                docList.appendChild(clientsTag);
            }
            root.appendChild(docList);

            // The root is attached only after all its children are added, so the serialized string
            // contains the whole tree.
            document.appendChild(root);
            return Utils.convertXMLDocumentToString(document);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Has three outcomes. When the result has no error, the view's done is called. When the error
     * is of network type, the result's task group goes to executeOfflineRequest. Any other result
     * error, or a stream error, shows the server error dialog. Progress is hidden on every path
     * before the view is checked.
     */
    public void reassignDocument(String cardId, com.ralrivel.kaz.thrift.gen.Document document, List<DocumentReassign> docReassigns,
                                 String comment, String signedData) {
        showProgress();
        documentClientServiceRx.reassignDocument(cardId, document, docReassigns, comment, signedData)
                .subscribe(result -> {
                    hideProgress();
                    if (mvpView != null) {
                        if (result.getError() == null) {
                            mvpView.done();
                        } else {
                            if (result.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK) {
                                if (mvpView != null) mvpView.executeOfflineRequest(result.getTaskGroup());
                            } else {
                                mvpView.showServerErrorDialog(result.getError().getException());
                            }
                        }
                    }
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) mvpView.showServerErrorDialog(e);
                });
    }

    /**
     * Handles results the same way as reassignDocument. The only difference is the extra selected
     * path, which is passed to the server key storage variant of the client call.
     */
    public void reassignDocumentUsingServerKeyStorage(String cardId, com.ralrivel.kaz.thrift.gen.Document document,
                                                      List<DocumentReassign> docReassigns,
                                                      String comment, String signedData,
                                                      String pathSelected) {
        showProgress();
        documentClientServiceRx.reassignDocumentUsingServerKeyStorage(cardId, document, docReassigns, comment, signedData, pathSelected)
                .subscribe(result -> {
                    hideProgress();
                    if (mvpView != null) {
                        if (result.getError() == null) {
                            mvpView.done();
                        } else {
                            if (result.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK) {
                                if (mvpView != null) mvpView.executeOfflineRequest(result.getTaskGroup());
                            } else {
                                mvpView.showServerErrorDialog(result.getError().getException());
                            }
                        }
                    }
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) mvpView.showServerErrorDialog(e);
                });
    }

    /**
     * Progress is hidden only on the error path. On success the signature string goes to the
     * view's sign callback and the progress indicator stays shown. A null signature is dropped
     * without notifying the view. The last argument to the signer is always null here.
     */
    public void sign(byte[] xml, String pathSelected, String password) {
        showProgress();
        signatureManagerRx.sign(xml, pathSelected, password, null)
                .subscribe(result -> {
                    if (result != null && mvpView != null) mvpView.sign(result);
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) mvpView.showServerErrorDialog(e);
                });
    }

    /**
     * Works like sign, but the signer is configured by the sign settings model instead of a key
     * path. The same progress and null handling applies.
     */
    public void signIIT(byte[] xml, SignSettingsModel signSettings, String password) {
        showProgress();
        signatureManagerRx.signIIT(xml, signSettings, password, null)
                .subscribe(result -> {
                    if (result != null && mvpView != null) mvpView.sign(result);
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) mvpView.showServerErrorDialog(e);
                });
    }

    public void addExecutorsToStage(String docId,
                                    List<DocumentReassign> executors,
                                    String registryId) {
        showProgress();
        // The registry id is converted to a document access policy before the request. The result is
        // not inspected, so any emitted value counts as done.
        documentClientServiceRx.addExecutorsToStage(docId, executors, UserIdAndTokenHelper.getDocumentAccessPolicy(registryId))
                .subscribe(result -> {
                    hideProgress();
                    if (mvpView != null) mvpView.done();
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if (mvpView != null) mvpView.showServerErrorDialog(e);
                });
    }

    /**
     * Callbacks the presenter makes on its view. done follows a successful reassignment or
     * executor addition, and sign receives the signature produced by either signing method.
     */
    public interface MvpView {
        void done();

        void showServerErrorDialog(Throwable e);

        void updateHBValue(List<HBValue> objectList);

        void executeOfflineRequest(TaskGroupItem taskGroupItem);

        void sign(String signature);
    }
}
