/*
 * Supplies an OSAllUsersListAdapter with its ServerConfig. injectMembers asks the provider for a
 * value on each call and writes it into the adapter's serverConfig field. The static
 * injectServerConfig does the same assignment with a value the caller already holds.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.ServerConfig;

public final class OSAllUsersListAdapter_MembersInjector implements MembersInjector<OSAllUsersListAdapter> {
  private final Provider<ServerConfig> serverConfigProvider;

  public OSAllUsersListAdapter_MembersInjector(Provider<ServerConfig> serverConfigProvider) {
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<OSAllUsersListAdapter> create(Provider<ServerConfig> serverConfigProvider) {
    return new OSAllUsersListAdapter_MembersInjector(serverConfigProvider);
  }

  @Override
  public void injectMembers(OSAllUsersListAdapter instance) {
    // A fresh provider lookup on every call, so each adapter instance gets whatever the provider
    // returns at that moment.
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectServerConfig(OSAllUsersListAdapter instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
