/*
 * Wraps the aggregation Thrift service in RxJava Observables. One call fetches a document's
 * aggregated data and the other fetches registries sorted by position. Each method records its
 * name and its arguments as strings in a Bundle and builds an APIWrapperReact bound to the context
 * and token helper. It then hands the wrapper a closure that makes the Thrift call with the active
 * user token. Dagger fills the helper and service fields through inject(Context).
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.AggregationRequiredType;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.Registry;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.AggregationDataClientService;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * Reactive wrapper around the aggregation Thrift service. Both calls pass true as the first
 * wrapRequest flag. On a caught wrapper exception they print it and return an error observable.
 */
public class AggregationDataServiceClientRx extends AbstractBaseClientServiseRx {

	/**
	 * Filled by Dagger in inject; null before that.
	 */
	@Inject
	UserIdAndTokenHelper userIdAndTokenHelper;
	@Inject
	AggregationDataClientService aggregationDataClientService;

	public AggregationDataServiceClientRx(Context context,
										  LocalStorage localStorage,
										  ErrorHelperRx errorHelperRx){
		super(context, localStorage, errorHelperRx);
	}

	@Override
	void inject(Context context) {
		// Fetches the application's Dagger component from the context and fills the @Inject
		// fields.
		KazakhmysApplication.getComponent(context).inject(this);
	}

	/**
	 * requiredData and documentAccessPolicy must be non-null, since toString is called on both
	 * while the bundle is built; a null throws NullPointerException before any request exists.
	 */
	public Observable<RResult<AggregationDocumentData>> getDocumentData(
			final String documentId,
			final Set<AggregationRequiredType> requiredData,
			final DocumentAccessPolicy documentAccessPolicy,
			final boolean decrypt,
			final int execPortions,
			final int cacheMode
	){
		Log.i("CMD", "getDocumentData");
		Bundle requestBundle = new Bundle();
		requestBundle.putString("functionName", "getDocumentData");
		requestBundle.putString("documentId", documentId);
		// Set.toString gives a bracketed list such as [A, B], in the set's iteration order.
		requestBundle.putString("requiredData", requiredData.toString());
		requestBundle.putString("documentAccessPolicy", documentAccessPolicy.toString());
		// The boolean and int are stored as strings, so every bundle value is a String.
		requestBundle.putString("decrypt", String.valueOf(decrypt));
		requestBundle.putString("execPortions", String.valueOf(execPortions));
		// Logs the full bundle contents, including the document id.
		Log.i("CMD", "getDocumentData " + requestBundle.toString());
		APIWrapperReact<AggregationDocumentData> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
		Observable<RResult<AggregationDocumentData>> response = null;
		try {
			response = apiWrapperReact.wrapRequest(true, this, requestBundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
				@Override
				public APIWrapperReact.OperationClosure prepareOperation() {
					return new APIWrapperReact.OperationClosure() {
						@Override
						public AggregationDocumentData exec() throws TException {
							// The closure captures the final parameters and reads the token only
							// when exec runs.
							return aggregationDataClientService.getDocumentData(
									userIdAndTokenHelper.getActiveUserToken(),
									documentId,
									requiredData,
									documentAccessPolicy,
									decrypt,
									execPortions
							);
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
	 * filter must be non-null, because filter.toString() is called for the bundle.
	 */
	public Observable<RResult<Registry>> getAllRegistries(KazFilter filter
														 ,int cacheMode){
		Log.i("CMD", "getAllRegistries");
		Bundle requestBundle = new Bundle();
		requestBundle.putString("functionName", "getAllRegistries");
		requestBundle.putString("filter", filter.toString());
		APIWrapperReact apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
		Observable response = null;
		try {
			// The closure yields the whole sorted list, so the wrapper is used untyped here
			response = apiWrapperReact.wrapRequest(true, this, requestBundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
				@Override
				public APIWrapperReact.OperationClosure prepareOperation() {
					return new APIWrapperReact.OperationClosure() {
						@Override
						public Object exec() throws TException {
							List<Registry> res = aggregationDataClientService.getAllRegistries(
									userIdAndTokenHelper.getActiveUserToken(),
									filter,
									false
							);
							// Sorts the returned list in place, ascending by position;
							// Collections.sort is stable, so equal positions keep the service's
							// order. For example, positions 3, 1, 2 come back as 1, 2, 3.
							Collections.sort(res, new Comparator<Registry>() {
								@Override
								public int compare(Registry o1, Registry o2) {
									// Integer.compare avoids the overflow that subtracting two
									// large positions could cause.
									return Integer.compare(o1.position, o2.position);
								}
							});
							return res;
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

}
