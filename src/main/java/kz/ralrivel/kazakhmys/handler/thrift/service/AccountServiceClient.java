/*
 * Client-side AccountService that sends getAccount to the remote account service. The call builds
 * a new Thrift connection from the static thriftUrl plus the account path, forwards token and id
 * unchanged, and returns the server's Account. The ThriftClient is injected from within the
 * superclass constructor, so it is set before any method here can run.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.AccountService;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.ServerException;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

public class AccountServiceClient extends AbstractBaseClientService implements AccountService.Iface {

    /**
     * Set by inject(context) while the superclass constructor runs; it has no initializer, so that
     * value survives once the constructor finishes.
     */
    @Inject
    public ThriftClient thriftClient;

    public AccountServiceClient(Context context) {
        super(context);
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * The URL is thriftUrl followed by account-bin. A new transport is opened per call, so two
     * calls in a row use two connections.
     */
    private AccountService.Client createClient() throws TException {
        return thriftClient.createClient(thriftUrl+ThriftClient.ACCOUNT_PATH, AccountService.Client.class);
    }

    @Override
    public Account getAccount(String token, String id) throws PreconditionException, ServerException, TException {
        return createClient().getAccount(token, id);
    }

    @Override
    public Account createOrUpdateAccount(String token, Account account, String email, String photoString) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<Account> getAllAccounts(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public int getCountAllAccounts(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return 0;
    }
}
