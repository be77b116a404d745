/*
 * Exposes the department Thrift interface by delegating calls to a remote DepartmentService
 * endpoint at thriftUrl plus "department-bin". Forwarding methods such as getAllDepartments get a
 * fresh stub from createClient and pass their arguments through unchanged. Unlike the other
 * clients here, the constructor carries @Inject. That lets DepartmentClientService_Factory build
 * instances itself, besides the fill-in route through inject.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.DepartmentService;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.OrgStructure;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.RemoveActionType;
import com.ralrivel.kaz.thrift.gen.ServerException;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

public class DepartmentClientService extends AbstractBaseClientService implements DepartmentService.Iface {

    /**
     * Set by DepartmentClientService_Factory or DepartmentClientService_MembersInjector after
     * construction, so it is null inside the constructor and must not be used there.
     */
    @Inject public ThriftClient thriftClient;

    @Inject
    public DepartmentClientService(Context context) {
        super(context);
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Gives a new stub per call, addressed by joining thriftUrl and "department-bin", so thriftUrl
     * must end with the separator. thriftClient has to be set before this runs.
     */
    private DepartmentService.Client createClient() throws TException {
        return thriftClient.createClient(thriftUrl + "department-bin", DepartmentService.Client.class);
    }

    @Override
    public List<OrgStructure> getAllOrgStructure(String token, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return createClient().getAllOrgStructure(token, kazFilter);
    }

    @Override
    public boolean moveDepartment(String s, String s1, String s2, boolean b) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean removeDepartment(String s, String s1, RemoveActionType removeActionType) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean removeOrgStructure(String s, String s1) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<Department> getAllDepartments(String token, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return createClient().getAllDepartments(token, kazFilter);
    }

    /**
     * userId and the boolean flag are forwarded by position in the same order the server interface
     * declares. Nothing here interprets the flag.
     */
    @Override
    public List<Department> getAllDepartmentsForUser(String token, String userId, boolean b, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return createClient().getAllDepartmentsForUser(token, userId, b, kazFilter);
    }

    @Override
    public List<Department> changeUserDepartments(String s, String s1, List<Department> list, List<String> list1) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Department createOrUpdateDepartment(String s, Department department) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public OrgStructure createOrUpdateOrgStructure(String s, OrgStructure orgStructure) throws PreconditionException, ServerException, TException {
        return null;
    }



    @Override
    public long getCountUsersByDepartment(String s, String s1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public List<UserOrGroup> getUsersByDepartment(String s, String s1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }
}
