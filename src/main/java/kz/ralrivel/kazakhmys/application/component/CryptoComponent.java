/*
 * Groups the cryptography entries of the graph: two provision methods and one members-injection
 * method, which Dagger implements through AppComponent.
 */
package kz.ralrivel.kazakhmys.application.component;

import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.rx.SignatureManagerBCRx;

/**
 * Компонент для работы с Криптографией
 */
public interface CryptoComponent {
    CryptoManager cryptoManager();
    void inject(SignatureManagerBCRx signatureManagerBCRx);
    SignatureManagerBCRx signatureManager();
}
