/*
 * Exposes the user management Thrift calls as RxJava Observables of RResult. Each public method
 * logs its name and records the function name and its arguments as strings in a Bundle. It then
 * passes that Bundle, the cache mode and a callback to a new APIWrapperReact; the callback returns
 * a closure whose exec makes the real service call. The service and token helper fields are set by
 * inject, so they must be filled before any request method runs. Setup failures reach the caller
 * as an error Observable, not as a thrown exception.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserAdditionalInfo;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.google.common.base.Joiner;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.UserManagementClientService;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.UserOrGroupCache;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * getContext(), used by every request below, comes from the base class, whose constructor receives
 * the context, local storage and error helper.
 */
public class UserManagementClientServiceRx extends AbstractBaseClientServiseRx {

    /**
     * Used only inside the closures, so it is first called when the wrapper runs exec, not when a
     * request method returns.
     */
    @Inject
    public UserManagementClientService userManagementClientService;
    /**
     * Supplies the active user token inside most closures and is also handed to every
     * APIWrapperReact this class creates.
     */
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    UserOrGroupCache userOrGroupCache;

    public UserManagementClientServiceRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        super(context, localStorage, errorHelper);
    }

    @Override
    void inject(Context context) {
        // The application's component assigns the three @Inject fields of this object.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * The filter must be non-null here, because its toString goes into the Bundle; the closure
     * captures the same filter object and sends it unchanged.
     */
    public Observable<RResult<UserOrGroup>> getAllUsers(final KazFilter filter, int cacheMode) {
        Log.i("CMD", "getAllUsers");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllUsers");
        bundle.putString("filter", filter.toString());
        Observable observable = null;
        APIWrapperReact<UserOrGroup> react = new APIWrapperReact<UserOrGroup>(getContext(), userIdAndTokenHelper);
        try {
            // true is passed here and in getFavoriteUsers, getAllGroups, getAllUsersByGroup and
            // getAllUsersAndGroups; the other five requests pass false. Integer.MAX_VALUE is
            // passed by all ten.
            observable = react.wrapRequest(true, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The token is read inside exec, so it belongs to whichever user is
                            // active when the wrapper runs the closure, not when getAllUsers was
                            // called.
                            return userManagementClientService.getAllUsers(userIdAndTokenHelper.getActiveUserToken(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            // Checked exceptions from setting up the request are printed and then delivered to
            // subscribers as an error Observable; the same holds for every method below.
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    /**
     * Reuses the server's getAllUsers call, with a filter built here instead of one taken from the
     * caller.
     */
    public Observable<RResult<UserOrGroup>> getFavoriteUsers(int cacheMode) {
        Log.i("CMD", "getFavoriteUsers");
        Observable observable = null;
        final KazFilter filterFavotite = new KazFilter();

        // One STRING item on userFavorite with EQUAL and a null value, plus the fav_first order.
        // Nothing in it varies, so every call writes the same filter text into the Bundle.
        FilterItem item = new FilterItem().setField("userFavorite").setFType(FilterFieldType.STRING).
                setCondition(FilterCondition.EQUAL);
        filterFavotite.addToItems(item.setValue(null));
        filterFavotite.addToOrders("fav_first");

        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getFavoriteUsers");
        bundle.putString("filter", filterFavotite.toString());
        APIWrapperReact<UserOrGroup> react = new APIWrapperReact<UserOrGroup>(getContext(), userIdAndTokenHelper);
        try {
            observable = react.wrapRequest(true, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // Because the request goes through the same service method as
                            // getAllUsers, the emitted items have the same shape as those of
                            // getAllUsers.
                            return userManagementClientService.getAllUsers(userIdAndTokenHelper.getActiveUserToken(), filterFavotite);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    public Observable<RResult<UserOrGroup>> getAllGroups(final KazFilter filter, int cacheMode) {
        Log.i("CMD", "getAllGroups");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllGroups");
        bundle.putString("filter", filter.toString());
        Observable observable = null;
        APIWrapperReact<UserOrGroup> react = new APIWrapperReact<UserOrGroup>(getContext(), userIdAndTokenHelper);
        try {
            observable = react.wrapRequest(true, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The second service argument is fixed to null; only the token and the
                            // filter come from the caller.
                            return userManagementClientService.getAllGroups(userIdAndTokenHelper.getActiveUserToken(), null, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    public Observable<RResult<UserOrGroup>> getAllUsersByGroup(final String groupId, final KazFilter filter, int cacheMode) {
        Log.i("CMD", "getAllUsersByGroup");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllUsersByGroup");
        // groupId is stored next to the filter, so calls for two groups with the same filter
        // produce different Bundles.
        bundle.putString("groupId", groupId);
        bundle.putString("filter", filter.toString());
        Observable observable = null;
        APIWrapperReact<UserOrGroup> react = new APIWrapperReact<UserOrGroup>(getContext(), userIdAndTokenHelper);
        try {
            observable = react.wrapRequest(true, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return userManagementClientService.getAllUsersByGroup(userIdAndTokenHelper.getActiveUserToken(), groupId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    public Observable<RResult<UserOrGroup>> getAllUsersAndGroups(final KazFilter filter, int cacheMode) {
        Log.i("CMD", "getAllUsersAndGroups");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllUsersAndGroups");
        bundle.putString("filter", filter.toString());
        Observable observable = null;
        APIWrapperReact<UserOrGroup> react = new APIWrapperReact<UserOrGroup>(getContext(), userIdAndTokenHelper);
        try {
            observable = react.wrapRequest(true, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return userManagementClientService.getAllUsersAndGroups(userIdAndTokenHelper.getActiveUserToken(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    /**
     * Uses the token passed in, not the active user's token. That token is not put into the
     * Bundle, while userId, reverse as "true" or "false", and documentId are.
     */
    public Observable<RResult<UserOrGroup>> getAllClientsForDelegate(final String token, final String userId, final boolean reverse, final String documentId, int cacheMode) {
        Log.i("CMD", "getAllClientsForDelegate");
        Observable observable = null;
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllClientsForDelegate");
        bundle.putString("userId", userId);
        bundle.putString("reverse", String.valueOf(reverse));
        // documentId is optional: when it is null the key is left out of the Bundle, but null is
        // still forwarded to the service.
        if (documentId != null ) {
            bundle.putString("documentId", documentId);
        }
        APIWrapperReact<UserOrGroup> react = new APIWrapperReact<UserOrGroup>(getContext(),userIdAndTokenHelper);
        try {
            observable = react.wrapRequest(false, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return userManagementClientService.getAllClientsForDelegate(token, userId, reverse, documentId);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    public Observable<RResult<UserOrGroup>> getUserOrGroup(final String userId, final UserOrGroupType userOrGroupType, int cacheMode) {
        Log.i("CMD", "getUserOrGroup");
        Observable observable = null;
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getUserOrGroup");
        bundle.putString("userId", userId);
        // The type is stored as its Thrift integer value, and the key is absent when the type is
        // null; the service still receives the enum itself, possibly null.
        if (userOrGroupType != null ) {
            bundle.putInt("userOrGroupType", userOrGroupType.getValue());
        }
        APIWrapperReact<UserOrGroup> react = new APIWrapperReact<UserOrGroup>(getContext(), userIdAndTokenHelper);
        try {
            observable = react.wrapRequest(false, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The last service argument is always null in this request.
                            return userManagementClientService.getUserOrGroup(userIdAndTokenHelper.getActiveUserToken(), userId, userOrGroupType, null);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    public Observable<RResult<UserAdditionalInfo>> getUserAdditionalInfo(final String userId, int cacheMode) {
        Log.i("CMD", "getUserAdditionalInfo");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getUserAdditionalInfo");
        bundle.putString("userId", userId);
        Observable observable = null;
        APIWrapperReact<UserAdditionalInfo> react = new APIWrapperReact<UserAdditionalInfo>(getContext(), userIdAndTokenHelper);
        try {
            observable = react.wrapRequest(false, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // As in getUserOrGroup, the trailing service argument is always null
                            // and only userId comes from the caller.
                            return userManagementClientService.getUserAdditionalInfo(userIdAndTokenHelper.getActiveUserToken(), userId, null);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    /**
     * Unlike getAllClientsForDelegate, this request stores the caller's token in the Bundle, and
     * the service call receives nothing but that token.
     */
    public Observable<RResult<Map<String, Integer>>> getAllNotificationsForDelegate(final String token, int cacheMode) {
        Log.i("CMD", "getAllNotificationsForDelegate");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllNotificationsForDelegate");
        bundle.putString("token", token);
        Observable observable = null;
        APIWrapperReact<Map<String, Integer>> react = new APIWrapperReact<Map<String, Integer>>(getContext(), userIdAndTokenHelper);
        try {
            observable = react.wrapRequest(false, this, bundle, cacheMode, Integer.MAX_VALUE,new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return userManagementClientService.getAllNotificationsForDelegate(token);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    public Observable<RResult<Account>> getAccounts(final KazFilter filter, int cacheMode) {
        Log.i("CMD", "getAccounts");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAccounts");
        // This is the only request that accepts a null filter: the key is then left out of the
        // Bundle and null is forwarded to getAccounts.
        if (filter != null) {
            bundle.putString("filter", filter.toString());
        }
        Observable observable = null;
        APIWrapperReact<Account> react = new APIWrapperReact<Account>(getContext(), userIdAndTokenHelper);
        try {
            observable = react.wrapRequest(false, this, bundle, cacheMode, Integer.MAX_VALUE,  new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return userManagementClientService.getAccounts(userIdAndTokenHelper.getActiveUserToken(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    /**
     * Builds a filter that selects records whose id is IN a semicolon-joined list of the given
     * users' ids. The LinkedHashSet drops duplicate ids but keeps the order in which they were
     * first seen, and skipNulls drops a null id. For example, ids a, b, a, null give the value
     * "a;b".
     */
    private KazFilter createUserListFilter(List<UserOrGroup> users) {
        Set<String> ids = new LinkedHashSet<>();
        for (UserOrGroup user : users) {
            ids.add(user.getUserOrGroupId());
        }
        String joinedIds = Joiner.on(";").skipNulls().join(ids);

        KazFilter kazFilter = new KazFilter();
        // Position starts at 0 and the count is set to 999; the IN item is the filter's only item
        // and no order is added.
        kazFilter.setPosition(0);
        kazFilter.setCountFilter(999);
        kazFilter.addToItems(new FilterItem().setField("id").setFType(FilterFieldType.STRING).setCondition(FilterCondition.IN).setValue(joinedIds));
        return kazFilter;
    }

}
