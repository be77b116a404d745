/*
 * Dagger members injector for DsignServiceClientRx. injectMembers takes one value from each of its
 * two providers and assigns them to the instance's package-private fields through the static
 * inject methods, token helper first, then the Dsign client.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.DsignServiceClient;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DsignServiceClientRx_MembersInjector implements MembersInjector<DsignServiceClientRx> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<DsignServiceClient> dsignServiceClientProvider;

  public DsignServiceClientRx_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DsignServiceClient> dsignServiceClientProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.dsignServiceClientProvider = dsignServiceClientProvider;
  }

  public static MembersInjector<DsignServiceClientRx> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DsignServiceClient> dsignServiceClientProvider) {
    // create is a plain factory that wraps the two providers without calling them, so nothing is
    // fetched until injectMembers runs.
    return new DsignServiceClientRx_MembersInjector(userIdAndTokenHelperProvider, dsignServiceClientProvider);
  }

  @Override
  public void injectMembers(DsignServiceClientRx instance) {
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectDsignServiceClient(instance, dsignServiceClientProvider.get());
  }

  public static void injectUserIdAndTokenHelper(
      DsignServiceClientRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectDsignServiceClient(
      DsignServiceClientRx instance, DsignServiceClient dsignServiceClient) {
    // Sets the field directly with no null check, so passing null leaves the client field null.
    instance.dsignServiceClient = dsignServiceClient;
  }
}
