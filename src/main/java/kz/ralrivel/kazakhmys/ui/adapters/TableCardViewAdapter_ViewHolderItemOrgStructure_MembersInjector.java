/*
 * Assigns the org-structure row holder's department service client from a provider, calling the
 * provider once per injectMembers call.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;

public final class TableCardViewAdapter_ViewHolderItemOrgStructure_MembersInjector
    implements MembersInjector<TableCardViewAdapter.ViewHolderItemOrgStructure> {
  private final Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider;

  public TableCardViewAdapter_ViewHolderItemOrgStructure_MembersInjector(
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider) {
    this.departmentServiceClientRxProvider = departmentServiceClientRxProvider;
  }

  public static MembersInjector<TableCardViewAdapter.ViewHolderItemOrgStructure> create(
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider) {
    return new TableCardViewAdapter_ViewHolderItemOrgStructure_MembersInjector(departmentServiceClientRxProvider);
  }

  @Override
  public void injectMembers(TableCardViewAdapter.ViewHolderItemOrgStructure instance) {
    // get runs on every injection, so whether each holder gets the same client or a fresh one
    // depends on the provider's scope.
    injectDepartmentServiceClientRx(instance, departmentServiceClientRxProvider.get());
  }

  /**
   * Static form that writes the field directly, usable when a client is already at hand without a
   * provider.
   */
  public static void injectDepartmentServiceClientRx(
      TableCardViewAdapter.ViewHolderItemOrgStructure instance,
      DepartmentServiceClientRx departmentServiceClientRx) {
    instance.departmentServiceClientRx = departmentServiceClientRx;
  }
}
