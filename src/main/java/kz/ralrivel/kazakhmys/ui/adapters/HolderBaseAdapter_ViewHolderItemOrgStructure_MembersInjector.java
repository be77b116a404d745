/*
 * Fills the departmentServiceClientRx field of a ViewHolderItemOrgStructure once the holder
 * exists, since the field is assigned from outside. injectMembers fetches one client from the
 * provider per call and hands it to the static setter, which writes the field directly.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;

public final class HolderBaseAdapter_ViewHolderItemOrgStructure_MembersInjector implements MembersInjector<HolderBaseAdapter.ViewHolderItemOrgStructure> {
  private final Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider;

  public HolderBaseAdapter_ViewHolderItemOrgStructure_MembersInjector(
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider) {
    this.departmentServiceClientRxProvider = departmentServiceClientRxProvider;
  }

  public static MembersInjector<HolderBaseAdapter.ViewHolderItemOrgStructure> create(
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider) {
    return new HolderBaseAdapter_ViewHolderItemOrgStructure_MembersInjector(departmentServiceClientRxProvider);
  }

  @Override
  public void injectMembers(HolderBaseAdapter.ViewHolderItemOrgStructure instance) {
    // Each call asks the provider again, so whether holders share one client depends on how that
    // provider is scoped.
    injectDepartmentServiceClientRx(instance, departmentServiceClientRxProvider.get());
  }

  public static void injectDepartmentServiceClientRx(
      HolderBaseAdapter.ViewHolderItemOrgStructure instance,
      DepartmentServiceClientRx departmentServiceClientRx) {
    instance.departmentServiceClientRx = departmentServiceClientRx;
  }
}
