/*
 * Fills QRScannerFragment's cryptoManager field. injectMembers fetches one CryptoManager from the
 * provider on every call and passes it to injectCryptoManager, which assigns the field directly.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;

public final class QRScannerFragment_MembersInjector implements MembersInjector<QRScannerFragment> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  public QRScannerFragment_MembersInjector(Provider<CryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static MembersInjector<QRScannerFragment> create(
      Provider<CryptoManager> cryptoManagerProvider) {
    return new QRScannerFragment_MembersInjector(cryptoManagerProvider);
  }

  @Override
  public void injectMembers(QRScannerFragment instance) {
    injectCryptoManager(instance, cryptoManagerProvider.get());
  }

  /**
   * A direct assignment works because cryptoManager is package-private and this class is in the
   * same package.
   */
  public static void injectCryptoManager(QRScannerFragment instance,
      CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }
}
