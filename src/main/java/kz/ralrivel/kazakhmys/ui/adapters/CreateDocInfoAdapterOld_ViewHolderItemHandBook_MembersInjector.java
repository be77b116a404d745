/*
 * Dagger members injector that fills the handBookServiceClientRx field of
 * CreateDocInfoAdapterOld.ViewHolderItemHandBook. The static create factory wraps a provider.
 * injectMembers fetches an instance from that provider on each call and passes it to the static
 * inject method, which writes the field directly.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;

public final class CreateDocInfoAdapterOld_ViewHolderItemHandBook_MembersInjector implements MembersInjector<CreateDocInfoAdapterOld.ViewHolderItemHandBook> {
  private final Provider<HandBookServiceClientRx> handBookServiceClientRxProvider;

  public CreateDocInfoAdapterOld_ViewHolderItemHandBook_MembersInjector(
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider) {
    this.handBookServiceClientRxProvider = handBookServiceClientRxProvider;
  }

  public static MembersInjector<CreateDocInfoAdapterOld.ViewHolderItemHandBook> create(
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider) {
    return new CreateDocInfoAdapterOld_ViewHolderItemHandBook_MembersInjector(handBookServiceClientRxProvider);
  }

  @Override
  public void injectMembers(CreateDocInfoAdapterOld.ViewHolderItemHandBook instance) {
    // Provider.get runs on every injection; whether holders share one client depends on how the
    // provider is bound.
    injectHandBookServiceClientRx(instance, handBookServiceClientRxProvider.get());
  }

  public static void injectHandBookServiceClientRx(
      CreateDocInfoAdapterOld.ViewHolderItemHandBook instance,
      HandBookServiceClientRx handBookServiceClientRx) {
    // Direct field assignment, so the target field cannot be private.
    instance.handBookServiceClientRx = handBookServiceClientRx;
  }
}
