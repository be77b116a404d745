/*
 * Exposes the account Thrift call as an RxJava Observable. getAccount records the function name
 * and account id in a Bundle and builds an APIWrapperReact bound to the context and token helper.
 * It then hands the wrapper a closure that calls AccountServiceClient with the active user token.
 * The helper and the service client are @Inject fields that Dagger fills through inject(Context).
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.Account;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.AccountServiceClient;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class AccountServiceClientRx extends AbstractBaseClientServiseRx {

	/**
	 * Set by Dagger member injection rather than the constructor, so it stays null until inject
	 * has run.
	 */
	@Inject
	UserIdAndTokenHelper userIdAndTokenHelper;
	@Inject
	AccountServiceClient accountServiceClient;

	public AccountServiceClientRx(Context context, LocalStorage localStorage,
								  ErrorHelperRx errorHelperRx) {
		super(context, localStorage, errorHelperRx);
	}

	@Override
	void inject(Context context) {
		// Fetches the application's Dagger component from the context and fills this object's
		// @Inject fields.
		KazakhmysApplication.getComponent(context).inject(this);
	}

	/**
	 * Emits the account wrapped in RResult, and passes false as the first wrapRequest flag. If
	 * wrapRequest throws one of the caught reflective or transport exceptions, the exception is
	 * printed and the method returns an Observable that emits that error.
	 */
	public Observable<RResult<Account>> getAccount(final String accountId,
												   int cacheMode) {
		Log.i("CMD", "getAccount");
		Bundle requestBundle = new Bundle();
		// The bundle holds only strings: the request name under functionName and each argument
		// under its own key.
		requestBundle.putString("functionName", "getAccount");
		requestBundle.putString("accountId", accountId);
		APIWrapperReact<Account> apiWrapperReact = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
		Observable<RResult<Account>> response = null;
		try {
			// The anonymous callbacks only build the closure; the Thrift call itself happens when
			// the wrapper invokes exec.
			response = apiWrapperReact.wrapRequest(false, this, requestBundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
				@Override
				public APIWrapperReact.OperationClosure prepareOperation() {
					return new APIWrapperReact.OperationClosure() {
						@Override
						public Account exec() throws TException {
							// The token is read when exec runs, not when getAccount is called, so
							// it reflects the active user at execution time.
							return accountServiceClient.getAccount(userIdAndTokenHelper.getActiveUserToken(), accountId);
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
