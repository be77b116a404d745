/*
 * Fills the five injectable fields of an instructing presenter. One provider is held per field,
 * and injectMembers fetches a value from each and assigns it. Each static inject method sets a
 * single field, so a caller can set one dependency without the others. The methods write the
 * presenter's package-access fields directly, which works because this class is in the presenter's
 * package.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AccountServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.HandBookServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

/**
 * create only forwards the five providers to the public constructor, so both ways of getting an
 * injector are equivalent.
 */
public final class InstructingPresenter_MembersInjector implements MembersInjector<InstructingPresenter> {
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  private final Provider<AccountServiceClientRx> accountServiceClientRxProvider;

  private final Provider<HandBookServiceClientRx> handBookServiceClientRxProvider;

  private final Provider<SignatureManagerBCRx> signatureManagerRxProvider;

  private final Provider<LocalStorage> localStorageProvider;

  /**
   * Providers are only stored here; no dependency is resolved until injectMembers is called.
   */
  public InstructingPresenter_MembersInjector(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<AccountServiceClientRx> accountServiceClientRxProvider,
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<LocalStorage> localStorageProvider) {
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
    this.accountServiceClientRxProvider = accountServiceClientRxProvider;
    this.handBookServiceClientRxProvider = handBookServiceClientRxProvider;
    this.signatureManagerRxProvider = signatureManagerRxProvider;
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<InstructingPresenter> create(
      Provider<DocumentClientServiceRx> documentClientServiceRxProvider,
      Provider<AccountServiceClientRx> accountServiceClientRxProvider,
      Provider<HandBookServiceClientRx> handBookServiceClientRxProvider,
      Provider<SignatureManagerBCRx> signatureManagerRxProvider,
      Provider<LocalStorage> localStorageProvider) {
    return new InstructingPresenter_MembersInjector(
        documentClientServiceRxProvider,
        accountServiceClientRxProvider,
        handBookServiceClientRxProvider,
        signatureManagerRxProvider,
        localStorageProvider);
  }

  /**
   * Calls get on every provider on each call and overwrites any values already in the fields. The
   * order is document client, account client, handbook client, signature manager, then local
   * storage. Whether repeated calls yield the same objects depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(InstructingPresenter instance) {
    injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    injectAccountServiceClientRx(instance, accountServiceClientRxProvider.get());
    injectHandBookServiceClientRx(instance, handBookServiceClientRxProvider.get());
    injectSignatureManagerRx(instance, signatureManagerRxProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
  }

  /**
   * Each of the five setters below is a direct field assignment with no null check, so passing
   * null leaves that dependency null in the presenter.
   */
  public static void injectDocumentClientServiceRx(
      InstructingPresenter instance, DocumentClientServiceRx documentClientServiceRx) {
    instance.documentClientServiceRx = documentClientServiceRx;
  }

  public static void injectAccountServiceClientRx(
      InstructingPresenter instance, AccountServiceClientRx accountServiceClientRx) {
    instance.accountServiceClientRx = accountServiceClientRx;
  }

  public static void injectHandBookServiceClientRx(
      InstructingPresenter instance, HandBookServiceClientRx handBookServiceClientRx) {
    instance.handBookServiceClientRx = handBookServiceClientRx;
  }

  /**
   * The setter and its provider use the name signatureManagerRx while the type is
   * SignatureManagerBCRx, matching the presenter's field name rather than its type.
   */
  public static void injectSignatureManagerRx(
      InstructingPresenter instance, SignatureManagerBCRx signatureManagerRx) {
    instance.signatureManagerRx = signatureManagerRx;
  }

  public static void injectLocalStorage(
      InstructingPresenter instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
