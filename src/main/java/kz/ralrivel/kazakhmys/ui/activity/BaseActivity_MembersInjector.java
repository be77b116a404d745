/*
 * Sets BaseActivity's one injected field, localStorage, from a provider on each injectMembers
 * call. injectLocalStorage is static, so subclass injectors such as AttachmentsSelectActivity's
 * reuse it for the inherited field.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.LocalStorage;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  public BaseActivity_MembersInjector(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<LocalStorage> localStorageProvider) {
    return new BaseActivity_MembersInjector(localStorageProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectLocalStorage(BaseActivity instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
