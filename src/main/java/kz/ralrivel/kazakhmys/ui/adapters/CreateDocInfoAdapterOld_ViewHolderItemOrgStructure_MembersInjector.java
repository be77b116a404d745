/*
 * Dagger members injector that fills the departmentServiceClientRx field of
 * CreateDocInfoAdapterOld.ViewHolderItemOrgStructure. The static create factory wraps a provider.
 * injectMembers takes an instance from that provider on each call and passes it to the static
 * inject method, which assigns the field directly.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;

public final class CreateDocInfoAdapterOld_ViewHolderItemOrgStructure_MembersInjector implements MembersInjector<CreateDocInfoAdapterOld.ViewHolderItemOrgStructure> {
  private final Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider;

  public CreateDocInfoAdapterOld_ViewHolderItemOrgStructure_MembersInjector(
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider) {
    this.departmentServiceClientRxProvider = departmentServiceClientRxProvider;
  }

  public static MembersInjector<CreateDocInfoAdapterOld.ViewHolderItemOrgStructure> create(
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider) {
    return new CreateDocInfoAdapterOld_ViewHolderItemOrgStructure_MembersInjector(departmentServiceClientRxProvider);
  }

  @Override
  public void injectMembers(CreateDocInfoAdapterOld.ViewHolderItemOrgStructure instance) {
    // Provider.get runs on every injection; whether holders share one client depends on the
    // provider's binding.
    injectDepartmentServiceClientRx(instance, departmentServiceClientRxProvider.get());
  }

  public static void injectDepartmentServiceClientRx(
      CreateDocInfoAdapterOld.ViewHolderItemOrgStructure instance,
      DepartmentServiceClientRx departmentServiceClientRx) {
    // Direct field assignment, so the target field cannot be private.
    instance.departmentServiceClientRx = departmentServiceClientRx;
  }
}
