/*
 * Fills the fragment's three @Inject fields. Each injectMembers call takes one instance from each
 * provider and assigns the presenter, chat helper and server config in that order. The static
 * inject methods write the package-private fields directly, which is why this class sits in the
 * fragment's package. The fragment reaches this through its component's inject call in
 * onCreateView.
 */
package kz.ralrivel.kazakhmys.ui.activity.ui.documents;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.DocumentListPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class DocumentListFragment_MembersInjector implements MembersInjector<DocumentListFragment> {
  private final Provider<DocumentListPresenter> presenterProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public DocumentListFragment_MembersInjector(Provider<DocumentListPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<ServerConfig> serverConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.chatHelperProvider = chatHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  /**
   * Same as the constructor, offered as a static factory taking the three providers.
   */
  public static MembersInjector<DocumentListFragment> create(
      Provider<DocumentListPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<ServerConfig> serverConfigProvider) {
    return new DocumentListFragment_MembersInjector(
        presenterProvider, chatHelperProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(DocumentListFragment instance) {
    // Each call asks its provider again, so whether the fragment gets a new or shared instance
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  /**
   * Needs package access to the field, so it works only while presenter is not private.
   */
  public static void injectPresenter(DocumentListFragment instance,
      DocumentListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatHelper(DocumentListFragment instance,
      ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }

  public static void injectServerConfig(DocumentListFragment instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
