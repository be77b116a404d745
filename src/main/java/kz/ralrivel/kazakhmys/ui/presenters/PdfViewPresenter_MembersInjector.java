/*
 * Sets PdfViewPresenter's attachmentManagerRx field from its provider, calling the provider once
 * per injectMembers call.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AttachmentManagerRx;

public final class PdfViewPresenter_MembersInjector implements MembersInjector<PdfViewPresenter> {
  private final Provider<AttachmentManagerRx> attachmentManagerRxProvider;

  public PdfViewPresenter_MembersInjector(
      Provider<AttachmentManagerRx> attachmentManagerRxProvider) {
    this.attachmentManagerRxProvider = attachmentManagerRxProvider;
  }

  public static MembersInjector<PdfViewPresenter> create(
      Provider<AttachmentManagerRx> attachmentManagerRxProvider) {
    return new PdfViewPresenter_MembersInjector(
        attachmentManagerRxProvider);
  }

  @Override
  public void injectMembers(PdfViewPresenter instance) {
    injectAttachmentManagerRx(instance, attachmentManagerRxProvider.get());
  }

  /**
   * Assigns the package-private field directly, so the injector must stay in the presenters
   * package.
   */
  public static void injectAttachmentManagerRx(PdfViewPresenter instance, AttachmentManagerRx attachmentManagerRx) {
    instance.attachmentManagerRx = attachmentManagerRx;
  }
}
