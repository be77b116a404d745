/*
 * Dagger members injector that assigns the two @Inject fields of AccountServiceClientRx from
 * providers. create and the constructor only store the providers. injectMembers pulls one value
 * from each provider and writes it through the static helpers, which set the package-private
 * fields directly. Those helpers can also be called on their own to set a field by hand.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.AccountServiceClient;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AccountServiceClientRx_MembersInjector implements MembersInjector<AccountServiceClientRx> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<AccountServiceClient> accountServiceClientProvider;

  public AccountServiceClientRx_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<AccountServiceClient> accountServiceClientProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.accountServiceClientProvider = accountServiceClientProvider;
  }

  public static MembersInjector<AccountServiceClientRx> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<AccountServiceClient> accountServiceClientProvider) {
    return new AccountServiceClientRx_MembersInjector(
        userIdAndTokenHelperProvider, accountServiceClientProvider);
  }

  @Override
  public void injectMembers(AccountServiceClientRx instance) {
    // Each get call is made per injection, so whether instances are shared depends on how the
    // providers are scoped.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectAccountServiceClient(instance, accountServiceClientProvider.get());
  }

  /**
   * Direct field write; needs the same package because the target field has no access modifier.
   */
  public static void injectUserIdAndTokenHelper(
      AccountServiceClientRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectAccountServiceClient(
      AccountServiceClientRx instance, AccountServiceClient accountServiceClient) {
    instance.accountServiceClient = accountServiceClient;
  }
}
