/*
 * Client-side AggregationDataService that sends getDocumentData and getAllRegistries to the remote
 * aggregation data service. Each of these two calls builds a new Thrift connection from the static
 * thriftUrl plus the aggregationData path, forwards its arguments unchanged and returns the
 * server's result. PreconditionException, ServerException and TException reach the caller as
 * thrown. The ThriftClient it needs is injected during the superclass constructor through
 * inject(context).
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.AggregationDataService;
import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.AggregationRequiredType;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.Registry;
import com.ralrivel.kaz.thrift.gen.ServerException;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

public class AggregationDataClientService extends AbstractBaseClientService implements AggregationDataService.Iface {

    /**
     * Assigned while the superclass constructor runs. Adding an initializer here would reset it to
     * null once that constructor returns.
     */
    @Inject
    public ThriftClient thriftClient;

    public AggregationDataClientService(Context context) {
        super(context);
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * The URL is the static thriftUrl with aggregationData-bin appended. Because thriftUrl is
     * static, it holds whatever the most recently constructed service client read from
     * ServerConfig.
     */
    private AggregationDataService.Client createClient() throws TException {
        return thriftClient.createClient(thriftUrl+ThriftClient.AGGREGATION_DATA_SERVICE_PATH, AggregationDataService.Client.class);
    }

    /**
     * requiredTypes, accessPolicy, withTemplates and aggregateCalendarDaysLimit are passed through
     * as given, with no checks on this side.
     */
    @Override
    public AggregationDocumentData getDocumentData(String token, String documentId, Set<AggregationRequiredType> requiredTypes, DocumentAccessPolicy accessPolicy, boolean withTemplates, int aggregateCalendarDaysLimit) throws PreconditionException, ServerException, TException {
        return createClient().getDocumentData(token, documentId, requiredTypes, accessPolicy, withTemplates, aggregateCalendarDaysLimit);
    }


    /**
     * A KazFilter from FilterHelper.FilterHelperBuilder can supply the paging here. With the
     * builder defaults, that is position 0 and count 25.
     */
    @Override
    public List<Registry> getAllRegistries(String token, KazFilter kazFilter, boolean showOnlyVisible) throws PreconditionException, ServerException, TException {
        return createClient().getAllRegistries(token, kazFilter, showOnlyVisible);
    }

    @Override
    public int getCountAllRegistries(String token, KazFilter kazFilter, boolean showOnlyVisible) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public Registry getRegistryById(String token, String registryId, Set<AggregationRequiredType> requiredTypes) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Registry createOrUpdateRegistry(String token, Registry registry, List<UserOrGroup> userOrGroups, List<Account> accounts) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean removeRegistry(String token, String registryId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public int compareJiraTime(String token, String time) throws PreconditionException, ServerException, TException {
        return 0;
    }
}
