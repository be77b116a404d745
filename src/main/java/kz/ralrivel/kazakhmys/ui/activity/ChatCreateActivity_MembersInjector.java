/*
 * Fills the injected fields of ChatCreateActivity from providers. create builds the injector from
 * a presenter provider and a config provider. injectMembers then takes one value from each
 * provider and writes it into the activity through the static setters.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ChatCreateActivityPresenter;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class ChatCreateActivity_MembersInjector implements MembersInjector<ChatCreateActivity> {
  /**
   * Asked once for each injectMembers call. Whether a new presenter comes back each time depends
   * on how the provider is bound.
   */
  private final Provider<ChatCreateActivityPresenter> presenterProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public ChatCreateActivity_MembersInjector(
      Provider<ChatCreateActivityPresenter> presenterProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<ChatCreateActivity> create(
      Provider<ChatCreateActivityPresenter> presenterProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new ChatCreateActivity_MembersInjector(
        presenterProvider, serverConfigProvider);
  }

  @Override
  public void injectMembers(ChatCreateActivity instance) {
    // Runs the presenter first and the server config second. Each provider's get() is called
    // exactly once for each activity instance.
    injectPresenter(instance, presenterProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  /**
   * Writes straight into the package-private field, so this class has to stay in the activity's
   * package.
   */
  public static void injectPresenter(ChatCreateActivity instance, ChatCreateActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectServerConfig(ChatCreateActivity instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
