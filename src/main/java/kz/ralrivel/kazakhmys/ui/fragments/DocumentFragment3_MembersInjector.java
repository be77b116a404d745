/*
 * Sets DocumentFragment3's two injected fields, presenter and userIdAndTokenHelper, from Dagger
 * providers. injectMembers asks each provider for a value on every call, so whether instances are
 * shared depends on how those providers are bound. The static inject methods write the
 * package-private fields directly and need no injector instance.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.DocumentPresenter3;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * A {@link MembersInjector} implementation for {@link DocumentFragment3}.
 *
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentFragment3_MembersInjector implements MembersInjector<DocumentFragment3> {
  // Held for the injector's lifetime and queried on each injectMembers call.
  private final Provider<DocumentPresenter3> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public DocumentFragment3_MembersInjector(Provider<DocumentPresenter3> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<DocumentFragment3> create(
      Provider<DocumentPresenter3> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new DocumentFragment3_MembersInjector(presenterProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(DocumentFragment3 instance) {
    // The presenter is set before the helper. Each call overwrites whatever the fields already
    // held.
    DocumentFragment3_MembersInjector.injectPresenter(instance, presenterProvider.get());
    DocumentFragment3_MembersInjector.injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectPresenter(DocumentFragment3 instance,
      DocumentPresenter3 presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(DocumentFragment3 instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
