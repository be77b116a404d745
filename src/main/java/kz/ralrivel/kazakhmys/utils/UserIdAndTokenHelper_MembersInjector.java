/*
 * Fills the two @Inject fields of UserIdAndTokenHelper from Provider instances. injectMembers
 * takes one value from each provider on every call and assigns it through the static setters. The
 * static setters need no injector object, because they write the package-visible fields directly.
 * The helper's constructor triggers this through the application component before it builds
 * UserSettings.
 */
package kz.ralrivel.kazakhmys.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;

public final class UserIdAndTokenHelper_MembersInjector
    implements MembersInjector<UserIdAndTokenHelper> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  public UserIdAndTokenHelper_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.localStorageProvider = localStorageProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  /**
   * Called once per helper instance; the local storage is set first, then the crypto manager.
   */
  @Override
  public void injectMembers(UserIdAndTokenHelper instance) {
    injectLocalStorage(instance, localStorageProvider.get());
    injectCryptoManager(instance, cryptoManagerProvider.get());
  }

  public static MembersInjector<UserIdAndTokenHelper> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new UserIdAndTokenHelper_MembersInjector(localStorageProvider, cryptoManagerProvider);
  }

  public static void injectLocalStorage(UserIdAndTokenHelper instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectCryptoManager(UserIdAndTokenHelper instance, CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
