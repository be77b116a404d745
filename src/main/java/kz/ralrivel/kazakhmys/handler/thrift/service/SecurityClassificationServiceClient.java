/*
 * Client-side implementation of the security-classification Thrift interface. Two methods,
 * getAllSecurityClassification and getAllSecurityClassificationsByUserOrGroup, get a Thrift client
 * for the securityClassification-bin endpoint under the thriftUrl inherited from
 * AbstractBaseClientService. They forward their arguments and return the server's list unchanged.
 * All other interface methods return false, null or 0 locally and never touch thriftClient.
 * thriftClient must be set through inject(Context) before a forwarding method is called; otherwise
 * createClient throws a NullPointerException.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.SecurityClassificationService;
import com.ralrivel.kaz.thrift.gen.ServerException;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

/**
 * Because the Iface methods return their results directly, a forwarding call waits for the
 * server's reply before returning to its caller.
 */
public class SecurityClassificationServiceClient extends AbstractBaseClientService implements SecurityClassificationService.Iface {
    /**
     * Assigned by the members injector through a direct field write, so it cannot be private; it
     * stays null until injection has run.
     */
    @Inject
    public ThriftClient thriftClient;

    /**
     * The context is handed to the base class; this class keeps no reference to it.
     */
    public SecurityClassificationServiceClient(Context context) {
        super(context);
    }

    /**
     * Asks the application's Dagger component, found from the context, to fill this object's
     * injectable members. These include thriftClient and the server configuration held by the base
     * class.
     */
    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Builds the endpoint by appending securityClassification-bin to thriftUrl with no separator
     * of its own, so thriftUrl must already end with one. It runs on every forwarding call and no
     * client is kept in this class. Its declared TException passes straight to the caller.
     */
    private SecurityClassificationService.Client createClient() throws TException {
        return thriftClient.createClient(this.thriftUrl + "securityClassification-bin", SecurityClassificationService.Client.class);
    }

    @Override
    public boolean addSecurityClassificationDependencies(String token, String securityClassificationId, List<String> securityClassificationDependenciesIds) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean addSecurityClassificationsToDocPattern(String token, List<String> securityClassificationId, String documentPatternId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean addSecurityClassificationsToDocument(String token, List<String> securityClassificationId, String documentId, DocumentAccessPolicy accessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean addSecurityClassificationsToUserGroups(String token, List<String> securityClassificationId, List<UserOrGroup> users) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean changeSecurityClassificationsForDocument(String token, List<String> securityClassificationForRemove, List<String> securityClassificationForAdd, String documentId, DocumentAccessPolicy accessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public SecurityClassification createOrUpdateSecurityClassification(String token, SecurityClassification securityClassification) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Sends token and kazFilter unchanged and returns the server's list as is.
     * PreconditionException, ServerException and TException from the remote call are not caught
     * here.
     */
    @Override
    public List<SecurityClassification> getAllSecurityClassification(String token, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return createClient().getAllSecurityClassification(token, kazFilter);
    }

    @Override
    public List<SecurityClassification> getAllSecurityClassificationByDocumentId(String token, String documentId, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<SecurityClassification> getAllSecurityClassificationByPatternId(String token, String documentPatternId, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<SecurityClassification> getAllSecurityClassificationDependencies(String token, String securityClassificationId, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Passes all four arguments in their declared order. No filtering or conversion of the result
     * happens on this side.
     */
    @Override
    public List<SecurityClassification> getAllSecurityClassificationsByUserOrGroup(String token, UserOrGroupType userOrGroupType, String userId, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return createClient().getAllSecurityClassificationsByUserOrGroup(token, userOrGroupType, userId, kazFilter);
    }

    @Override
    public int getCountAllSecurityClassification(String token, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public boolean removeSecurityClassification(String token, String securityClassificationId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean removeSecurityClassificationDependencies(String token, String securityClassificationId, List<String> securityClassificationDependenciesId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean removeSecurityClassificationsFromDocPattern(String token, List<String> securityClassificationId, String documentPatternId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean removeSecurityClassificationsFromDocument(String token, List<String> securityClassificationId, String documentId, DocumentAccessPolicy accessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean removeSecurityClassificationsFromUserGroups(String token, List<String> securityClassificationId, List<UserOrGroup> users) throws PreconditionException, ServerException, TException {
        return false;
    }
}
