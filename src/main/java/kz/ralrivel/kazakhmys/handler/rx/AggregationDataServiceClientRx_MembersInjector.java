/*
 * Dagger members injector that assigns the two @Inject fields of AggregationDataServiceClientRx
 * from providers. create and the constructor only store the providers. injectMembers pulls one
 * value from each provider and writes it through the static helpers, which set the package-private
 * fields directly. Those helpers can also be used alone to set one field, for example in tests.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.AggregationDataClientService;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AggregationDataServiceClientRx_MembersInjector implements MembersInjector<AggregationDataServiceClientRx> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<AggregationDataClientService> aggregationDataClientServiceProvider;

  public AggregationDataServiceClientRx_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<AggregationDataClientService> aggregationDataClientServiceProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.aggregationDataClientServiceProvider = aggregationDataClientServiceProvider;
  }

  public static MembersInjector<AggregationDataServiceClientRx> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<AggregationDataClientService> aggregationDataClientServiceProvider) {
    return new AggregationDataServiceClientRx_MembersInjector(
        userIdAndTokenHelperProvider, aggregationDataClientServiceProvider);
  }

  @Override
  public void injectMembers(AggregationDataServiceClientRx instance) {
    // A value is fetched from each provider on every injection; sharing depends on the provider's
    // scope.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectAggregationDataClientService(instance, aggregationDataClientServiceProvider.get());
  }

  /**
   * Direct field write; works only from the same package because the field has no access modifier.
   */
  public static void injectUserIdAndTokenHelper(
      AggregationDataServiceClientRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  /**
   * Same pattern for the service field; both fields must be set before either Rx method is called.
   */
  public static void injectAggregationDataClientService(
      AggregationDataServiceClientRx instance,
      AggregationDataClientService aggregationDataClientService) {
    instance.aggregationDataClientService = aggregationDataClientService;
  }
}
