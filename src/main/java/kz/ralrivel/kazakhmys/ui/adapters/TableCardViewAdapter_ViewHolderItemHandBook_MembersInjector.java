/*
 * Sets the handbook row holder's service client field from a provider, calling the provider once
 * per injectMembers call.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;

public final class TableCardViewAdapter_ViewHolderItemHandBook_MembersInjector
    implements MembersInjector<TableCardViewAdapter.ViewHolderItemHandBook> {
  private final Provider<HandBookServiceClientRx> handBookServiceClientRxProvider;

  public TableCardViewAdapter_ViewHolderItemHandBook_MembersInjector(
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider) {
    this.handBookServiceClientRxProvider = handBookServiceClientRxProvider;
  }

  public static MembersInjector<TableCardViewAdapter.ViewHolderItemHandBook> create(
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider) {
    return new TableCardViewAdapter_ViewHolderItemHandBook_MembersInjector(handBookServiceClientRxProvider);
  }

  @Override
  public void injectMembers(TableCardViewAdapter.ViewHolderItemHandBook instance) {
    // get is called on every injection, so whether holders share one client depends on how the
    // provider is scoped.
    injectHandBookServiceClientRx(instance, handBookServiceClientRxProvider.get());
  }

  /**
   * Static so the field can also be set directly with a client already at hand, without going
   * through a provider.
   */
  public static void injectHandBookServiceClientRx(TableCardViewAdapter.ViewHolderItemHandBook instance,
      HandBookServiceClientRx handBookServiceClientRx) {
    instance.handBookServiceClientRx = handBookServiceClientRx;
  }
}
