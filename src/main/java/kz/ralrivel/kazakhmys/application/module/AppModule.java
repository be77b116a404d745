/*
 * Dagger module that supplies app-wide objects: the Context and LocalStorage given to the
 * constructor are handed back as they are, while each helper is built new from a Context when its
 * provider method runs. Every method carries @Singleton, so a component of that scope keeps the
 * first result and reuses it. The Context parameters are filled from the graph's Context binding,
 * which here is provideContext, so the constructor's Context underlies every helper.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kz.ralrivel.kazakhmys.handler.attachment.AttachmentHelper;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.OfflineHelper;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.UserOrGroupCache;

@Module
public final class AppModule {

    private final Context context;
    private final LocalStorage localStorage;
	/**
	 * Fixed argument to the UserOrGroupCache constructor in provideUserOrGroupCache; no other
	 * method reads it.
	 */
	private final int USER_OR_GROUP_CACHE_SIZE = 1;


    public AppModule(Context context, LocalStorage localStorage) {
        this.context = context;
        this.localStorage = localStorage;
    }

	@Singleton
	@Provides
	UserOrGroupCache provideUserOrGroupCache() {
		return new UserOrGroupCache(USER_OR_GROUP_CACHE_SIZE);
	}

    @Singleton
    @Provides
    UserIdAndTokenHelper provideUserIdAndTokenHelper(Context context) {
        return new UserIdAndTokenHelper(context);
    }

    @Singleton
    @Provides
    AttachmentHelper provideAttachmentHelper(Context context) {
        return new AttachmentHelper(context);
    }

    @Singleton
    @Provides
    Context provideContext(){
        return context;
    }

    @Singleton
    @Provides
    LocalStorage provideLocalStorage(Context context) {
        return localStorage;
    }

    @Singleton
    @Provides
    ChatHelper provideChatHelper(Context context){
        return new ChatHelper(context);
    }

    @Singleton
    @Provides
    OfflineHelper provideOfflineHelper(Context context){
        return new OfflineHelper(context);
    }

    @Singleton
    @Provides
    ServerConfig provideServerConfig(Context context) {
        return new ServerConfig(context);
    }
}
