// Stand-in for the platform's "AndroidKeyStore" security provider, which the JVM under Robolectric lacks:
// a key store of secret keys held in memory and an AES key generator that stores each key under the alias
// of its KeyGenParameterSpec.
package kz.ralrivel.kazakhmys;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Installed by {@link AppTestSupport#installKeyStore()}.
 */
final class AndroidKeyStoreStandIn extends Provider {

    /**
     * This one static map holds the keys of every Store and Generator instance. A key made through
     * the KeyGenerator is therefore seen by any KeyStore opened on this provider, and it stays
     * until deleted or until the next install. The concurrent map lets background threads read
     * while the test thread writes.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        // Registers under the name the app asks for, so getInstance calls that name the
        // "AndroidKeyStore" provider resolve here.
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore stand-in");
        // Overriding newInstance builds the nested classes directly, so they need no public
        // constructor for the JCA to create them.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object param) {
                return new Store();
            }
        });
        // Offers only AES. Asking this provider for any other key generator algorithm fails with
        // NoSuchAlgorithmException.
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object param) {
                return new Generator();
            }
        });
    }

    /** Puts a fresh stand-in in place of any earlier one. */
    static void install() {
        // Clearing first drops an earlier test's keys. Removing by name before adding keeps a
        // single provider entry under this name. addProvider appends it last in preference order,
        // so callers must name the provider to reach it.
        KEYS.clear();
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // Ignores the password and returns null for an unknown alias.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Only secret keys are held, so no alias ever has a certificate or chain.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is stored, so a held alias reports the time of each call.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Ignores the password and chain, and overwrites any key already under the alias.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * Nothing persists, but load must still succeed, because KeyStore rejects the other calls
         * until it has been loaded.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
        }
    }

    static final class Generator extends KeyGeneratorSpi {
        /**
         * Set only by the init that takes a parameter spec. After the other inits it stays null,
         * and generated keys are returned but not stored.
         */
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                // Read by reflection, so any spec class with a public no-argument getKeystoreAlias
                // works. A spec without that method, or whose getter throws, makes init throw
                // IllegalArgumentException.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Always a 256-bit key of 32 random bytes, whatever keysize init received.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (alias != null) {
                // A later key under the same alias replaces the earlier one.
                KEYS.put(alias, key);
            }
            return key;
        }
    }
}
