/*
 * Gives callers a HandBookService.Iface whose forwarding methods query handbook rows, handbook
 * values and single handbooks from the remote handbook endpoint over Thrift. Each forwarding call
 * builds a client through createClient, which depends on the injected thriftClient and the
 * inherited thriftUrl. Each call then returns the server's result without change. inject(Context)
 * must have run before the first forwarding call.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.HBColumn;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;
import com.ralrivel.kaz.thrift.gen.HandBook;
import com.ralrivel.kaz.thrift.gen.HandBookService;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.ServerException;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

public class HandBookServiceClient extends AbstractBaseClientService implements HandBookService.Iface {

    /**
     * Filled by HandBookServiceClient_MembersInjector; it stays null until then.
     */
    @Inject
    public ThriftClient thriftClient;

    public HandBookServiceClient(Context context) {
        super(context);
    }


    @Override
    public void createOrUpdateHBRows(String sessionId, String handBookId, List<HBRow> handBookExcelRowList) throws PreconditionException, ServerException, TException {

    }

    @Override
    public List<HandBook> getAllHandBooks(String sessionId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public int getCountAllHandBooks(String sessionId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    /**
     * The handbook id and filter travel unchanged; paging or filtering is whatever the server
     * applies for this KazFilter.
     */
    @Override
    public List<HBRow> getAllHandBookRows(String sessionId, String handBookId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAllHandBookRows(sessionId, handBookId, filter);
    }

    @Override
    public HandBook createOrUpdateHandBook(String sessionId, HandBook handBook) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public long getAllHandBookRowsCount(String sessionId, String handBookId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return 0;
    }


    @Override
    public boolean removeHandBook(String sessionId, String handBookId) throws PreconditionException, ServerException, TException {
        return false;
    }


    @Override
    public Map<String, List<HBColumn>> refreshHandBookStructure(String sessionId, String handBookId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean removeHandBookRow(String sessionId, String handBookId, String rowId) throws PreconditionException, ServerException, TException {
        return false;
    }

    /**
     * Queries by filter alone, with no handbook id, and returns the server's value list as-is.
     */
    @Override
    public List<HBValue> getHandBookValues(String sessionId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getHandBookValues(sessionId, filter);
    }

    /**
     * withStructure is forwarded untouched; this method does not add to or strip anything from the
     * returned HandBook.
     */
    @Override
    public HandBook getHandBookById(String sessionId, String handBookId, boolean withStructure) throws PreconditionException, ServerException, TException {
        return createClient().getHandBookById(sessionId, handBookId, withStructure);
    }

    /**
     * Dagger members injection through the component for this context sets the base server config
     * and then thriftClient.
     */
    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * A new client per call; the URL is plain concatenation of thriftUrl and the suffix, with no
     * separator inserted.
     */
    private HandBookService.Client createClient() throws TException {
        return thriftClient.createClient(thriftUrl + "handbook-bin", HandBookService.Client.class);
    }
}
