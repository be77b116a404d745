/*
 * Fills the three injected fields of AttachmentHelper from providers supplied at creation. On
 * every call, injectMembers asks each provider for a value and assigns it through the static
 * setters, which write the package-private fields directly.
 */
package kz.ralrivel.kazakhmys.handler.attachment;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AttachmentHelper_MembersInjector implements MembersInjector<AttachmentHelper> {
  private final Provider<CryptoManager> cryptoManagerProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  /**
   * The providers themselves are stored rather than their values, so each injection gets whatever
   * the provider yields at that moment.
   */
  public AttachmentHelper_MembersInjector(Provider<CryptoManager> cryptoManagerProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  public static MembersInjector<AttachmentHelper> create(
      Provider<CryptoManager> cryptoManagerProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new AttachmentHelper_MembersInjector(cryptoManagerProvider, userIdAndTokenHelperProvider, serverConfigProvider);
  }

  /**
   * Sets the crypto manager, then the token helper, then the server config.
   */
  @Override
  public void injectMembers(AttachmentHelper instance) {
    injectCryptoManager(instance, cryptoManagerProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
  }

  public static void injectCryptoManager(AttachmentHelper instance,
      CryptoManager cryptoManager) {
    instance.cryptoManager = cryptoManager;
  }

  public static void injectUserIdAndTokenHelper(AttachmentHelper instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }

  /**
   * Each static setter is public and assigns one field, so a single dependency can be set without
   * the other two providers.
   */
  public static void injectServerConfig(AttachmentHelper instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }
}
