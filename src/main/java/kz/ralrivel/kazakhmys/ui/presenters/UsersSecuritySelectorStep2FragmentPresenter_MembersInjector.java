package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.SecurityClassificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class UsersSecuritySelectorStep2FragmentPresenter_MembersInjector implements MembersInjector<UsersSecuritySelectorStep2FragmentPresenter> {
  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider;

  private final Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider;

  public UsersSecuritySelectorStep2FragmentPresenter_MembersInjector(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider) {
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentPatternClientServiceRxProvider = documentPatternClientServiceRxProvider;
    this.securityClassificationServiceClientRxProvider = securityClassificationServiceClientRxProvider;
  }

  public static MembersInjector<UsersSecuritySelectorStep2FragmentPresenter> create(
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentPatternClientServiceRx> documentPatternClientServiceRxProvider,
      Provider<SecurityClassificationServiceClientRx> securityClassificationServiceClientRxProvider) {
    return new UsersSecuritySelectorStep2FragmentPresenter_MembersInjector(
        userManagementClientServiceRxProvider, documentPatternClientServiceRxProvider, securityClassificationServiceClientRxProvider);
  }

  @Override
  public void injectMembers(UsersSecuritySelectorStep2FragmentPresenter instance) {
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectDocumentPatternClientServiceRx(instance, documentPatternClientServiceRxProvider.get());
    injectSecurityClassificationServiceClientRx(instance, securityClassificationServiceClientRxProvider.get());
  }

  public static void injectUserManagementClientServiceRx(UsersSecuritySelectorStep2FragmentPresenter instance, UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectDocumentPatternClientServiceRx(UsersSecuritySelectorStep2FragmentPresenter instance, DocumentPatternClientServiceRx documentPatternClientServiceRx) {
    instance.documentPatternClientServiceRx = documentPatternClientServiceRx;
  }

  public static void injectSecurityClassificationServiceClientRx(UsersSecuritySelectorStep2FragmentPresenter instance, SecurityClassificationServiceClientRx securityClassificationServiceClientRx) {
    instance.securityClassificationServiceClientRx = securityClassificationServiceClientRx;
  }
}
