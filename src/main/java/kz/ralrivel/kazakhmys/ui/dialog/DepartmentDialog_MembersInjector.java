/*
 * Supplies a DepartmentDialog with its DepartmentServiceClientRx, taken from a Dagger Provider.
 * create builds the injector around that provider. injectMembers gets an instance from the
 * provider on each call and assigns it through the static helper, which can also set the field
 * directly.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;

public final class DepartmentDialog_MembersInjector implements MembersInjector<DepartmentDialog> {
    private final Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider;

    public DepartmentDialog_MembersInjector(
            Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider) {
        this.departmentServiceClientRxProvider = departmentServiceClientRxProvider;
    }

    public static MembersInjector<DepartmentDialog> create(
            Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider) {
        return new DepartmentDialog_MembersInjector(departmentServiceClientRxProvider);
    }

    @Override
    public void injectMembers(DepartmentDialog instance) {
        // The provider is queried at injection time, so each dialog receives whatever the provider
        // returns at that moment.
        injectDepartmentServiceClientRx(instance, departmentServiceClientRxProvider.get());
    }

    public static void injectDepartmentServiceClientRx(
            DepartmentDialog instance,
            DepartmentServiceClientRx departmentServiceClientRx) {
        instance.departmentServiceClientRx = departmentServiceClientRx;
    }
}
