/*
 * Dagger MembersInjector for DevicesServiceClientRx that sets its token helper and
 * DevicesServiceClient fields from the two providers. injectMembers fetches the value from each
 * provider and assigns it directly to the package-private field.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.DevicesServiceClient;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DevicesServiceClientRx_MembersInjector implements MembersInjector<DevicesServiceClientRx> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<DevicesServiceClient> devicesServiceClientProvider;

  public DevicesServiceClientRx_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DevicesServiceClient> devicesServiceClientProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.devicesServiceClientProvider = devicesServiceClientProvider;
  }

  public static MembersInjector<DevicesServiceClientRx> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DevicesServiceClient> devicesServiceClientProvider) {
    return new DevicesServiceClientRx_MembersInjector(
        userIdAndTokenHelperProvider, devicesServiceClientProvider);
  }

  @Override
  public void injectMembers(DevicesServiceClientRx instance) {
    // Assigns the token helper first and then the client. Each value comes fresh from its provider
    // on every call.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectDevicesServiceClient(instance, devicesServiceClientProvider.get());
  }

  public static void injectUserIdAndTokenHelper(
      DevicesServiceClientRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  /**
   * Static so a component can set this single field without building an injector instance.
   */
  public static void injectDevicesServiceClient(
      DevicesServiceClientRx instance, DevicesServiceClient devicesServiceClient) {
    instance.devicesServiceClient = devicesServiceClient;
  }
}
