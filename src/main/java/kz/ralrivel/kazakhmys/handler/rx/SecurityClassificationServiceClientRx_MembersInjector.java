/*
 * Assigns the two @Inject fields of SecurityClassificationServiceClientRx from Providers.
 * injectMembers pulls one value from each Provider per call and writes it straight into the
 * instance's package-private fields, which is why this class sits in the same package.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.SecurityClassificationServiceClient;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class SecurityClassificationServiceClientRx_MembersInjector implements MembersInjector<SecurityClassificationServiceClientRx> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<SecurityClassificationServiceClient> securityClassificationServiceClientProvider;

  /**
   * Only keeps the Providers; no value is fetched until injectMembers runs.
   */
  public SecurityClassificationServiceClientRx_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<SecurityClassificationServiceClient> securityClassificationServiceClientProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.securityClassificationServiceClientProvider = securityClassificationServiceClientProvider;
  }

  /**
   * Static factory that builds the same object as the constructor but returns it as the
   * MembersInjector interface type.
   */
  public static MembersInjector<SecurityClassificationServiceClientRx> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<SecurityClassificationServiceClient> securityClassificationServiceClientProvider) {
    return new SecurityClassificationServiceClientRx_MembersInjector(userIdAndTokenHelperProvider, securityClassificationServiceClientProvider);
  }

  @Override
  public void injectMembers(SecurityClassificationServiceClientRx instance) {
    // The token helper is set before the client; whether each get returns a shared or a new object
    // depends on the Provider.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectSecurityClassificationServiceClient(instance, securityClassificationServiceClientProvider.get());
  }

  /**
   * Static per-field setters let a caller assign one field without going through the Providers.
   */
  public static void injectUserIdAndTokenHelper(SecurityClassificationServiceClientRx instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectSecurityClassificationServiceClient(
      SecurityClassificationServiceClientRx instance,
      SecurityClassificationServiceClient securityClassificationServiceClient) {
    instance.securityClassificationServiceClient = securityClassificationServiceClient;
  }
}
