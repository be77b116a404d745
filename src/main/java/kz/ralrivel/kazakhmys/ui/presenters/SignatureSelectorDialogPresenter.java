/*
 * Backs a signing screen in five ways: it lists private keys whose state is CONFIRM, signs an
 * attachment's bytes locally through either sign or signIIT, asks the server to attach a finished
 * signature or to sign with a key it stores, and lists key media devices. Each public method
 * starts one Rx chain, most of them bracketed by showProgress and hideProgress, and reports a
 * result or an error through the MvpView contract. The view held by BasePresenter is shared state,
 * and it is null-checked in every callback, so a result that arrives while no view is set is
 * dropped instead of throwing.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.dsign.IITSign2;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.KeyState;
import com.ralrivel.kaz.thrift.gen.PrivateKeyInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.ui.adapters.models.SignSettingsModel;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * The type argument ties BasePresenter's view to the MvpView contract declared at the bottom of
 * this class.
 */
public class SignatureSelectorDialogPresenter extends BasePresenter<SignatureSelectorDialogPresenter.MvpView> {

    /**
     * These fields are package-private so that the injector and factory classes in this package
     * can assign them directly.
     */
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    DsignServiceClientRx dsignServiceClientRx;
    @Inject
    SignatureManagerBCRx signatureManagerRx;
    @Inject
    AttachmentManagerRx attachmentManagerRx;

    @Inject
    public SignatureSelectorDialogPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Builds a paged filter from position and count, then adds one condition so that only keys in
     * the CONFIRM state are requested. For example, position 0 and count 10 give a filter with
     * those two values plus the single item keyState EQUAL "CONFIRM". Unlike the other public
     * methods, this one shows no progress indicator.
     */
    public void getAllPrivateKeys(int position, int count) {
        FilterHelper.FilterHelperBuilder filterBuilder = new FilterHelper.FilterHelperBuilder()
                .setPosition(position)
                .setCount(count);
        KazFilter filter = filterBuilder.build();
        FilterItem filterItem = new FilterItem();
        filterItem.setField("keyState");
        filterItem.setFType(FilterFieldType.STRING);
        filterItem.setCondition(FilterCondition.EQUAL);
        // name() returns the enum constant's identifier, so the string compared is "CONFIRM"; that
        // is why the field type is set to STRING.
        filterItem.setValue(KeyState.CONFIRM.name());
        filter.addToItems(filterItem);
        dsignServiceClientRx.getAllPrivateKeys(filter, APICache.CACHE_ONERROR)
                .subscribe(result -> {
                    if(mvpView != null){
                        // The whole result list goes to the view, and each entry is an
                        // RResultObject that wraps a PrivateKeyInfo.
                        mvpView.updateKeysList(result.getResultList());
                    }
                }, e -> {
                    e.printStackTrace();
                    if(mvpView != null){
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * Downloads the original attachment bytes, optionally downloads a second set of bytes with the
     * last flag set to true, signs with the key at pathKey using password, and sends the resulting
     * string to onSignature. For example, with downloadP7s false the call made is sign(file,
     * pathKey, password, new byte[0]).
     */
    public void getAttachmentSignatureKaz(final String attachmentId, final String pathKey, final String password, DocumentAccessPolicy documentAccessPolicy, boolean downloadP7s) {
        showProgress();
        attachmentManagerRx.downloadAttachmentBytes(attachmentId, AttachmentType.ORIGINAL, documentAccessPolicy, false)
                .flatMap(new Function<byte[], Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> apply(byte[] bytes) throws Exception {
                        return Observable.just(bytes);
                    }
                })
                // pairs the original file with its existing signature container, or an empty one
                .flatMap(new Function<byte[], Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> apply(byte[] bytes) throws Exception {
                        // When the flag is false, a zero-length array is emitted so that the
                        // combiner below still runs once for the file.
                        if (downloadP7s) {
                            return attachmentManagerRx.downloadAttachmentBytes(attachmentId, AttachmentType.ORIGINAL, documentAccessPolicy, true);
                        } else {
                            return Observable.just(new byte[0]);
                        }
                    }
                }, new BiFunction<byte[], byte[], Observable<String>>() {
                    @Override
                    public Observable<String> apply(byte[] file, byte[] p7s) throws Exception {
                        return signatureManagerRx.sign(file,pathKey, password, p7s);
                    }
                })
                .flatMap(new Function<Observable<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Observable<String> stringObservable) throws Exception {
                        return stringObservable;
                    }
                })
                .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String response) throws Exception {
                            hideProgress();
                            // A null response skips onSignature, but hideProgress has already run,
                            // so the progress indicator ends in either case.
                            if(response != null && mvpView != null){
                                mvpView.onSignature(attachmentId, response);
                            }
                        }
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if(mvpView != null){
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * Follows the same chain as getAttachmentSignatureKaz, except that signing goes through
     * signIIT with a SignSettingsModel instead of a key path. Changes to one chain usually need
     * the same change in the other.
     */
    public void getAttachmentSignatureIIT(final String attachmentId, final SignSettingsModel signSettingsModel, final String password, DocumentAccessPolicy documentAccessPolicy, boolean downloadP7s) {
        showProgress();
        attachmentManagerRx.downloadAttachmentBytes(attachmentId, AttachmentType.ORIGINAL, documentAccessPolicy, false)
                .flatMap(new Function<byte[], Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> apply(byte[] bytes) throws Exception {
                        return Observable.just(bytes);
                    }
                })
                // pairs the original file with its existing signature container, or an empty one
                .flatMap(new Function<byte[], Observable<byte[]>>() {
                    @Override
                    public Observable<byte[]> apply(byte[] bytes) throws Exception {
                        if (downloadP7s) {
                            return attachmentManagerRx.downloadAttachmentBytes(attachmentId, AttachmentType.ORIGINAL, documentAccessPolicy, true);
                        } else {
                            return Observable.just(new byte[0]);
                        }
                    }
                }, new BiFunction<byte[], byte[], Observable<String>>() {
                    @Override
                    public Observable<String> apply(byte[] file, byte[] p7s) throws Exception {
                        return signatureManagerRx.signIIT(file,signSettingsModel, password, p7s);
                    }
                })
                .flatMap(new Function<Observable<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(Observable<String> stringObservable) throws Exception {
                        return stringObservable;
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        hideProgress();
                        if(response != null && mvpView != null){
                            mvpView.onSignature(attachmentId, response);
                        }
                    }
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if(mvpView != null){
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * Sends a signature string that has already been computed for the attachment. The Boolean
     * result is forwarded together with attachmentId so the view can match the reply to its
     * attachment.
     */
    public void signAttachmentWithSignature(String attachmentId, String signature) {
        showProgress();
        signatureManagerRx.signAttachment(attachmentId, signature)
                .subscribe(result -> {
                    hideProgress();
                    if(mvpView != null){
                        mvpView.onSignatureAttachmentResult(attachmentId, result);
                    }
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if(mvpView != null){
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * Passes password and certAlias through unchanged, and it uses the same progress, result and
     * error handling as signAttachmentWithSignature.
     */
    public void signAttachmentUsingServerKeyStorage(String attachmentId, String password, String certAlias) {
        showProgress();
        signatureManagerRx.signAttachmentUsingServerKeyStorage(attachmentId, password, certAlias)
                .subscribe(result -> {
                    hideProgress();
                    if(mvpView != null){
                        mvpView.onSignatureAttachmentResult(attachmentId, result);
                    }
                }, e -> {
                    hideProgress();
                    e.printStackTrace();
                    if(mvpView != null){
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    public void getMediaDevices(Context context) {
        showProgress();
        // Observable.create wraps the device query so that it runs only when subscribed; the
        // emitter delivers a single list.
        Observable<List<IITSign2.KeyMedia>> keyMediaObservable = Observable.create(new ObservableOnSubscribe<List<IITSign2.KeyMedia>>() {
            @Override
            public void subscribe(ObservableEmitter<List<IITSign2.KeyMedia>> emitter) throws Exception {
                // Any exception from getInstance or getMediaList is caught and sent to onError, so
                // it reaches the error consumer below instead of escaping subscribe.
                try {
                    List<IITSign2.KeyMedia> keyMedia = IITSign2.getInstance(getContext()).getMediaList("\u043a\u0440\u0438\u043f\u0442\u043e\u043c\u043e\u0434. \u0406\u0406\u0422 \u0413\u0440\u044f\u0434\u0430-301");
                    emitter.onNext(keyMedia);
                }catch (Exception e)
                {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });
        keyMediaObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<IITSign2.KeyMedia>>() {
                    @Override
                    public void accept(List<IITSign2.KeyMedia> keyMedia) throws Exception {
                        // Here the view is updated before progress is hidden, which is the reverse
                        // of the order used in the signing callbacks.
                        if(mvpView != null)
                            mvpView.onKeyMediaListUpdate(keyMedia);
                        hideProgress();
                    }
                }, e -> {
                    hideProgress();
                    if(mvpView != null){
                        mvpView.showServerErrorDialog(e);
                    }
                });
    }

    /**
     * Both helpers are null-guarded, so callbacks can call them whenever they fire.
     */
    private void hideProgress() {
        if(mvpView != null){
            mvpView.hideProgress();
        }
    }

    private void showProgress() {
        if(mvpView != null){
            mvpView.showProgress();
        }
    }

    /**
     * The contract the view implements; the presenter calls it only after a null check.
     */
    public interface MvpView {

        void showProgress();

        void hideProgress();

        /**
         * aBoolean is the result from signAttachment or from signAttachmentUsingServerKeyStorage.
         */
        void onSignatureAttachmentResult(String attachmentId, Boolean aBoolean);

        void onSignature(String attachmentId, String signature);

        void showServerErrorDialog(Throwable throwable);

        void updateKeysList(List<RResultObject<PrivateKeyInfo>> resultList);

        void onKeyMediaListUpdate(List<IITSign2.KeyMedia> keyMediaList);
    }

}
