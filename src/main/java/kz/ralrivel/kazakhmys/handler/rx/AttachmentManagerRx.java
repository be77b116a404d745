/*
 * Provides attachment download and decryption as RxJava Observables backed by AttachmentHelper.
 * downloadAttachment and downloadAttachmentDigitalSign describe the request in a Bundle and run
 * the helper inside an APIWrapperReact closure. In those closures every helper exception becomes a
 * TException, so it fits the closure's throws clause. downloadAttachmentBytes and
 * decryptAttachment call the helper at subscription time, turn failures into error emissions and
 * apply the base class's applySchedulers. Of those two, only downloadAttachmentBytes checks
 * isOnline itself.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.throwable.CryptoThrowable;
import kz.ralrivel.kazakhmys.utils.throwable.ServerApiThrowable;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * Attachment operations exposed as Observables. The two RResult methods go through APIWrapperReact
 * with a cache mode. The byte and decrypt methods call AttachmentHelper directly inside a deferred
 * Observable.
 */
public class AttachmentManagerRx extends AbstractBaseClientServiseRx {

	/**
	 * Filled by Dagger in inject; every helper call here assumes it is already set.
	 */
	@Inject
	AttachmentHelper attachmentHelper;
	@Inject
	UserIdAndTokenHelper userIdAndTokenHelper;

	public AttachmentManagerRx(Context context, LocalStorage localStorage,
							   ErrorHelperRx errorHelperRx){
		super(context, localStorage, errorHelperRx);
	}
	@Override
	void inject(Context context) {
		// Fetches the application's Dagger component from the context and fills both @Inject
		// fields.
		KazakhmysApplication.getComponent(context).inject(this);
	}

	/**
	 * attachment and attachmentType must be non-null because getId and getValue are called on
	 * them; documentAccessPolicy may be null. The Observable emits the path string returned by the
	 * helper.
	 */
	public Observable<RResult<String>> downloadAttachment(
		final Attachment attachment,
		final AttachmentType attachmentType,
		final DocumentAccessPolicy documentAccessPolicy,
		final Integer cacheMode){
		Log.i("CMD", "downloadAttachmentNew");
		Bundle requestBundle = new Bundle();
		// The bundle's functionName is downloadAttachmentNew, not the Java method name.
		requestBundle.putString("functionName", "downloadAttachmentNew");
		requestBundle.putString("attachmentId", attachment.getId());
		// Stores the enum's numeric value, not its name, unlike documentAccessPolicy, which uses
		// toString.
		requestBundle.putString("attachmentType", String.valueOf(attachmentType.getValue()));
		// With a null policy the key is simply left out of the bundle.
		if (documentAccessPolicy != null)
			requestBundle.putString("documentAccessPolicy", documentAccessPolicy.toString());
		APIWrapperReact<String> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
		Observable<RResult<String>> response = null;
		try {
			response = apiWrapperReact.wrapRequest(false, this, requestBundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
				@Override
				public APIWrapperReact.OperationClosure prepareOperation() {
					return new APIWrapperReact.OperationClosure() {
						@Override
						public String exec() throws TException {
							String filePath = null;
							try {
								filePath = attachmentHelper.downloadAttachment(attachment, attachmentType, documentAccessPolicy);
							} catch (CryptoThrowable throwable) {
								throwable.printStackTrace();
								throw new TException("CryptoThrowable", throwable);
							} catch (Exception e) {
								e.printStackTrace();
								throw new TException("Exception", e);
							}
							return filePath;
						}
					};
				}
			});
		} catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
			response = Observable.error(e);
		}
		return response;
	}

	/**
	 * Same flow as downloadAttachment, but the helper returns a Uri and the request is named
	 * downloadAttachmentDigitalSign.
	 */
	public Observable<RResult<Uri>> downloadAttachmentDigitalSign(
			final Attachment attachment,
			final AttachmentType attachmentType,
			final DocumentAccessPolicy documentAccessPolicy,
			final Integer cacheMode){
		Log.i("CMD", "downloadAttachmentDigitalSign");
		Bundle requestBundle = new Bundle();
		requestBundle.putString("functionName", "downloadAttachmentDigitalSign");
		requestBundle.putString("attachmentId", attachment.getId());
		requestBundle.putString("attachmentType", String.valueOf(attachmentType.getValue()));
		if (documentAccessPolicy != null)
			requestBundle.putString("documentAccessPolicy", documentAccessPolicy.toString());
		APIWrapperReact<Uri> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
		Observable<RResult<Uri>> response = null;
		try {
			response = apiWrapperReact.wrapRequest(false, this, requestBundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
				@Override
				public APIWrapperReact.OperationClosure prepareOperation() {
					return new APIWrapperReact.OperationClosure() {
						@Override
						public Uri exec() throws TException {
							Uri filePath = null;
							try {

								// Passes true as the helper's fourth argument; the bytes overload
								// below has a matching flag that defaults to false.
								filePath = attachmentHelper.downloadAttachmentDigitalSign(attachment, attachmentType, documentAccessPolicy, true);
							} catch (CryptoThrowable throwable) {
								throwable.printStackTrace();
								throw new TException("CryptoThrowable", throwable);
							} catch (Exception e) {
								e.printStackTrace();
								throw new TException("Exception", e);
							}
							return filePath;
						}
					};
				}
			});
		} catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
			response = Observable.error(e);
		}
		return response;
	}


	public Observable<byte[]> downloadAttachmentBytes(
			final String attachmentId,
			final AttachmentType attachmentType,
			final DocumentAccessPolicy documentAccessPolicy){
		// Delegates to the four-argument overload with useOrder set to false.
		return downloadAttachmentBytes(attachmentId, attachmentType, documentAccessPolicy, false);
	}

	/**
	 * Skips APIWrapperReact, so there is no cache mode and no request bundle. defer runs the body
	 * once per subscription, so the online check and the download happen at subscribe time, not
	 * when this method is called.
	 */
	public Observable<byte[]> downloadAttachmentBytes(
			final String attachmentId,
			final AttachmentType attachmentType,
			final DocumentAccessPolicy documentAccessPolicy,
			final boolean useOrder){
		return Observable.<byte[]>defer(() -> {
			try {
				// When offline, the helper is not called and subscribers get a ServerApiThrowable
				// built from the base class's internetConnectionError.
				if(!isOnline()) return Observable.error(new ServerApiThrowable(internetConnectionError));
				byte[] bytes = attachmentHelper.downloadAttachmentBytes(attachmentId, attachmentType, documentAccessPolicy, useOrder);
				return Observable.just(bytes);
			} catch (CryptoThrowable cryptoThrowable) {
				cryptoThrowable.printStackTrace();
				return Observable.error(cryptoThrowable);
			} catch (Exception e) {
				e.printStackTrace();
				return Observable.error(e);
			}
		}).compose(applySchedulers());

	}

	/**
	 * Unlike downloadAttachmentBytes, this method makes no isOnline check before calling the
	 * helper.
	 */
	public Observable<Uri> decryptAttachment(
			final Attachment attachment,
			final AttachmentType attachmentType,
			final boolean useAttachment) {

		// The helper runs once per subscription, so subscribing twice decrypts twice.
		return Observable.defer(() -> {
			try {
				Uri datasUri = attachmentHelper.decryptAttachment(attachment, attachmentType, useAttachment);
				return  Observable.just(datasUri);
			} catch (CryptoThrowable cryptoThrowable) {
				cryptoThrowable.printStackTrace();
				return Observable.error(cryptoThrowable);
			} catch (Exception e) {
				e.printStackTrace();
				return Observable.error(e);
			}
				}
		).compose(applySchedulers());
	}
}
