/*
 * Fills the seven dependency fields of a MainActivity3Presenter from javax.inject Provider
 * objects. The constructor, or the static create method, stores one provider per field.
 * injectMembers then calls get() on each provider in a fixed order and writes each result straight
 * into the presenter's field, so the presenter must already exist and those fields must stay
 * visible from this package. The static inject methods each set one field from a ready value, so a
 * caller can wire a single dependency without a provider.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class MainActivity3Presenter_MembersInjector
    implements MembersInjector<MainActivity3Presenter> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<AuthClientServiceRx> authClientServiceRxProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<DevicesServiceClientRx> devicesServiceClientRxProvider;

  /**
   * Supplies a UserManagementClientServiceRx, but it feeds the presenter field named serverApi,
   * not a field named after its type.
   */
  private final Provider<UserManagementClientServiceRx> serverApiProvider;

  private final Provider<FilterServiceClientRx> filterServiceClientRxProvider;

  private final Provider<AggregationDataServiceClientRx>
      aggregationDataServiceClientRxProvider;

  /**
   * Takes providers rather than instances, so nothing is resolved here. Each injectMembers call
   * calls get() afresh, so whether two presenters share one client depends on how the providers
   * are scoped.
   */
  public MainActivity3Presenter_MembersInjector(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<AuthClientServiceRx> authClientServiceRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DevicesServiceClientRx> devicesServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> serverApiProvider,
      Provider<FilterServiceClientRx> filterServiceClientRxProvider,
      Provider<AggregationDataServiceClientRx> aggregationDataServiceClientRxProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.authClientServiceRxProvider = authClientServiceRxProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.devicesServiceClientRxProvider = devicesServiceClientRxProvider;
    this.serverApiProvider = serverApiProvider;
    this.filterServiceClientRxProvider = filterServiceClientRxProvider;
    this.aggregationDataServiceClientRxProvider = aggregationDataServiceClientRxProvider;
  }

  /**
   * Static entry point that does the same as the constructor and adds no caching or checks.
   */
  public static MembersInjector<MainActivity3Presenter> create(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<AuthClientServiceRx> authClientServiceRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DevicesServiceClientRx> devicesServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> serverApiProvider,
      Provider<FilterServiceClientRx> filterServiceClientRxProvider,
      Provider<AggregationDataServiceClientRx> aggregationDataServiceClientRxProvider) {
    return new MainActivity3Presenter_MembersInjector(
        cryptoManagerProvider,
        authClientServiceRxProvider,
        userIdAndTokenHelperProvider,
        devicesServiceClientRxProvider,
        serverApiProvider,
        filterServiceClientRxProvider,
        aggregationDataServiceClientRxProvider);
  }

  /**
   * Calls get() once per provider, in field declaration order, and overwrites whatever the
   * presenter already held. If a provider throws, the fields before it are already set and the
   * later ones are left as they were.
   */
  @Override
  public void injectMembers(MainActivity3Presenter instance) {
    instance.cryptoManager = cryptoManagerProvider.get();
    instance.authClientServiceRx = authClientServiceRxProvider.get();
    instance.userIdAndTokenHelper = userIdAndTokenHelperProvider.get();
    instance.devicesServiceClientRx = devicesServiceClientRxProvider.get();
    // The UserManagementClientServiceRx lands in serverApi, matching the provider's name rather
    // than its type.
    instance.serverApi = serverApiProvider.get();
    instance.filterServiceClientRx = filterServiceClientRxProvider.get();
    instance.aggregationDataServiceClientRx = aggregationDataServiceClientRxProvider.get();
  }

  /**
   * Sets only cryptoManager and stores the value exactly as given, null included. The other static
   * setters below follow the same one-field pattern.
   */
  public static void injectCryptoManager(
      MainActivity3Presenter instance, CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }

  public static void injectAuthClientServiceRx(
      MainActivity3Presenter instance,
      AuthClientServiceRx authClientServiceRx) {
    instance.authClientServiceRx = authClientServiceRx;
  }

  public static void injectUserIdAndTokenHelper(
      MainActivity3Presenter instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectDevicesServiceClientRx(
      MainActivity3Presenter instance,
      DevicesServiceClientRx devicesServiceClientRx) {
    instance.devicesServiceClientRx = devicesServiceClientRx;
  }

  /**
   * Writes a UserManagementClientServiceRx into serverApi, the one place where the setter name
   * follows the field rather than the type.
   */
  public static void injectServerApi(
      MainActivity3Presenter instance,
      UserManagementClientServiceRx serverApi) {
    instance.serverApi = serverApi;
  }

  public static void injectFilterServiceClientRx(
      MainActivity3Presenter instance,
      FilterServiceClientRx filterServiceClientRx) {
    instance.filterServiceClientRx = filterServiceClientRx;
  }

  /**
   * The last of the single-field setters; it leaves the other six fields untouched.
   */
  public static void injectAggregationDataServiceClientRx(
      MainActivity3Presenter instance,
      AggregationDataServiceClientRx aggregationDataServiceClientRx) {
    instance.aggregationDataServiceClientRx = aggregationDataServiceClientRx;
  }
}
