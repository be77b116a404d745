/*
 * Fills the injected fields of OnlineEditActivity from Dagger Providers. The Providers are stored
 * once, in the constructor or the create factory. injectMembers first fills the fields of the
 * BaseActivity and AttachmentViewBaseActivity layers, then the three fields this activity
 * declares. The static inject methods assign package-private fields directly, so those fields
 * cannot be made private without breaking this class.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.ui.presenters.AttachmentViewPresenter;
import kz.ralrivel.kazakhmys.ui.presenters.OnlineEditActivityPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class OnlineEditActivity_MembersInjector implements MembersInjector<OnlineEditActivity> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<OfflineHelper> offlineHelperProvider;

  private final Provider<AttachmentViewPresenter> attachmentViewPresenterProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<OnlineEditActivityPresenter> onlineEditActivityPresenterProvider;

  private final Provider<AttachmentHelper> attachmentHelperProvider;

  public OnlineEditActivity_MembersInjector(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider,
      Provider<AttachmentViewPresenter> attachmentViewPresenterProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<OnlineEditActivityPresenter> onlineEditActivityPresenterProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    this.localStorageProvider = localStorageProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.offlineHelperProvider = offlineHelperProvider;
    this.attachmentViewPresenterProvider = attachmentViewPresenterProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.onlineEditActivityPresenterProvider = onlineEditActivityPresenterProvider;
    this.attachmentHelperProvider = attachmentHelperProvider;
  }

  public static MembersInjector<OnlineEditActivity> create(
      Provider<LocalStorage> localStorageProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<OfflineHelper> offlineHelperProvider,
      Provider<AttachmentViewPresenter> attachmentViewPresenterProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<OnlineEditActivityPresenter> onlineEditActivityPresenterProvider,
      Provider<AttachmentHelper> attachmentHelperProvider) {
    return new OnlineEditActivity_MembersInjector(localStorageProvider,
        userIdAndTokenHelperProvider, offlineHelperProvider, attachmentViewPresenterProvider,
        serverConfigProvider, onlineEditActivityPresenterProvider, attachmentHelperProvider);
  }

  @Override
  public void injectMembers(OnlineEditActivity instance) {
    // localStorageProvider.get() is called twice, once for the BaseActivity setter and once for
    // the AttachmentViewBaseActivity setter. Whether both get the same instance depends on how the
    // Provider is scoped.
    BaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    AttachmentViewBaseActivity_MembersInjector.injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    AttachmentViewBaseActivity_MembersInjector.injectOfflineHelper(instance, offlineHelperProvider.get());
    AttachmentViewBaseActivity_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
    // The superclass setter receives AttachmentViewPresenter, while injectPresenter below sets
    // OnlineEditActivity's own presenter field to an OnlineEditActivityPresenter. Keep the two
    // Providers in this order of arguments.
    AttachmentViewBaseActivity_MembersInjector.injectPresenter(instance, attachmentViewPresenterProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
    injectPresenter(instance, onlineEditActivityPresenterProvider.get());
    injectAttachmentHelper(instance, attachmentHelperProvider.get());
  }

  /**
   * Called only from injectMembers in this class, and public so other injectors can set the same
   * field.
   */
  public static void injectServerConfig(OnlineEditActivity instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }

  public static void injectPresenter(OnlineEditActivity instance,
      OnlineEditActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAttachmentHelper(OnlineEditActivity instance,
      AttachmentHelper attachmentHelper) {
    instance.attachmentHelper = attachmentHelper;
  }
}
