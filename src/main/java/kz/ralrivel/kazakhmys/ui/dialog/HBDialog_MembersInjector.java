/*
 * Sets HBDialog's handBookServiceClientRx field, taking the value from its provider once per
 * injectMembers call.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;

public final class HBDialog_MembersInjector implements MembersInjector<HBDialog> {
  private final Provider<HandBookServiceClientRx> handBookServiceClientRxProvider;

  public HBDialog_MembersInjector(
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider) {
    this.handBookServiceClientRxProvider = handBookServiceClientRxProvider;
  }

  public static MembersInjector<HBDialog> create(
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider) {
    return new HBDialog_MembersInjector(
        handBookServiceClientRxProvider);
  }

  @Override
  public void injectMembers(HBDialog instance) {
    injectHandBookServiceClientRx(instance, handBookServiceClientRxProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the injector lives in HBDialog's
   * package.
   */
  public static void injectHandBookServiceClientRx(HBDialog instance, HandBookServiceClientRx handBookServiceClientRx) {
    instance.handBookServiceClientRx = handBookServiceClientRx;
  }
}
