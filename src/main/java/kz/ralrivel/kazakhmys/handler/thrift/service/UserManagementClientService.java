/*
 * Client-side implementation of the user-management Thrift interface. Twelve of its methods get a
 * Thrift client for the user-management-bin endpoint under the inherited thriftUrl, forward their
 * arguments, and return whatever the server sends. They read users, groups, group members, clients
 * of a delegate, public-key records, additional info, roles, security classifications, accounts
 * and delegate notification counts. All other interface methods return false, null or 0 locally
 * and never call createClient. thriftClient must have been set through inject(Context) before any
 * forwarding method runs.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.ChiefLevel;
import com.ralrivel.kaz.thrift.gen.ClientDelegateDetails;
import com.ralrivel.kaz.thrift.gen.ClientDelegateInfo;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.RoleScHelper;
import com.ralrivel.kaz.thrift.gen.ServerException;
import com.ralrivel.kaz.thrift.gen.UserAdditionalInfo;
import com.ralrivel.kaz.thrift.gen.UserKeyData;
import com.ralrivel.kaz.thrift.gen.UserManagementService;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.ralrivel.kaz.thrift.gen.UserPreferences;
import com.ralrivel.kaz.thrift.gen.UserType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

/**
 * The Iface methods return results directly, so each forwarding call blocks until the server
 * replies or the transport fails.
 */
public class UserManagementClientService extends AbstractBaseClientService implements UserManagementService.Iface {
    /**
     * Written directly by UserManagementClientService_MembersInjector, which is why it is public.
     * It stays null until injection, and any forwarding method would then throw a
     * NullPointerException in createClient.
     */
    @Inject
    public ThriftClient thriftClient;

    /**
     * The context goes to the base class only; no field here keeps it.
     */
    public UserManagementClientService(Context context) {
        super(context);
    }

    /**
     * The component taken from the context fills both thriftClient and the base class's server
     * configuration in one step.
     */
    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Appends user-management-bin to thriftUrl with no separator, so thriftUrl must already end
     * with one. It is called once per forwarding request and the resulting client is not stored.
     */
    private UserManagementService.Client createClient() throws TException {
        return thriftClient.createClient(this.thriftUrl + "user-management-bin", UserManagementService.Client.class);
    }

    @Override
    public boolean addRolesToUsersOrGroups(String token, List<UserOrGroup> usersOrGroups, List<String> roles) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean addUsersToGroups(String token, List<String> users, List<String> groups) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean blockUsers(String token, List<String> userGroup) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<ClientDelegateDetails> changeClientDelegateDetailsInfo(String token, ClientDelegateInfo delegateInfo, List<ClientDelegateDetails> updateClientDelegateDetails,
                                                                       List<String> removeClientDelegateDetailsId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean createOrRemoveFavoriteUsers(String token, List<String> favoriteUserOrGroups, List<String> removeFavoriteIds) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public UserOrGroup createOrUpdateUser(String token, UserOrGroup userOrGroup, String login, String password, String email, String iin) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public UserOrGroup createOrUpdateUserGroup(String token, UserOrGroup groupOrUser, String parentId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<ClientDelegateDetails> getAllClientDelegatesDetails(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<ClientDelegateInfo> getAllClientDelegatesInfoList(String token, KazFilter fiter) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Sends clientDelegateId, isInitialAdd and role as given; the boolean is not interpreted on
     * this side.
     */
    @Override
    public List<UserOrGroup> getAllClientsForDelegate(String token, String clientDelegateId, boolean isInitialAdd, String role) throws PreconditionException, ServerException, TException {
        return createClient().getAllClientsForDelegate(token, clientDelegateId, isInitialAdd, role);
    }

    @Override
    public List<String> getAllExistingRoles(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * The filter is not read locally; it only travels with the request, so any narrowing it
     * describes is done by the server.
     */
    @Override
    public List<UserOrGroup> getAllGroups(String token, String groupOrUserId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAllGroups(token, groupOrUserId, filter);
    }

    /**
     * Returns the server's user list for the filter exactly as received, including an empty list.
     */
    @Override
    public List<UserOrGroup> getAllUsers(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAllUsers(token, filter);
    }

    /**
     * Same pattern as getAllUsers, but calls the remote method that returns users and groups
     * together in one list.
     */
    @Override
    public List<UserOrGroup> getAllUsersAndGroups(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAllUsersAndGroups(token, filter);
    }

    /**
     * Takes the same arguments in the same order as getAllGroups, token, groupOrUserId and filter,
     * and differs only in the remote method it invokes.
     */
    @Override
    public List<UserOrGroup> getAllUsersByGroup(String token, String groupOrUserId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAllUsersByGroup(token, groupOrUserId, filter);
    }

    /**
     * Returns the UserKeyData records the server sends without reading or changing their contents.
     */
    @Override
    public List<UserKeyData> getAllUserPublicKeyInfo(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAllUserPublicKeyInfo(token, filter);
    }

    @Override
    public List<ClientDelegateDetails> getClientDelegateDetails(String token, String clientDelegateId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public int getCountAllGroups(String token, String userId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public int getCountAllUserPublicKeyInfo(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public int getCountAllUsers(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public int getCountAllUsersAndGroups(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public int getCountAllUsersByGroup(String token, String userId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public Set<String> getRolesByUserOrGroup(String token, UserOrGroupType userOrGroupType, String userOrGroupId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<UserOrGroup> getUserChief(String token, String userId, ChiefLevel chiefLevel, Set<UserType> userType, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<UserOrGroup> getUserOrGroupsByRole(String token, String roleId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Forwards infoName and userId unchanged and returns the server's UserAdditionalInfo as
     * received.
     */
    @Override
    public UserAdditionalInfo getUserAdditionalInfo(String token, String infoName, String userId) throws PreconditionException, ServerException, TException {
        return createClient().getUserAdditionalInfo(token, infoName, userId);
    }

    /**
     * Sends userOrGroupId, type and iin together. Nothing here checks that any of them is present
     * before the request goes out.
     */
    @Override
    public UserOrGroup getUserOrGroup(String token, String userOrGroupId, UserOrGroupType type, String iin) throws PreconditionException, ServerException, TException {
        return createClient().getUserOrGroup(token, userOrGroupId, type, iin);
    }

    @Override
    public UserPreferences getUserPreferences(String token, String userId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean loadUserPublicKey(String token, String userId, String publicKey) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean removeClient(String token, String clientDelegateId, String clientId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean removeGroup(String token, List<String> groupId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean removeUsersFromGroups(String token, List<String> usersId, List<String> groupsId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean revokeClientDelegates(String token, String delegateId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean revokeRolesFromUsersOrGroups(String token, List<UserOrGroup> usersOrGroups, List<String> roles) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public UserAdditionalInfo saveUserAdditionalInfo(String token, UserAdditionalInfo userAdditionalInfo, String infoName, String infoDescription, String jsonSchema, String groupOrUserId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean unBlockUsers(String token, List<String> userGroup) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public UserOrGroup updateUserInfo(String token, UserOrGroup userOrGroup) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean updateUserPreferences(String token, UserPreferences userPreferences) throws PreconditionException, ServerException, TException {
        return false;
    }

    /**
     * Returns the server's map from string keys to RoleScHelper without copying or merging it.
     */
    @Override
    public Map<String, RoleScHelper> getRolesByUser(String token, String userId) throws PreconditionException, ServerException, TException {
        return createClient().getRolesByUser(token, userId);
    }

    /**
     * Forwards the filter and returns the Account list as received from the server.
     */
    @Override
    public List<Account> getAccounts(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAccounts(token, filter);
    }

    /**
     * Returns a map of the same shape as getRolesByUser but from a different remote method. The
     * two results are never combined here.
     */
    @Override
    public Map<String, RoleScHelper> getSecurityClassificationsByUser(String token, String userId) throws PreconditionException, ServerException, TException {
        return createClient().getSecurityClassificationsByUser(token, userId);
    }

    /**
     * Takes only the token. The returned map's Integer values are not unboxed here, so a null
     * value from the server stays null for the caller.
     */
    @Override
    public Map<String, Integer> getAllNotificationsForDelegate(String token) throws PreconditionException, ServerException, TException {
        return createClient().getAllNotificationsForDelegate(token);
    }
}
