/*
 * Registers a JCA provider named AndroidKeyStore whose key store and AES key generator share one
 * static map of keys. Initialising the generator with a KeyGenParameterSpec and generating a key
 * makes a SunJCE AES key of the spec's size and stores it under the spec's alias. A later KeyStore
 * lookup of that alias therefore returns the same key. install has to run before code asks for the
 * provider. It adds the provider at most once per JVM, and the map keeps its keys across tests in
 * that JVM.
 */
package testing;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Test-only stand-in for Android's "AndroidKeyStore" provider, which Robolectric lacks: an
 * in-memory key store and an AES key generator that stores each key under the alias of its
 * KeyGenParameterSpec, so the app's EncryptedSharedPreferences (MasterKey, Tink) work in tests.
 */
public final class FakeAndroidKeyStore {
    /**
     * Static and never cleared in this code, so every FakeKeyStore instance sees the same entries
     * and keys outlive a test.
     */
    static final Map<String, Key> KEYS = new HashMap<>();

    private FakeAndroidKeyStore() {
    }

    public static synchronized void install() {
        // Checks the name first, so repeated calls add no second provider; synchronized makes the
        // check and the add one step.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new FakeProvider());
        }
    }

    static final class FakeProvider extends Provider {
        FakeProvider() {
            super("AndroidKeyStore", "1.0", "Test-only AndroidKeyStore");
            // JCA creates these classes by reflection from the names given here, which needs
            // public classes with no-argument constructors.
            put("KeyStore.AndroidKeyStore", FakeKeyStore.class.getName());
            put("KeyGenerator.AES", FakeAesKeyGenerator.class.getName());
        }
    }

    public static final class FakeKeyStore extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        /**
         * No certificates are kept, so chain and certificate queries give null.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * Gives the current time on each call, for any alias, stored or not.
         */
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        /**
         * Only this form stores a key; the encoded-bytes form and the certificate form below
         * throw.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Every stored alias counts as a key entry, and none as a certificate entry.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Nothing is written or read, and load succeeds for any stream, so the KeyStore.load call
         * that precedes use always passes.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class FakeAesKeyGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;

        /**
         * Only the spec form of init is supported; the size-only and random-only forms throw.
         */
        @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException(); }
        /**
         * Any spec other than KeyGenParameterSpec fails this cast with ClassCastException.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) { spec = (KeyGenParameterSpec) params; }
        @Override protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException(); }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Names SunJCE so that the key comes from the JDK's provider and not from this
                // class again.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                // Uses the spec's key size, for example 256 bits. If init never ran, spec is null,
                // and the NullPointerException is wrapped below as IllegalStateException.
                generator.init(spec.getKeySize());
                SecretKey key = generator.generateKey();
                // Storing under the alias is what lets FakeKeyStore return this same key later.
                KEYS.put(spec.getKeystoreAlias(), key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
