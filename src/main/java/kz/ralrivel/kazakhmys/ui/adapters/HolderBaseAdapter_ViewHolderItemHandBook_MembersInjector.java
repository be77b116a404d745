/*
 * Fills the handBookServiceClientRx field of a ViewHolderItemHandBook after the holder has been
 * built, because the field is set from outside rather than through a constructor. injectMembers
 * asks the provider for an instance on each call and passes it to the static setter. The setter
 * can also be called directly with a client already at hand.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;

public final class HolderBaseAdapter_ViewHolderItemHandBook_MembersInjector implements MembersInjector<HolderBaseAdapter.ViewHolderItemHandBook> {
  private final Provider<HandBookServiceClientRx> handBookServiceClientRxProvider;

  public HolderBaseAdapter_ViewHolderItemHandBook_MembersInjector(
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider) {
    this.handBookServiceClientRxProvider = handBookServiceClientRxProvider;
  }

  public static MembersInjector<HolderBaseAdapter.ViewHolderItemHandBook> create(
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider) {
    return new HolderBaseAdapter_ViewHolderItemHandBook_MembersInjector(handBookServiceClientRxProvider);
  }

  @Override
  public void injectMembers(HolderBaseAdapter.ViewHolderItemHandBook instance) {
    // Whether holders share one client or each gets its own depends on the provider's scope.
    injectHandBookServiceClientRx(instance, handBookServiceClientRxProvider.get());
  }

  public static void injectHandBookServiceClientRx(
      HolderBaseAdapter.ViewHolderItemHandBook instance,
      HandBookServiceClientRx handBookServiceClientRx) {
    instance.handBookServiceClientRx = handBookServiceClientRx;
  }
}
