/*
 * Dagger factory for AddDocRelationDialogPresenter. get() constructs a new presenter with the
 * provided context and then sets its three injected fields through the members injector's static
 * setters, reading each provider once per call. create wraps the four providers, and
 * newAddDocRelationDialogPresenter builds from a context alone, leaving field setting to the
 * constructor.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DocumentClientServiceRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public final class AddDocRelationDialogPresenter_Factory implements Factory<AddDocRelationDialogPresenter> {
  /**
   * One provider per constructor argument or injected field; each is read on every get(), so a
   * provider that returns new objects gives each presenter its own dependencies.
   */
  private final Provider<Context> contextProvider;
  private final Provider<AuthClientServiceRx> authClientServiceRxProvider;
  private final Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider;
  private final Provider<DocumentClientServiceRx> documentClientServiceRxProvider;

  public AddDocRelationDialogPresenter_Factory(Provider<Context> contextProvider, Provider<AuthClientServiceRx> authClientServiceRxProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {  
    this.contextProvider = contextProvider;
    this.authClientServiceRxProvider = authClientServiceRxProvider;
    this.userIdAndTokenHelperProvider = userIdAndTokenHelperProvider;
    this.documentClientServiceRxProvider = documentClientServiceRxProvider;
  }

  @Override
  public AddDocRelationDialogPresenter get() {    AddDocRelationDialogPresenter instance = new AddDocRelationDialogPresenter(contextProvider.get());
    AddDocRelationDialogPresenter_MembersInjector.injectAuthClientServiceRx(instance, authClientServiceRxProvider.get());
    AddDocRelationDialogPresenter_MembersInjector.injectUserIdAndTokenHelper(instance, userIdAndTokenHelperProvider.get());
    AddDocRelationDialogPresenter_MembersInjector.injectDocumentClientServiceRx(instance, documentClientServiceRxProvider.get());
    return instance;
  }

  /**
   * Static entry point used in wiring; it only passes the four providers to the constructor.
   */
  public static Factory<AddDocRelationDialogPresenter> create(Provider<Context> contextProvider, Provider<AuthClientServiceRx> authClientServiceRxProvider, Provider<UserIdAndTokenHelper> userIdAndTokenHelperProvider, Provider<DocumentClientServiceRx> documentClientServiceRxProvider) {  
    return new AddDocRelationDialogPresenter_Factory(contextProvider, authClientServiceRxProvider, userIdAndTokenHelperProvider, documentClientServiceRxProvider);
  }

  /**
   * Skips the field setters, so the presenter has only what its own constructor injects.
   */
  public static AddDocRelationDialogPresenter newAddDocRelationDialogPresenter(Context context) {  
    return new AddDocRelationDialogPresenter(context);
  }
}
