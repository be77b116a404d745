/*
 * Dagger members injector for ErrorHelperRx. It holds providers for LocalStorage and
 * UserIdAndTokenHelper, and in injectMembers it fetches one value from each and assigns it to the
 * matching package-private field, local storage first.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ErrorHelperRx_MembersInjector implements MembersInjector<ErrorHelperRx> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public ErrorHelperRx_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  /**
   * Stores the providers only; no provider is called until injectMembers runs.
   */
  public static MembersInjector<ErrorHelperRx> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new ErrorHelperRx_MembersInjector(localStorageProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(ErrorHelperRx instance) {
    injectLocalStorage(instance, localStorageProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectLocalStorage(ErrorHelperRx instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectUserIdAndTokenHelper(
      ErrorHelperRx instance, UserIdAndTokenHelper userIdAndTokenHelper) {
    // Overwrites any value already in the field, so calling injectMembers a second time replaces
    // both dependencies.
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
