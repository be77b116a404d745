/*
 * Dagger members injector for ContentTabFragment. injectMembers takes one value from each of its
 * two providers and writes them into the fragment's presenter and userIdAndTokenHelper fields. The
 * fragment reads these after calling its component's inject in onCreateView. create builds the
 * injector for a component, and the static methods set a single field.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.ContentTabPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class ContentTabFragment_MembersInjector implements MembersInjector<ContentTabFragment> {
  private final Provider<ContentTabPresenter> presenterProvider;

  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public ContentTabFragment_MembersInjector(Provider<ContentTabPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<ContentTabFragment> create(
      Provider<ContentTabPresenter> presenterProvider,
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new ContentTabFragment_MembersInjector(presenterProvider, userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(ContentTabFragment instance) {
    // The presenter is set first, then the token helper. Each provider is queried once per call.
    injectPresenter(instance, presenterProvider.get());
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectPresenter(ContentTabFragment instance, ContentTabPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIdAndTokenHelper(ContentTabFragment instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
