/*
 * Gives out CourseOfPerformancePresenter instances through the module's
 * provideCourseOfPerformancePresenter. get() first obtains a Context from the context provider,
 * then calls the module, then rejects a null result with a NullPointerException. Because nothing
 * is held between calls, every get() repeats the provider and module calls. create() just builds
 * the factory from its two parts, and the static proxy calls the module with a supplied Context
 * and skips the null check.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CourseOfPerformancePresenter;

public final class PresenterModule_ProvideCourseOfPerformancePresenterFactory
    implements Factory<CourseOfPerformancePresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideCourseOfPerformancePresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseOfPerformancePresenter get() {
    return Preconditions.checkNotNull(
        module.provideCourseOfPerformancePresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseOfPerformancePresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideCourseOfPerformancePresenterFactory(module, contextProvider);
  }

  /** Proxies {@link PresenterModule#provideCourseOfPerformancePresenter(Context)}. */
  public static CourseOfPerformancePresenter proxyProvideCourseOfPerformancePresenter(
      PresenterModule instance, Context context) {
    return instance.provideCourseOfPerformancePresenter(context);
  }
}
