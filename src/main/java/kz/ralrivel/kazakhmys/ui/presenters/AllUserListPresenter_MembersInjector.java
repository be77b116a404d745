/*
 * Sets the two injected service fields of an existing AllUserListPresenter from their providers.
 * injectMembers reads each provider once per call and passes the values to static setters that
 * write the package-visible fields directly, so this class must share the presenter's package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class AllUserListPresenter_MembersInjector implements MembersInjector<AllUserListPresenter> {
  /**
   * Held per field; nothing is read until injectMembers runs.
   */
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;
  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  public AllUserListPresenter_MembersInjector(Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider, Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider) {  
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
  }

  /**
   * Static entry point that only wraps the two providers.
   */
  public static MembersInjector<AllUserListPresenter> create(Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider, Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider) {  
    return new AllUserListPresenter_MembersInjector(userManagementClientServiceRxProvider, documentPatternClientServiceRxProvider);
  }

  @Override
  public void injectMembers(AllUserListPresenter instance) {
    // The two assignments are independent of each other.
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
  }

  /**
   * Direct field write; any value assigned earlier is replaced.
   */
  public static void injectUserManagementClientServiceRx(AllUserListPresenter instance, UserManagementClientServiceRx userManagementClientServiceRx) {  
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  /**
   * Direct field write, the same as the setter above but for the pattern service field.
   */
  public static void injectDocumentPatternClientServiceRx(AllUserListPresenter instance, DocumentPatternClientServiceRx documentPatternClientServiceRx) {  
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }
}
