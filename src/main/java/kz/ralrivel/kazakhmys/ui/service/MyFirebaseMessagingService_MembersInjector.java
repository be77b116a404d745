/*
 * Implements Dagger's MembersInjector for MyFirebaseMessagingService, filling its two @Inject
 * fields from providers. The service's onCreate calls it through the application component. The
 * static inject methods assign the fields directly, so those fields must not be private.
 */
package kz.ralrivel.kazakhmys.ui.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<DevicesServiceClientRx> devicesServiceClientRxProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<DevicesServiceClientRx> devicesServiceClientRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.devicesServiceClientRxProvider = devicesServiceClientRxProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  /**
   * Factory that gives the same result as the constructor, taking the two providers in the same
   * order.
   */
  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<DevicesServiceClientRx> devicesServiceClientRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new MyFirebaseMessagingService_MembersInjector(
        devicesServiceClientRxProvider, userIdAndTokenHelperProvider);
  }

  /**
   * Calls get() on each provider on every injection, so whether instances are shared depends on
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectDevicesServiceClientRx(instance, devicesServiceClientRxProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectDevicesServiceClientRx(
      MyFirebaseMessagingService instance,
      DevicesServiceClientRx devicesServiceClientRx) {
    instance.devicesServiceClientRx = devicesServiceClientRx;
  }

  public static void injectUserIdAndTokenHelper(
      MyFirebaseMessagingService instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
