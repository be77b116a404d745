/*
 * Sets the adapter's package-visible serverConfig field from a Provider. injectMembers asks the
 * provider for a value on each call, and the static injectServerConfig does the assignment, so it
 * can also be used directly.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class OSAllUsersListSelectorAdapter_MembersInjector implements MembersInjector<OSAllUsersListSelectorAdapter> {
  private final Provider<ServerConfig> serverConfigProvider;

  public OSAllUsersListSelectorAdapter_MembersInjector(Provider<ServerConfig> serverConfigProvider) {
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<OSAllUsersListSelectorAdapter> create(
      Provider<ServerConfig> serverConfigProvider) {
    return new OSAllUsersListSelectorAdapter_MembersInjector(serverConfigProvider);}

  @Override
  public void injectMembers(OSAllUsersListSelectorAdapter instance) {
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectServerConfig(
      OSAllUsersListSelectorAdapter instance, ServerConfig serverConfig) {
    // This is a direct field write, which is why serverConfig is package-visible rather than
    // private.
    instance.serverConfig = serverConfig;
  }
}
