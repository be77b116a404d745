/*
 * Fills the two injected fields of CourseOfPerformanceFragment from providers held since
 * construction. injectMembers calls each provider once per call and assigns the result straight to
 * the fragment's fields, presenter first and then the helper.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.CourseOfPerformancePresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class CourseOfPerformanceFragment_MembersInjector implements MembersInjector<CourseOfPerformanceFragment> {
  private final Provider<CourseOfPerformancePresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public CourseOfPerformanceFragment_MembersInjector(
      Provider<CourseOfPerformancePresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<CourseOfPerformanceFragment> create(
      Provider<CourseOfPerformancePresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new CourseOfPerformanceFragment_MembersInjector(presenterProvider, userIdAndTokenHelperProvider);
  }

  /**
   * Each call fetches new values from both providers, so whether instances are shared depends on
   * how the providers are bound.
   */
  @Override
  public void injectMembers(CourseOfPerformanceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  /**
   * Writes the field directly, which requires the field to be visible within the package rather
   * than private.
   */
  public static void injectPresenter(CourseOfPerformanceFragment instance,
      CourseOfPerformancePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(CourseOfPerformanceFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
