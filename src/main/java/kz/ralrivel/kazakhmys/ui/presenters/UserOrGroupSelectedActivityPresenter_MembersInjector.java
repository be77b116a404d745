/*
 * Assigns the two injected fields of UserOrGroupSelectedActivityPresenter: the user-management
 * client and the document-pattern client. injectMembers takes one value from each provider per
 * call and passes it to a static setter. Those setters write the presenter's package-visible
 * fields directly, so the injector and the presenter must stay in the same package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class UserOrGroupSelectedActivityPresenter_MembersInjector implements MembersInjector<UserOrGroupSelectedActivityPresenter> {
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  public UserOrGroupSelectedActivityPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
  }

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<UserOrGroupSelectedActivityPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider) {
    return new UserOrGroupSelectedActivityPresenter_MembersInjector(userManagementClientServiceRxProvider, documentPatternClientServiceRxProvider);
  }

  @Override
  public void injectMembers(UserOrGroupSelectedActivityPresenter instance) {
    // Each call obtains fresh values from the providers, so injecting the same presenter twice may
    // replace its clients, depending on how the providers are scoped.
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
  }

  public static void injectUserManagementClientServiceRx(
      UserOrGroupSelectedActivityPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    // Any value is stored as given, null included; the presenter's request methods call straight
    // into this field.
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectDocumentPatternClientServiceRx(
      UserOrGroupSelectedActivityPresenter instance,
      DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }
}
