package kz.ralrivel.kazakhmys.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerConfig_MembersInjector implements MembersInjector<ServerConfig> {
  private final Provider<LocalStorage> localStorageProvider;

  public ServerConfig_MembersInjector(
      Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  public static MembersInjector<ServerConfig> create(
      Provider<LocalStorage> localStorageProvider) {
    return new ServerConfig_MembersInjector(
        localStorageProvider);
  }

  @Override
  public void injectMembers(ServerConfig instance) {
    injectLocalStorage(instance, localStorageProvider.get());
  }

  public static void injectLocalStorage(ServerConfig instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }
}
