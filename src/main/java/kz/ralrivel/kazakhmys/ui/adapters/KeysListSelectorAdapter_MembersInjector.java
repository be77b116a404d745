/*
 * Sets the serverConfig field of a KeysListSelectorAdapter after construction. injectMembers takes
 * one ServerConfig from the provider per call and hands it to the static injectServerConfig, which
 * writes the package-visible field directly and can also be used on its own.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class KeysListSelectorAdapter_MembersInjector implements MembersInjector<KeysListSelectorAdapter> {
  private final Provider<ServerConfig> serverConfigProvider;

  public KeysListSelectorAdapter_MembersInjector(Provider<ServerConfig> serverConfigProvider) {
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<KeysListSelectorAdapter> create(
      Provider<ServerConfig> serverConfigProvider) {
    return new KeysListSelectorAdapter_MembersInjector(serverConfigProvider);
  }

  @Override
  public void injectMembers(KeysListSelectorAdapter instance) {
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectServerConfig(KeysListSelectorAdapter instance,
      ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
