/*
 * Fills the dependency fields of an RxDownloadDocumentWorker from eleven javax.inject Providers,
 * acting as its Dagger MembersInjector. The providers are captured once, by the constructor or the
 * static create factory. Later, injectMembers pulls one value from each provider and writes it
 * onto the worker. It sets the three fields the worker inherits from BaseRxWorker through that
 * class's injector first, then the eight service and helper fields declared on the worker itself.
 * Each static inject method assigns one field and can also be called on its own, for example to
 * set a single client by hand.
 */
package kz.ralrivel.kazakhmys.handler.workers;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;
import kz.ralrivel.kazakhmys.handler.rx.DepartmentServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * The only state is the final providers, so one injector can serve many worker instances, and each
 * injectMembers call asks every provider again.
 */
public final class RxDownloadDocumentWorker_MembersInjector implements MembersInjector<RxDownloadDocumentWorker> {
  /**
   * Provider for the inherited localStorage field; it and the next two are passed to
   * BaseRxWorker_MembersInjector rather than assigned by this class.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ErrorHelperRx> errorHelperRxProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<AttachmentManagerRx> attachmentManagerRxProvider;

  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  private final Provider<AggregationDataServiceClientRx> aggregationDataServiceClientRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<AccountServiceClientRx> accountServiceClientRxProvider;

  private final Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider;

  private final Provider<HandBookServiceClientRx> handBookServiceClientRxProvider;

  private final Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider;

  /**
   * Stores the providers without calling get on any of them, so no dependency is built until
   * injectMembers runs; create passes its arguments here in this same positional order.
   */
  public RxDownloadDocumentWorker_MembersInjector(Provider<LocalStorage> localStorageProvider,
      Provider<ErrorHelperRx> errorHelperRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<AttachmentManagerRx> attachmentManagerRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<AggregationDataServiceClientRx> aggregationDataServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<AccountServiceClientRx> accountServiceClientRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider,
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider,
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider) {
    this.localStorageProvider = localStorageProvider;
    this.errorHelperRxProvider = errorHelperRxProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.attachmentManagerRxProvider = attachmentManagerRxProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.aggregationDataServiceClientRxProvider = aggregationDataServiceClientRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.accountServiceClientRxProvider = accountServiceClientRxProvider;
    this.filledDocumentPatternClientServiceRxProvider = filledDocumentPatternClientServiceRxProvider;
    this.handBookServiceClientRxProvider = handBookServiceClientRxProvider;
    this.departmentServiceClientRxProvider = departmentServiceClientRxProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<RxDownloadDocumentWorker> create(
      Provider<LocalStorage> localStorageProvider, Provider<ErrorHelperRx> errorHelperRxProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<AttachmentManagerRx> attachmentManagerRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<AggregationDataServiceClientRx> aggregationDataServiceClientRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<AccountServiceClientRx> accountServiceClientRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider,
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider,
      Provider<DepartmentServiceClientRx> departmentServiceClientRxProvider) {
    return new RxDownloadDocumentWorker_MembersInjector(localStorageProvider, errorHelperRxProvider, userIdAndTokenHelperProvider, attachmentManagerRxProvider, documentClientServiceRxProvider, aggregationDataServiceClientRxProvider, userManagementClientServiceRxProvider, accountServiceClientRxProvider, filledDocumentPatternClientServiceRxProvider, handBookServiceClientRxProvider, departmentServiceClientRxProvider);
  }

  /**
   * Calls get on each of the eleven providers exactly once per call, so whether the worker
   * receives a shared or a fresh object depends on each provider's own scoping. Assignment is
   * sequential, so a provider that throws stops the run and leaves every later field unset.
   */
  @Override
  public void injectMembers(RxDownloadDocumentWorker instance) {
    // Inherited fields go through the base class injector's static methods, so this class never
    // writes BaseRxWorker's fields itself.
    BaseRxWorker_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    BaseRxWorker_MembersInjector.injectErrorHelperRx(instance, errorHelperRxProvider.get());
    BaseRxWorker_MembersInjector.injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    // From here on the worker's own fields are assigned, each through the matching static helper
    // below.
    injectAttachmentManagerRx(instance, attachmentManagerRxProvider.get());
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    injectAggregationDataServiceClientRx(instance, aggregationDataServiceClientRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectAccountServiceClientRx(instance, accountServiceClientRxProvider.get());
    injectFilledDocumentPatternClientServiceRx(instance, filledDocumentPatternClientServiceRxProvider.get());
    injectHandBookServiceClientRx(instance, handBookServiceClientRxProvider.get());
    injectDepartmentServiceClientRx(instance, departmentServiceClientRxProvider.get());
  }

  /**
   * Each helper below is a plain field write with no null check, so a null argument just leaves
   * the field null. They assign the worker's fields directly from this package, so those fields
   * have to stay visible here.
   */
  public static void injectAttachmentManagerRx(RxDownloadDocumentWorker instance,
      AttachmentManagerRx attachmentManagerRx) {
    instance.attachmentManagerRx = attachmentManagerRx;
  }

  public static void injectDocumentClientServiceRx(RxDownloadDocumentWorker instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  public static void injectAggregationDataServiceClientRx(RxDownloadDocumentWorker instance,
      AggregationDataServiceClientRx aggregationDataServiceClientRx) {
    instance.aggregationDataServiceClientRx = aggregationDataServiceClientRx;
  }

  public static void injectUserManagementClientServiceRx(RxDownloadDocumentWorker instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectAccountServiceClientRx(RxDownloadDocumentWorker instance,
      AccountServiceClientRx accountServiceClientRx) {
    instance.accountServiceClientRx = accountServiceClientRx;
  }

  public static void injectFilledDocumentPatternClientServiceRx(RxDownloadDocumentWorker instance,
      FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx) {
    instance.filledDocumentPatternClientServiceRx = filledDocumentPatternClientServiceRx;
  }

  public static void injectHandBookServiceClientRx(RxDownloadDocumentWorker instance,
      HandBookServiceClientRx handBookServiceClientRx) {
    instance.handBookServiceClientRx = handBookServiceClientRx;
  }

  /**
   * Last of the eight worker-level setters. A new dependency on the worker needs a provider field,
   * a constructor and create parameter, a line in injectMembers and a setter like this one.
   */
  public static void injectDepartmentServiceClientRx(RxDownloadDocumentWorker instance,
      DepartmentServiceClientRx departmentServiceClientRx) {
    instance.departmentServiceClientRx = departmentServiceClientRx;
  }
}
