// Stand-in for the document-management server's directory services: UserManagementService
// (users, groups, favourites, accounts), AccountService, DepartmentService, FilterService (custom
// document filters), SecurityClassificationService, HandBookService, DevicesService and
// NotificationService.
package kz.ralrivel.kazakhmys.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;
import com.ralrivel.kaz.thrift.gen.HandBook;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.NotificationConfig;
import com.ralrivel.kaz.thrift.gen.NotificationQueue;
import com.ralrivel.kaz.thrift.gen.NotificationTransportType;
import com.ralrivel.kaz.thrift.gen.OrgStructure;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserAdditionalInfo;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * UserManagementService; the other services are the nested classes. Methods are named as in
 * each service's Iface; the others answer empty values.
 */
final class Directory {

    private final Store store;

    Directory(Store store) {
        this.store = store;
    }

    private static String me() {
        return ServiceProxy.session().userId;
    }

    private Collection<String> attribute(UserOrGroup u, String field) {
        switch (field) {
            case "id":
            case "userId":
            case "userOrGroupId":
                return Store.values(u.getUserOrGroupId());
            case "FIO":
            case "name":
            case "fio":
            case "query":
                return Store.values(u.getUserLastName() + " " + u.getUserFirstName()
                        + (u.getUserMiddleName() == null ? "" : " " + u.getUserMiddleName()), u.getNameGroup(), u.getPosition(), u.getEmail());
            case "type":
                return Store.values(u.getType().name());
            case "userFavorite":
                return store.users.containsKey(me()) && store.users.get(me()).favorites.contains(u.getUserOrGroupId())
                        ? new ArrayList<>(List.of("")) : new ArrayList<>();
            case "favorite":
                return Store.values(String.valueOf(store.users.containsKey(me()) && store.users.get(me()).favorites.contains(u.getUserOrGroupId())));
            case "departmentId": {
                List<String> ids = new ArrayList<>();
                if (u.getDepartments() != null) {
                    for (Department d : u.getDepartments()) ids.add(d.getId());
                }
                return ids;
            }
            case "groupId": {
                Store.UserRec rec = store.users.get(u.getUserOrGroupId());
                return rec == null ? new ArrayList<>() : new ArrayList<>(rec.groupIds);
            }
            default:
                return null;
        }
    }

    private List<UserOrGroup> withFavorites(List<UserOrGroup> list) {
        Store.UserRec mine = store.users.get(me());
        for (UserOrGroup u : list) u.setFavorite(mine != null && mine.favorites.contains(u.getUserOrGroupId()));
        return list;
    }

    private List<UserOrGroup> users() {
        List<UserOrGroup> all = new ArrayList<>();
        for (Store.UserRec u : store.users.values()) all.add(u.user.deepCopy());
        return all;
    }

    private List<UserOrGroup> groups() {
        List<UserOrGroup> all = new ArrayList<>();
        for (UserOrGroup g : store.groups.values()) all.add(g.deepCopy());
        return all;
    }

    private static KazFilter unpaged(KazFilter filter) {
        return filter == null ? null : filter.deepCopy().setPosition(0).setCountFilter(0);
    }

    public List<UserOrGroup> getAllUsers(String token, KazFilter filter) {
        return withFavorites(Filters.apply(filter, users(), this::attribute));
    }

    /** Whom the user may act for: here every other user. */
    public List<UserOrGroup> getAllClientsForDelegate(String token, String clientDelegateId, boolean isInitialAdd, String role) {
        List<UserOrGroup> all = users();
        all.removeIf(u -> u.getUserOrGroupId().equals(clientDelegateId));
        return all;
    }

    public int getCountAllUsers(String token, KazFilter filter) {
        return Filters.apply(unpaged(filter), users(), this::attribute).size();
    }

    public List<UserOrGroup> getAllGroups(String token, String userId, KazFilter filter) {
        List<UserOrGroup> all = groups();
        Store.UserRec u = userId == null ? null : store.users.get(userId);
        if (u != null) all.removeIf(g -> !u.groupIds.contains(g.getUserOrGroupId()));
        return withFavorites(Filters.apply(filter, all, this::attribute));
    }

    public int getCountAllGroups(String token, String userId, KazFilter filter) {
        return getAllGroups(token, userId, unpaged(filter)).size();
    }

    public List<UserOrGroup> getAllUsersAndGroups(String token, KazFilter filter) {
        List<UserOrGroup> all = users();
        all.addAll(groups());
        return withFavorites(Filters.apply(filter, all, this::attribute));
    }

    public int getCountAllUsersAndGroups(String token, KazFilter filter) {
        return getAllUsersAndGroups(token, unpaged(filter)).size();
    }

    public List<UserOrGroup> getAllUsersByGroup(String token, String groupId, KazFilter filter) {
        return withFavorites(Filters.apply(filter, store.membersOf(groupId), this::attribute));
    }

    public int getCountAllUsersByGroup(String token, String groupId, KazFilter filter) {
        return store.membersOf(groupId).size();
    }

    public UserOrGroup getUserOrGroup(String token, String id, UserOrGroupType type, String iin) throws PreconditionException {
        UserOrGroup u = store.userOrGroup(id);
        if (u == null) throw new PreconditionException().setPreconditionExceptionKey("USER_NOT_FOUND").setMessage("User or group not found");
        return withFavorites(new ArrayList<>(List.of(u))).get(0);
    }

    /** The blocks of a user's profile (none for a group); the app sends the user's id as infoName. */
    public UserAdditionalInfo getUserAdditionalInfo(String token, String infoName, String userId) {
        Store.UserRec u = store.users.get(infoName);
        List<ContentHolder> holders = new ArrayList<>();
        if (u != null) {
            for (ContentHolder h : u.additionalInfo) holders.add(h.deepCopy());
        }
        return new UserAdditionalInfo().setHoldersList(holders);
    }

    public boolean createOrRemoveFavoriteUsers(String token, List<String> add, List<String> remove) {
        Store.UserRec mine = store.users.get(me());
        if (add != null) mine.favorites.addAll(add);
        if (remove != null) mine.favorites.removeAll(remove);
        return true;
    }

    public Set<String> getRolesByUserOrGroup(String token, UserOrGroupType type, String id, KazFilter filter) {
        Store.UserRec u = store.users.get(id);
        return u == null ? new LinkedHashSet<>() : new LinkedHashSet<>(u.roles);
    }

    public List<Account> getAccounts(String token, KazFilter filter) {
        return Accounts.accounts(store, filter);
    }

    /**
     * AccountService.
     */
    static final class Accounts {

        private final Store store;

        Accounts(Store store) {
            this.store = store;
        }

        static List<Account> accounts(Store store, KazFilter filter) {
            List<Account> all = new ArrayList<>();
            for (Account a : store.accounts) all.add(a.deepCopy());
            return Filters.apply(filter, all, (a, field) -> "id".equals(field) || "accountId".equals(field) ? Store.values(a.getId())
                    : "name".equals(field) ? Store.values(a.getAccountName()) : null);
        }

        public Account getAccount(String token, String id) throws PreconditionException {
            Account a = store.account(id);
            if (a == null) throw new PreconditionException().setPreconditionExceptionKey("ACCOUNT_NOT_FOUND").setMessage("Account not found");
            return a;
        }

        public List<Account> getAllAccounts(String token, KazFilter filter) {
            return accounts(store, filter);
        }

        public int getCountAllAccounts(String token, KazFilter filter) {
            return accounts(store, unpaged(filter)).size();
        }
    }

    /**
     * DepartmentService.
     */
    static final class Departments {

        private final Store store;

        Departments(Store store) {
            this.store = store;
        }

        private List<Department> filter(List<Department> list, KazFilter filter) {
            List<Department> all = new ArrayList<>();
            for (Department d : list) all.add(d.deepCopy());
            return Filters.apply(filter, all, (d, field) -> "id".equals(field) ? Store.values(d.getId())
                    : "name".equals(field) || "searchValue".equals(field) ? Store.values(d.getName(), d.getPath()) : null);
        }

        public List<Department> getAllDepartments(String token, KazFilter filter) {
            return filter(store.departments, filter);
        }

        public List<Department> getAllDepartmentsForUser(String token, String userId, boolean main, KazFilter filter) {
            UserOrGroup u = store.user(userId);
            return filter(u == null || u.getDepartments() == null ? new ArrayList<>() : u.getDepartments(), filter);
        }

        public List<OrgStructure> getAllOrgStructure(String token, KazFilter filter) {
            List<OrgStructure> all = new ArrayList<>();
            for (OrgStructure o : store.orgStructures) all.add(o.deepCopy());
            return Filters.page(filter, all);
        }

        public List<UserOrGroup> getUsersByDepartment(String token, String departmentId, KazFilter filter) {
            List<UserOrGroup> result = new ArrayList<>();
            for (Store.UserRec u : store.users.values()) {
                if (u.user.getDepartments() == null) continue;
                for (Department d : u.user.getDepartments()) {
                    if (d.getId().equals(departmentId)) result.add(u.user.deepCopy());
                }
            }
            return Filters.page(filter, result);
        }

        public long getCountUsersByDepartment(String token, String departmentId, KazFilter filter) {
            return getUsersByDepartment(token, departmentId, null).size();
        }
    }

    /**
     * FilterService: the custom document filters the drawer lists.
     */
    static final class DocFilters {

        private final Store store;

        DocFilters(Store store) {
            this.store = store;
        }

        private Collection<String> attribute(DocFilter f, String field) {
            if ("id".equals(field)) return Store.values(f.getId());
            if ("name".equals(field) || "oName".equals(field)) return Store.values(f.getOName());
            JsonObject extra = store.docFilterAttrs.get(f.getId());
            JsonElement v = extra == null ? null : extra.get(field);
            return v == null || v.isJsonNull() ? Store.values() : Store.values(v.getAsString());
        }

        public List<DocFilter> getAllCustomDocFilters(String token, KazFilter filter, boolean hidden) {
            List<DocFilter> all = new ArrayList<>();
            for (DocFilter f : store.docFilters) all.add(f.deepCopy());
            return Filters.apply(filter, all, this::attribute);
        }

        public List<DocFilter> getDocFilterUserDefineList(String token, KazFilter filter) {
            return getAllCustomDocFilters(token, filter, false);
        }
    }

    /**
     * SecurityClassificationService.
     */
    static final class Classifications {

        private final Store store;

        Classifications(Store store) {
            this.store = store;
        }

        private List<SecurityClassification> all(KazFilter filter) {
            List<SecurityClassification> all = new ArrayList<>();
            for (SecurityClassification s : store.securityClassifications) all.add(s.deepCopy());
            return Filters.apply(filter, all, (s, field) -> "id".equals(field) ? Store.values(s.getId())
                    : "name".equals(field) || "gname".equals(field) ? Store.values(s.getGname()) : null);
        }

        public List<SecurityClassification> getAllSecurityClassification(String token, KazFilter filter) {
            return all(filter);
        }

        public int getCountAllSecurityClassification(String token, KazFilter filter) {
            return all(unpaged(filter)).size();
        }

        public List<SecurityClassification> getAllSecurityClassificationsByUserOrGroup(String token, UserOrGroupType type, String userId, KazFilter filter) {
            return all(filter);
        }
    }

    /**
     * HandBookService: handbook rows and values (e.g. the decision texts an account names).
     */
    static final class HandBooks {

        private final Store store;

        HandBooks(Store store) {
            this.store = store;
        }

        public List<HandBook> getAllHandBooks(String token, KazFilter filter) {
            List<HandBook> all = new ArrayList<>();
            for (Store.HandBookRec hb : store.handBooks.values()) all.add(hb.handBook.deepCopy());
            return Filters.page(filter, all);
        }

        public int getCountAllHandBooks(String token, KazFilter filter) {
            return store.handBooks.size();
        }

        public HandBook getHandBookById(String token, String id, boolean withStructure) throws PreconditionException {
            return handBook(id).handBook.deepCopy();
        }

        private Store.HandBookRec handBook(String id) throws PreconditionException {
            Store.HandBookRec hb = id == null ? null : store.handBooks.get(id);
            if (hb == null) throw new PreconditionException().setPreconditionExceptionKey("HB_NOT_FOUND").setMessage("Handbook not found");
            return hb;
        }

        public List<HBRow> getAllHandBookRows(String token, String id, KazFilter filter) throws PreconditionException {
            List<HBRow> all = new ArrayList<>();
            for (HBRow r : handBook(id).rows) all.add(r.deepCopy());
            return Filters.page(filter, all);
        }

        public long getAllHandBookRowsCount(String token, String id, KazFilter filter) throws PreconditionException {
            return handBook(id).rows.size();
        }

        /** Values of the handbook named by the filter's hbId, matched against the other items by text. */
        public List<HBValue> getHandBookValues(String token, KazFilter filter) throws PreconditionException {
            Store.HandBookRec hb = handBook(Filters.value(filter, "hbId"));
            List<HBValue> all = new ArrayList<>();
            for (HBValue v : hb.values) all.add(v.deepCopy());
            return Filters.apply(filter, all, (v, field) -> "value".equals(field) || "name".equals(field) || "query".equals(field)
                    ? new ArrayList<>(v.getValue() == null ? List.<String>of() : v.getValue().values()) : null);
        }
    }

    /**
     * DevicesService: forgetting the device at logout.
     */
    static final class Devices {

        public boolean forgotMobileRegistration(String token, String deviceId, String clientId) {
            return true;
        }
    }

    /**
     * NotificationService: read marks of notifications and the user's notification settings.
     */
    static final class Notifications {

        private final Store store;

        Notifications(Store store) {
            this.store = store;
        }

        public boolean markNotificationAsRead(String token, String notificationQueueId) {
            store.readNotifications.add(me() + ":" + notificationQueueId);
            return true;
        }

        /** One (field-less) NotificationQueue per notification the user has marked read, or none for unread. */
        public List<NotificationQueue> getAllNotifications(String token, boolean isRead, KazFilter filter) {
            List<NotificationQueue> result = new ArrayList<>();
            for (String read : store.readNotifications) {
                if (isRead && read.startsWith(me() + ":")) result.add(new NotificationQueue());
            }
            return result;
        }

        public List<NotificationConfig> updateNotificationConfig(String token, String userId, List<NotificationConfig> config) {
            Store.UserRec user = store.users.get(userId);
            user.notificationConfig = config == null ? new ArrayList<>() : config;
            return user.notificationConfig;
        }

        public List<NotificationConfig> getNotificationConfig(String token, String userId, KazFilter filter) {
            return new ArrayList<>(store.users.get(userId).notificationConfig);
        }

        public List<NotificationTransportType> getAllNotificationTransportTypes(String token, KazFilter filter) {
            return new ArrayList<>(Arrays.asList(NotificationTransportType.values()));
        }
    }
}
