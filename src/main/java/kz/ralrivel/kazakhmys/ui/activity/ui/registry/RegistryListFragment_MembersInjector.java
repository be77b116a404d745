/*
 * Fills the three injected fields of RegistryListFragment from Dagger Providers. injectMembers
 * takes one value from each provider in turn and passes it to the matching static setter. Each
 * setter writes the package-visible field directly. The static create factory and the setters can
 * also be used on their own.
 */
package kz.ralrivel.kazakhmys.ui.activity.ui.registry;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.ui.presenters.RegistryListPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class RegistryListFragment_MembersInjector implements MembersInjector<RegistryListFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so any reuse of instances
   * depends on how the providers are scoped.
   */
  private final Provider<RegistryListPresenter> presenterProvider;

  private final Provider<ChatHelper> chatHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public RegistryListFragment_MembersInjector(Provider<RegistryListPresenter> presenterProvider,
      Provider<ChatHelper> chatHelperProvider, Provider<ServerConfig> serverConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.chatHelperProvider = chatHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<RegistryListFragment> create(
      Provider<RegistryListPresenter> presenterProvider, Provider<ChatHelper> chatHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new RegistryListFragment_MembersInjector(presenterProvider, chatHelperProvider,
        serverConfigProvider);
  }

  @Override
  public void injectMembers(RegistryListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectChatHelper(instance, chatHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectPresenter(RegistryListFragment instance, RegistryListPresenter presenter) {
    // A direct field write, possible because the field is package-private in the same package.
    instance.presenter = presenter;
  }

  public static void injectChatHelper(RegistryListFragment instance, ChatHelper chatHelper) {
    instance.chatHelper = chatHelper;
  }

  public static void injectServerConfig(RegistryListFragment instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
