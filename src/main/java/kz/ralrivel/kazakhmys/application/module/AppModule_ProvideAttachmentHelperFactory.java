/*
 * Dagger Factory that yields an AttachmentHelper by asking contextProvider for a Context and
 * passing it to AppModule.provideAttachmentHelper. The factory stores no result, so each get()
 * runs the module method again and builds a new helper. The static proxy calls the same module
 * method with a Context the caller supplies, skipping the provider.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;

public final class AppModule_ProvideAttachmentHelperFactory
    implements Factory<AttachmentHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAttachmentHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentHelper get() {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideAttachmentHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachmentHelper> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAttachmentHelperFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#provideAttachmentHelper(Context)}. */
  public static AttachmentHelper proxyProvideAttachmentHelper(AppModule instance,
      Context context) {
    return instance.provideAttachmentHelper(context);
  }
}
