/*
 * Base for the service clients. Its constructor injects the server configuration, publishes the
 * Thrift and chat base URLs, and then lets the subclass inject its own fields.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public abstract class AbstractBaseClientService {

    /**
     * These are static, so every construction of any subclass overwrites the URLs for all
     * instances.
     */
    public static String thriftUrl;
    public static String chatUrl;

    @Inject
    ServerConfig serverConfig;

    public AbstractBaseClientService(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
        thriftUrl = serverConfig.getThriftAPIUrl();
        chatUrl = serverConfig.getThriftChatUrl();
        // This runs inside the superclass constructor, so subclass fields it injects must have no
        // initializers. An initializer would run after this returns and overwrite the injected
        // value.
        inject(context);
    }

    abstract void inject(Context context);
}
