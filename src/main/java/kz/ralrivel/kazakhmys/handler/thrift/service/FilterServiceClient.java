/*
 * Gives callers a FilterService.Iface that talks to the remote filter endpoint over Thrift for the
 * calls it forwards. A forwarding method gets a fresh generated FilterService.Client from
 * createClient. createClient concatenates the inherited thriftUrl with this service's endpoint
 * suffix and hands both the URL and the client class to the injected ThriftClient. The arguments
 * go out unchanged and the server's list comes back as-is. Because createClient reads
 * thriftClient, inject(Context) must have run before any forwarding call. Declared exceptions from
 * the factory or the server are not handled here.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.CustomFilterItem;
import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.FilterField;
import com.ralrivel.kaz.thrift.gen.FilterService;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.ServerException;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.ralrivel.kaz.thrift.gen.UserPreferencesFilter;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

/**
 * Shares the inherited thriftUrl prefix and context handling with the other client services
 * through AbstractBaseClientService.
 */
public class FilterServiceClient extends AbstractBaseClientService implements FilterService.Iface {

    /**
     * Null until members injection assigns it; public because FilterServiceClient_MembersInjector
     * sets it by direct field access from the same package.
     */
    @Inject
    public ThriftClient thriftClient;

    /**
     * Passes the context up only; this constructor does not fill thriftClient, so a call that
     * reaches createClient before injection would fail on the null field.
     */
    public FilterServiceClient(Context context) {
        super(context);
    }

    /**
     * Uses the component obtained for this context; Dagger members injection then fills the base
     * class's server config and this class's thriftClient, in that order.
     */
    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Builds a new client on each call instead of caching one. Since the URL is joined without a
     * separator, the endpoint is correct only if thriftUrl already ends with whatever separator
     * the server path needs.
     */
    private FilterService.Client createClient() throws TException {
        return thriftClient.createClient(thriftUrl + "filter-bin", FilterService.Client.class);
    }


    @Override
    public boolean removeCustomFilterItem(String sessionId, String customFilterItemId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public DocFilter createOrUpdateCustomDocFilter(String sessionId, DocFilter docFilter, List<String> docPatternStageIds, Map<Integer, String> hbId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean changeDocFilterUserDefine(String sessionId, List<DocFilter> docFilterIds, List<String> docFilterId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean createOrUpdateUserPreferencesFilter(String sessionId, List<UserPreferencesFilter> userPreferencesFilter, boolean unique) throws PreconditionException, ServerException, TException {
        return false;
    }


    @Override
    public ByteBuffer exportDocFilters(String sessionId, List<String> docFilterId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocFilter> getDocFilterUserDefineList(String sessionId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Forwards the filter and the hidden flag untouched; this class applies no filtering of its
     * own, and the returned list is the server's object.
     */
    @Override
    public List<DocFilter> getAllCustomDocFilters(String sessionId, KazFilter filter, boolean hidden) throws PreconditionException, ServerException, TException {
        return createClient().getAllCustomDocFilters(sessionId, filter, hidden);
    }

    @Override
    public List<DocFilter> getAllDocFiltersByUserOrGroup(String sessionId, UserOrGroupType type, String userOrGroupId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<String> checkCustomDocFilters(String sessionId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean addDocFiltersToUserGroups(String sessionId, List<String> docFilterIds, List<UserOrGroup> userOrGroups) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean removeDocFiltersFromUserGroups(String sessionId, List<String> docFilterIds, List<UserOrGroup> userOrGroups) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public CustomFilterItem createOrUpdateCustomFilterItem(String sessionId, CustomFilterItem customFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean removeCustomDocFilter(String sessionId, String terminalId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<UserOrGroup> getAllUserOrGroupsByDocFilterId(String sessionId, String customFilterId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean removeCustomField(String sessionId, String hbFieldId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<FilterField> getAllCustomFields(String sessionId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public FilterField createOrUpdateCustomField(String sessionId, FilterField hbField) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Map<String, String> importDocFilters(String sessionId, ByteBuffer documentFilters, boolean asGroup) throws PreconditionException, ServerException, TException {
        return null;
    }

}
