/*
 * Fills the four injected fields of a DrawerPresenter from providers: the crypto manager, the auth
 * service, the user id and token helper, and the device service. The constructor, or the static
 * create method, keeps one provider per field. injectMembers calls get on each provider in turn
 * and passes the value to a static setter, which assigns the presenter's public field directly.
 * The setters can be used alone to replace one dependency. serverApi and localStorage are not
 * touched here, because the presenter takes them through its own constructor.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DrawerPresenter_MembersInjector
    implements MembersInjector<DrawerPresenter> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<AuthClientServiceRx> authClientServiceRxProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<DevicesServiceClientRx> devicesServiceClientRxProvider;

  public DrawerPresenter_MembersInjector(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<AuthClientServiceRx> authClientServiceRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DevicesServiceClientRx> devicesServiceClientRxProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.authClientServiceRxProvider = authClientServiceRxProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.devicesServiceClientRxProvider = devicesServiceClientRxProvider;
  }

  public static MembersInjector<DrawerPresenter> create(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<AuthClientServiceRx> authClientServiceRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DevicesServiceClientRx> devicesServiceClientRxProvider) {
    return new DrawerPresenter_MembersInjector(
        cryptoManagerProvider,
        authClientServiceRxProvider,
        userIdAndTokenHelperProvider,
        devicesServiceClientRxProvider);
  }

  @Override
  public void injectMembers(DrawerPresenter instance) {
    // Runs in this fixed order; each value is whatever its provider returns at this moment, so a
    // provider that builds new objects gives each presenter its own instance.
    injectCryptoManager(instance, cryptoManagerProvider.get());
    injectAuthClientServiceRx(instance, authClientServiceRxProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectDevicesServiceClientRx(instance, devicesServiceClientRxProvider.get());
  }

  /**
   * Assigns the field directly, overwriting any earlier value, including one set by injectMembers.
   */
  public static void injectCryptoManager(
      DrawerPresenter instance, CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }

  public static void injectAuthClientServiceRx(
      DrawerPresenter instance, AuthClientServiceRx authClientServiceRx) {
    instance.authClientServiceRx = authClientServiceRx;
  }

  public static void injectUserIdAndTokenHelper(
      DrawerPresenter instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectDevicesServiceClientRx(
      DrawerPresenter instance, DevicesServiceClientRx devicesServiceClientRx) {
    instance.devicesServiceClientRx = devicesServiceClientRx;
  }
}
