/*
 * Stand-in for the crypto provider's TumarBinStoreUtils (the original is not available).
 */
package kz.gov.quaberex.kalkan.jce.provider.util;

import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers for listing the entries of a key store.
 */
public class TumarBinStoreUtils {

    public String parseDateToString(Date date) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(date);
    }

    /**
     * True when the certificate's key usage allows digital signatures.
     */
    public boolean containsDigitalSignatureUsage(X509Certificate certificate) {
        boolean[] keyUsage = certificate.getKeyUsage();
        return keyUsage != null && keyUsage.length > 0 && keyUsage[0];
    }
}
