/*
 * Fills the @Inject userIdAndTokenHelper field of DocumentRelationsListAdapter. Each injectMembers
 * call takes a value from the provider and passes it to the static injectUserIdAndTokenHelper,
 * which does the assignment. That static method can also be called directly with a ready value.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class DocumentRelationsListAdapter_MembersInjector implements MembersInjector<DocumentRelationsListAdapter> {
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

  public DocumentRelationsListAdapter_MembersInjector(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
  }

  public static MembersInjector<DocumentRelationsListAdapter> create(
      Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
    return new DocumentRelationsListAdapter_MembersInjector(userIdAndTokenHelperProvider);
  }

  @Override
  public void injectMembers(DocumentRelationsListAdapter instance) {
    injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
  }

  public static void injectUserIdAndTokenHelper(DocumentRelationsListAdapter instance,
      UserIdAndTokenHelper userIdAndTokenHelper) {
    instance.userIdAndTokenHelper = userIdAndTokenHelper;
  }
}
