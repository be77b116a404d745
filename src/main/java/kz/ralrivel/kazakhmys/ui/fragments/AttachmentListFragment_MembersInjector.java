/*
 * Fills an AttachmentListFragment's injected fields from five Dagger providers under Dagger's
 * MembersInjector contract. create stores the providers, and injectMembers pulls one value from
 * each and passes it to the matching static setter. AttachmentListFragment.onCreateView injects
 * before it uses the presenter and session helper, so those fields are filled before their first
 * use there. The setters assign the fragment's fields directly, which requires those fields to be
 * non-private and in this package.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentListPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AttachmentListFragment_MembersInjector implements MembersInjector<AttachmentListFragment> {
  /**
   * Only providers are kept, and values are requested again on every injectMembers call.
   */
  private final Provider<AttachmentListPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<SignatureManagerBCRx> signatureManagerRxProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public AttachmentListFragment_MembersInjector(
      Provider<AttachmentListPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.signatureManagerRxProvider = signatureManagerRxProvider;
    this.localStorageProvider = localStorageProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<AttachmentListFragment> create(
      Provider<AttachmentListPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<ServerConfig> serverConfigProvider) {
    // Creating the injector performs no lookups; nothing is resolved until injectMembers runs.
    return new AttachmentListFragment_MembersInjector(presenterProvider, userIdAndTokenHelperProvider, signatureManagerRxProvider, localStorageProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(AttachmentListFragment instance) {
    // Each call overwrites all five fields, so injecting the same fragment again replaces the
    // earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectSignatureManagerRx(instance, signatureManagerRxProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectPresenter(AttachmentListFragment instance,
      AttachmentListPresenter presenter) {
    // This is a straight assignment with no null check, so a null from the provider lands in the
    // field as it is.
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(AttachmentListFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  public static void injectSignatureManagerRx(AttachmentListFragment instance,
      SignatureManagerBCRx signatureManagerRx) {
    instance.signatureManagerRx = signatureManagerRx;
  }

  public static void injectLocalStorage(AttachmentListFragment instance,
      LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectServerConfig(AttachmentListFragment instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
