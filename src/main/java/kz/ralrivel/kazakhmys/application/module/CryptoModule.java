/*
 * Dagger module for the crypto objects: the CryptoManager passed to the constructor is returned
 * unchanged, and a SignatureManagerBCRx is built from a Context, LocalStorage and ErrorHelperRx
 * taken from the graph. Both methods are @Singleton, so a component of that scope reuses the first
 * result.
 */
package kz.ralrivel.kazakhmys.application.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

@Module
public final class CryptoModule {

    private final CryptoManager cryptoManager;

    public CryptoModule(CryptoManager cryptoManager) {
        this.cryptoManager = cryptoManager;
    }

    @Singleton
    @Provides
    CryptoManager provideCryptoManager() {
        return cryptoManager;
    }

    @Singleton
    @Provides
    SignatureManagerBCRx provideSignatureManagerBCRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
        // Arguments are passed in the same order they arrive from the graph.
        return new SignatureManagerBCRx(context, localStorage,errorHelperRx);
    }
}
