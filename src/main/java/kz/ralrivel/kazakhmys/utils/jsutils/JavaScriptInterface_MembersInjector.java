/*
 * Fills the four @Inject fields of a JavaScriptInterface from providers held since construction.
 * Each injectMembers call asks every provider for a value and hands it to the matching static
 * setter, which writes the package-private field directly. That direct write is why this class
 * must stay in JavaScriptInterface's package.
 */
package kz.ralrivel.kazakhmys.utils.jsutils;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.thrift.service.CalendarServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.DepartmentClientService;
import kz.ralrivel.kazakhmys.handler.thrift.service.HandBookServiceClient;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class JavaScriptInterface_MembersInjector implements MembersInjector<JavaScriptInterface> {
  /**
   * One provider per field. Whether get returns a new object or a shared one depends on the
   * binding's scope, which this class does not see.
   */
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<DepartmentClientService> departmentServiceProvider;

  private final Provider<HandBookServiceClient> handBookServiceClientProvider;

  private final Provider<CalendarServiceClient> calendarServiceClientProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only at the first
   * injectMembers call, with a NullPointerException.
   */
  public JavaScriptInterface_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DepartmentClientService> departmentServiceProvider,
      Provider<HandBookServiceClient> handBookServiceClientProvider,
      Provider<CalendarServiceClient> calendarServiceClientProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.departmentServiceProvider = departmentServiceProvider;
    this.handBookServiceClientProvider = handBookServiceClientProvider;
    this.calendarServiceClientProvider = calendarServiceClientProvider;
  }

  /**
   * Takes the same argument order as the constructor. Since the four provider types differ,
   * swapping two of them fails to compile rather than injecting the wrong field.
   */
  public static MembersInjector<JavaScriptInterface> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<DepartmentClientService> departmentServiceProvider,
      Provider<HandBookServiceClient> handBookServiceClientProvider,
      Provider<CalendarServiceClient> calendarServiceClientProvider) {
    return new JavaScriptInterface_MembersInjector(
        userIdAndTokenHelperProvider, departmentServiceProvider, handBookServiceClientProvider, calendarServiceClientProvider);
  }

  @Override
  public void injectMembers(JavaScriptInterface instance) {
    // Fields are filled in declaration order, each from a fresh get. If a provider throws, the
    // fields after it keep their earlier values.
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectDepartmentService(instance, departmentServiceProvider.get());
    injectHandBookServiceClient(instance, handBookServiceClientProvider.get());
    injectCalendarServiceClient(instance, calendarServiceClientProvider.get());
  }

  /**
   * Any caller in the package can set this one field alone, bypassing the other three.
   */
  public static void injectUserIdAndTokenHelper(JavaScriptInterface instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectDepartmentService(JavaScriptInterface instance, DepartmentClientService departmentService) {
    instance.departmentService = departmentService;
  }

  public static void injectHandBookServiceClient(JavaScriptInterface instance, HandBookServiceClient handBookServiceClient) {
    instance.handBookServiceClient = handBookServiceClient;
  }

  public static void injectCalendarServiceClient(JavaScriptInterface instance, CalendarServiceClient calendarServiceClient) {
    instance.calendarServiceClient = calendarServiceClient;
  }
}
