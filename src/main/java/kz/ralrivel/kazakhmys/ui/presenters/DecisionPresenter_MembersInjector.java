/*
 * Implements Dagger's MembersInjector to set the six @Inject fields of DecisionPresenter from
 * javax.inject Providers. The constructor and create store the providers. injectMembers then calls
 * get on each provider once per call and writes the value through the static inject methods, which
 * can also be called one at a time. Those methods assign the presenter's package-private fields
 * directly, so this class has to stay in the same package as DecisionPresenter.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DsignServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.FilledDocumentPatternClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public final class DecisionPresenter_MembersInjector
    implements MembersInjector<DecisionPresenter> {
  /**
   * Holds one provider per injected field. Each provider is asked again on every injectMembers
   * call, so whether a call gets a shared client or a new one depends on the provider.
   */
  private final Provider<FilledDocumentPatternClientServiceRx>
      filledDocumentPatternClientServiceRxProvider;

  private final Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider;

  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  private final Provider<DsignServiceClientRx> dsignServiceClientRxProvider;

  private final Provider<SignatureManagerBCRx> signatureManagerRxProvider;

  private final Provider<HandBookServiceClientRx> handBookServiceClientRxProvider;

  /**
   * create forwards its arguments to this constructor by position, so the parameter order of the
   * two must stay the same.
   */
  public DecisionPresenter_MembersInjector(
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<DsignServiceClientRx> dsignServiceClientRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider) {
    this.filledDocumentPatternClientServiceRxProvider =
        filledDocumentPatternClientServiceRxProvider;
    this.userManagementClientServiceRxProvider = userManagementClientServiceRxProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.dsignServiceClientRxProvider = dsignServiceClientRxProvider;
    this.signatureManagerRxProvider = signatureManagerRxProvider;
    this.handBookServiceClientRxProvider = handBookServiceClientRxProvider;
  }

  public static MembersInjector<DecisionPresenter> create(
      Provider<FilledDocumentPatternClientServiceRx> filledDocumentPatternClientServiceRxProvider,
      Provider<UserManagementClientServiceRx> userManagementClientServiceRxProvider,
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<DsignServiceClientRx> dsignServiceClientRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider) {
    return new DecisionPresenter_MembersInjector(
        filledDocumentPatternClientServiceRxProvider,
        userManagementClientServiceRxProvider,
        documentClientServiceRxProvider,
        dsignServiceClientRxProvider,
        signatureManagerRxProvider,
        handBookServiceClientRxProvider);
  }

  /**
   * Each field is set on its own, so the order of these calls only fixes when each provider's get
   * runs.
   */
  @Override
  public void injectMembers(DecisionPresenter instance) {
    injectFilledDocumentPatternClientServiceRx(instance, filledDocumentPatternClientServiceRxProvider.get());
    injectUserManagementClientServiceRx(instance, userManagementClientServiceRxProvider.get());
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    injectDsignServiceClientRx(instance, dsignServiceClientRxProvider.get());
    injectSignatureManagerRx(instance, signatureManagerRxProvider.get());
    injectHandBookServiceClientRx(instance, handBookServiceClientRxProvider.get());
  }

  /**
   * Writes one field and leaves the others untouched. A null argument is stored as is.
   */
  public static void injectFilledDocumentPatternClientServiceRx(
      DecisionPresenter instance,
      FilledDocumentPatternClientServiceRx filledDocumentPatternClientServiceRx) {
    instance.filledDocumentPatternClientServiceRx = filledDocumentPatternClientServiceRx;
  }

  public static void injectUserManagementClientServiceRx(
      DecisionPresenter instance,
      UserManagementClientServiceRx userManagementClientServiceRx) {
    instance.userManagementClientServiceRx = userManagementClientServiceRx;
  }

  public static void injectDocumentClientServiceRx(
      DecisionPresenter instance,
      DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  public static void injectDsignServiceClientRx(
      DecisionPresenter instance,
      DsignServiceClientRx dsignServiceClientRx) {
    instance.dsignServiceClientRx = dsignServiceClientRx;
  }

  public static void injectSignatureManagerRx(
      DecisionPresenter instance,
      SignatureManagerBCRx signatureManagerRx) {
    instance.signatureManagerRx = signatureManagerRx;
  }

  public static void injectHandBookServiceClientRx(
      DecisionPresenter instance,
      HandBookServiceClientRx handBookServiceClientRx) {
    instance.handBookServiceClientRx = handBookServiceClientRx;
  }
}
