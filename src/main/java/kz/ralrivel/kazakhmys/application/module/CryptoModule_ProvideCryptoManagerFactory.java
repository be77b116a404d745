/*
 * Dagger Factory that returns the CryptoManager held by CryptoModule via provideCryptoManager. It
 * needs no providers because the module method takes no arguments, and since the module stores the
 * object, every get() returns that same instance.
 */
package kz.ralrivel.kazakhmys.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;

public final class CryptoModule_ProvideCryptoManagerFactory implements Factory<CryptoManager> {
  private final CryptoModule module;

  public CryptoModule_ProvideCryptoManagerFactory(CryptoModule module) {
    this.module = module;
  }

  @Override
  public CryptoManager get() {
    // A null CryptoManager held by the module makes this throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideCryptoManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CryptoManager> create(CryptoModule module) {
    return new CryptoModule_ProvideCryptoManagerFactory(module);
  }

  /** Proxies {@link CryptoModule#provideCryptoManager()}. */
  public static CryptoManager proxyProvideCryptoManager(CryptoModule instance) {
    return instance.provideCryptoManager();
  }
}
