/*
 * Fills FileViewActivity's injected fields from five providers, covering fields declared in
 * BaseActivity, AttachmentViewBaseActivity and FileViewActivity itself. The constructor and create
 * only store the providers; injectMembers calls get on each one at injection time. The local
 * storage provider is read twice, once for each base class that declares such a field.
 * injectPdfViewPresenter assigns the field directly, which requires pdfViewPresenter in
 * FileViewActivity to stay non-private.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentViewPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.PdfViewPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class FileViewActivity_MembersInjector
        implements MembersInjector<FileViewActivity> {
    private final Provider<LocalStorage> localStorageProvider;
    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;
    private final Provider<OfflineHelper> offlineHelperProvider;
    private final Provider<AttachmentViewPresenter> presenterProvider;
    private final Provider<PdfViewPresenter> pdfViewPresenterProvider;

    public FileViewActivity_MembersInjector(Provider<LocalStorage> localStorageProvider,
                                            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
                                            Provider<OfflineHelper> offlineHelperProvider,
                                            Provider<AttachmentViewPresenter> presenterProvider,
                                            Provider<PdfViewPresenter> pdfViewPresenterProvider) {
        this.localStorageProvider = localStorageProvider;
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
        this.offlineHelperProvider = offlineHelperProvider;
        this.presenterProvider = presenterProvider;
        this.pdfViewPresenterProvider = pdfViewPresenterProvider;
    }

    public static MembersInjector<FileViewActivity> create(
            Provider<LocalStorage> localStorageProvider,
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
            Provider<OfflineHelper> offlineHelperProvider,
            Provider<AttachmentViewPresenter> presenterProvider,
            Provider<PdfViewPresenter> pdfViewPresenterProvider) {
        return new FileViewActivity_MembersInjector(localStorageProvider, userIdAndTokenHelperProvider, offlineHelperProvider, presenterProvider, pdfViewPresenterProvider);
    }

    @Override
    public void injectMembers(FileViewActivity instance) {
        // Base class fields are set first and the activity's own presenter last.
        BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
        AttachmentViewBaseActivity_MembersInjector.injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
        AttachmentViewBaseActivity_MembersInjector.injectOfflineHelper(instance, offlineHelperProvider.get());
        // get is called a second time here; whether both fields receive the same instance depends
        // on how the provider is scoped.
        AttachmentViewBaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
        AttachmentViewBaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectPdfViewPresenter(instance, pdfViewPresenterProvider.get());
    }

    /**
     * Static so a single field can be set without building the whole injector.
     */
    public static void injectPdfViewPresenter(FileViewActivity instance, PdfViewPresenter pdfViewPresenter) {
        instance.pdfViewPresenter = pdfViewPresenter;
    }
}
