/*
 * Sets the three injected service clients of UsersOrGroupsSelectorStep2FragmentPresenter: user
 * management, document pattern and filled document pattern. create only stores the providers.
 * injectMembers then requests one value from each and passes them, in that order, to static
 * setters that assign the presenter's package-visible fields directly. Because the setters are
 * public and static, a caller can fill a single field without building an injector from providers.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

/**
 * The injector holds all three providers for its whole lifetime. Each injectMembers call asks
 * every one of them again instead of caching a value.
 */
public final class UsersOrGroupsSelectorStep2FragmentPresenter_MembersInjector implements MembersInjector<UsersOrGroupsSelectorStep2FragmentPresenter> {
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider;

  public UsersOrGroupsSelectorStep2FragmentPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.filledDocumentPatternClientServiceRxProvider = filledDocumentPatternClientServiceRxProvider;
  }

  public static MembersInjector<UsersOrGroupsSelectorStep2FragmentPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider) {
    return new UsersOrGroupsSelectorStep2FragmentPresenter_MembersInjector(userManagementClientServiceRxProvider, documentPatternClientServiceRxProvider, filledDocumentPatternClientServiceRxProvider);
  }

  @Override
  public void injectMembers(UsersOrGroupsSelectorStep2FragmentPresenter instance) {
    // The three assignments are independent, so reordering them changes nothing. Any presenter
    // request that runs before this returns would find its client still null.
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectFilledDocumentPatternClientServiceRx(instance, filledDocumentPatternClientServiceRxProvider.get());
  }

  public static void injectUserManagementClientServiceRx(
      UsersOrGroupsSelectorStep2FragmentPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectDocumentPatternClientServiceRx(
      UsersOrGroupsSelectorStep2FragmentPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  /**
   * Only getFreezeProcessRoles in the presenter reads this client, so that method depends on this
   * setter having run.
   */
  public static void injectFilledDocumentPatternClientServiceRx(
      UsersOrGroupsSelectorStep2FragmentPresenter instance,
      FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx) {
    instance.filledDocumentPatternClientServiceRx = filledDocumentPatternClientServiceRx;
  }
}
