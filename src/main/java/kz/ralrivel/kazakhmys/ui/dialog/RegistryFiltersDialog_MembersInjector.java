/*
 * Fills the dialog's two injected fields, the presenter and the session helper, from their
 * providers. injectMembers takes a value from each provider on every call and assigns it straight
 * to the dialog's package-visible fields through the static helpers.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.ui.presenters.RegistryDialogFilterPresenter;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class RegistryFiltersDialog_MembersInjector implements MembersInjector<RegistryFiltersDialog> {
    private final Provider<RegistryDialogFilterPresenter> presenterProvider;

    private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;

    public RegistryFiltersDialog_MembersInjector(
            Provider<RegistryDialogFilterPresenter> presenterProvider,
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    }

    public static MembersInjector<RegistryFiltersDialog> create(
            Provider<RegistryDialogFilterPresenter> presenterProvider,
            Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider) {
        return new RegistryFiltersDialog_MembersInjector(presenterProvider, userIdAndTokenHelperProvider);
    }

    /**
     * Assigns the presenter first and then the helper; each value comes from a fresh provider
     * get() call.
     */
    @Override
    public void injectMembers(RegistryFiltersDialog instance) {
        injectPresenter(instance, presenterProvider.get());
        injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    }

    /**
     * The static helpers let a caller set a single field directly, without going through a
     * provider.
     */
    public static void injectPresenter(RegistryFiltersDialog instance, RegistryDialogFilterPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserIdAndTokenHelper(
            RegistryFiltersDialog instance, UserIdAndTokenHelper userIdAndTokenHelper) {
        instance.userIdAndTokenHelper = userIdAndTokenHelper;
    }
}
