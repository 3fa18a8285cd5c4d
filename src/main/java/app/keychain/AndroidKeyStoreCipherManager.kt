/*
 * Encrypts and decrypts byte arrays with AES-GCM keys held in the Android keystore, one key per
 * alias. encrypt puts the IV in front of the cipher text, and decrypt splits it off again and
 * hands it to createUserDecryptionCipher. Both cipher factories hold a shared mutex while they
 * delete, create, fetch and initialise keys, so those steps do not interleave between coroutines
 * that go through them. On API 23 and up the AES key is generated inside the keystore, with
 * StrongBox tried first on API 28 and up. Below 23, 32 random bytes are encrypted with a keystore
 * RSA key pair, stored base64-encoded in key-value storage, and decrypted again on each lookup.
 */
package app.keychain

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.KeyStoreException
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import app.compat.KeyGenBuilderCompat
import app.concurrent.DispatcherSet
import app.core.util.Base64DataUri
import app.core.util.Base64Encoder
import app.core.util.KeyStoreSecurityLevel
import app.di.RetryHelper
import app.keyvaluestorage.KeyValueStorageMapper
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

/**
 * Factory for creating Cipher instances that use the system AES key.
 * On API < 23, wraps/unwraps the AES key with RSA (created in AndroidKeyStore).
 */
internal class AndroidKeyStoreCipherManager(
    private val context: Context,
    private val dispatcherProvider: DispatcherSet,
    private val storage: KeyValueStorageMapper,
) : SystemKeyChain {
    
    /**
     * Mutex.withLock is not reentrant. getOrCreateSecretKey does not take this lock itself, so the
     * factories can call it while holding the lock.
     */
    internal val mutex = Mutex()

    /**
     * Stays null if the keystore cannot be loaded. In that case every deleteEntry call is skipped
     * by the safe call, and getOrCreateSecretKey throws IllegalStateException.
     */
    private val keyStore: KeyStore? = try {
        KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
    } catch (_: Throwable) {
        null
    }

    override suspend fun encrypt(data: ByteArray): ByteArray {
        return withContext(dispatcherProvider.ioDispatcher) {
            val cipher = createUserEncryptionCipher(KeyChainConstants.mailItemsKey)
            // Output layout is IV followed by the cipher text and tag. This path always uses the
            // mail items alias, whatever alias decrypt is later given.
            cipher.iv + cipher.doFinal(data)
        }
    }

    override suspend fun decrypt(userId: String, encryptedData: ByteArray): ByteArray? {
        return withContext(dispatcherProvider.ioDispatcher) {
            // Example: a 33-byte input gives a 12-byte IV and a 21-byte slice for doFinal. Input
            // shorter than 12 bytes produces a negative length here, and doFinal then throws.
            val ivSize = 12
            // encrypt puts the IV before the cipher text.
            val cipher = createUserDecryptionCipher(userId, encryptedData.copyOf(ivSize))
            // GCM checks the tag during doFinal. Wrong key, IV or data makes doFinal throw, so
            // this path returns bytes or throws and never returns null.
            cipher.doFinal(encryptedData, ivSize, encryptedData.size - ivSize)
        }
    }

    /**
     * Returns an uninitialised cipher, and both factories initialise it themselves.
     */
    internal suspend fun createGcmCipher(): Cipher {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Cipher.getInstance("AES/GCM/NoPadding")
        } else {
            // Below API 23 the "BC" provider must be registered, otherwise getInstance throws
            // NoSuchProviderException.
            Cipher.getInstance("AES/GCM/NoPadding", "BC")
        }
    }

    /**
     * Create encryption cipher (with StrongBox attempt, falling back to non-StrongBox).
     */
    override suspend fun createUserEncryptionCipher(userId: String): Cipher {
        return mutex.withLock {
            val cipher = createGcmCipher()
            // The mail items key is reused, so data encrypted under it stays decryptable; any other
            // alias (the lock's PIN cipher) gets a freshly generated key.
            if (userId != KeyChainConstants.mailItemsKey) keyStore?.deleteEntry(userId)
            // The key may be created if missing, StrongBox is preferred, and user authentication
            // is required.
            val key = getOrCreateSecretKey(userId, true, true, true)
            try {
                RetryHelper.retry(KeyChainConstants.fatalExceptions) {
                    cipher.init(Cipher.ENCRYPT_MODE, key)
                }
            } catch (e: Throwable) {
                // Fallback: if StrongBox failed on Android S+, retry without StrongBox
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The KeyStoreException may be wrapped, so the whole cause chain is searched.
                    val keyStoreEx = findKeyStoreException(e)
                    if (keyStoreEx != null &&
                        KeyStoreSecurityLevel.getSecurityLevel(key) == KeyProperties.SECURITY_LEVEL_STRONGBOX
                    ) {
                        // Only a key that actually sits in StrongBox is replaced. The new key is
                        // made with StrongBox off, and this second init is not retried, so its
                        // failure leaves the lock as an exception.
                        keyStore?.deleteEntry(userId)
                        val keyNoBox = getOrCreateSecretKey(userId, true, false, true)
                        cipher.init(Cipher.ENCRYPT_MODE, keyNoBox)
                        return@withLock cipher
                    }
                }
                // Below API 31, without a KeyStoreException in the chain, or when the key is not
                // in StrongBox, the original failure is passed on unchanged.
                throw e
            }
            cipher
        }
    }

    /**
     * Create decryption cipher for given AAD.
     */
    override suspend fun createUserDecryptionCipher(userId: String, aad: ByteArray): Cipher {
        return mutex.withLock {
            val cipher = createGcmCipher()
            // canCreate is false, so a missing alias throws SystemKeyUnavailableException instead
            // of creating a fresh key that could never decrypt existing data.
            val key = getOrCreateSecretKey(userId, false, true, true)
            RetryHelper.retry(KeyChainConstants.fatalExceptions) {
                // aad is the IV that encryption chose (decrypt and getPinCodeCipher pass it).
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, aad))
            }
            cipher
        }
    }

    /**
     * Ensure AES key exists; create if missing.
     */
    internal suspend fun getOrCreateSecretKey(
        userId: String,
        canCreate: Boolean,
        enableStrongBox: Boolean,
        requireAuth: Boolean,
    ): SecretKey {
        val ks = keyStore ?: throw IllegalStateException("KeyStore is not initialized")
        // A key is generated only when the alias is absent. An existing entry is returned as it
        // is, whatever settings it was created with.
        if (!ks.containsAlias(userId)) {
            if (!canCreate) throw SystemKeyUnavailableException()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                // The spec asks for a 256-bit AES key for GCM with no padding, and requires user
                // authentication when requireAuth is set.
                val specBuilder = KeyGenSpecs.newBuilder(userId)
                    .let { KeySizeConfig.applyKeySize256(it) }
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setUserAuthenticationRequired(requireAuth)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    KeyGenBuilderCompat.applyApi30(specBuilder)
                }

                var keyCreated = false
                // If StrongBox is unavailable, generation is repeated below. Any other exception
                // propagates out of this method.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && enableStrongBox) {
                    try {
                        StrongBoxEnabler.applyStrongBox(specBuilder)
                        keyGen.init(specBuilder.build())
                        keyGen.generateKey()
                        keyCreated = true
                    } catch (_: StrongBoxUnavailableException) {
                        // will retry below without StrongBox
                    }
                }
                // The same builder is reused, so on API 28 and up StrongBoxDisabler runs after any
                // StrongBox setting applied above.
                if (!keyCreated) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        StrongBoxDisabler.applyNoStrongBox(specBuilder)
                    }
                    keyGen.init(specBuilder.build())
                    keyGen.generateKey()
                }
            } else {
                // API < 23: wrap AES key with RSA
                createWrappedKey(userId)
            }
        }
        // On API 23 and up a keystore AES key is returned directly. If the alias instead holds an
        // RSA private key entry, the stored wrapped key is decrypted. Any other entry type fails
        // the cast with ClassCastException.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (ks.getKey(userId, null) as? SecretKey)
                ?: run {
                    // Fallback: return SecretKeySpec from wrapped entry
                    val pkeyEntry = ks.getEntry(userId, null) as KeyStore.PrivateKeyEntry
                    unwrapAesKey(userId, pkeyEntry)
                }
        } else {
            val pkeyEntry = ks.getEntry(userId, null) as KeyStore.PrivateKeyEntry
            unwrapAesKey(userId, pkeyEntry)
        }
    }

    /**
     * Create RSA keypair and store base64 of wrapped AES key (API < 23).
     */
    private suspend fun createWrappedKey(userId: String) {
        // The RSA pair lives under the same alias as the AES key it protects, so containsAlias in
        // getOrCreateSecretKey sees it on later calls.
        val keyGen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(userId)
            .setKeySize(4096)
            .setSubject(X500Principal("CN=$userId"))
            .setSerialNumber(KeyChainConstants.seed)
            .setStartDate(Calendar.getInstance().time)
            .let {
                // The certificate is valid from now until 100 years from now.
                val end = Calendar.getInstance().apply { add(Calendar.YEAR, 100) }
                it.setEndDate(end.time)
            }
            .build()

        keyGen.initialize(spec)
        keyGen.generateKeyPair()

        // 32 random bytes form the AES-256 key. They never enter the keystore and are only kept in
        // wrapped form.
        val secret = SecureRandom().let { rnd ->
            ByteArray(32).also { rnd.nextBytes(it) }
        }
        val keyStore = this.keyStore ?: error("KeyStore is not initialized")
        val entry = keyStore.getEntry(userId, null) as KeyStore.PrivateKeyEntry
        // With a 4096-bit key, PKCS#1 padding turns the 32 bytes into a 512-byte block.
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL")
        rsa.init(Cipher.ENCRYPT_MODE, entry.certificate.publicKey)
        val out = ByteArrayOutputStream()
        CipherOutputStream(out, rsa).apply {
            write(secret)
            close()
        }
        // The storage name is the prefix plus the alias. join waits for the write so that
        // unwrapAesKey, called right after, can read it.
        storage.putStringAsync("system_key_chain.aes_key_" + userId, Base64Encoder.encode(out.toByteArray())).join()
    }

    /**
     * Decrypt stored wrapped AES key (API < 23).
     */
    private suspend fun unwrapAesKey(userId: String, kp: KeyStore.PrivateKeyEntry): SecretKeySpec {
        // If the stored value is missing, for example because storage was cleared while the RSA
        // entry remained, the key cannot be recovered and this throws.
        val encoded = storage.getString("system_key_chain.aes_key_" + userId, null)
            ?: throw IllegalStateException("There is no encrypted AES key")
        val bytes = Base64DataUri.decodeBase64(encoded)
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL")
        rsa.init(Cipher.DECRYPT_MODE, kp.privateKey)
        val stream = CipherInputStream(ByteArrayInputStream(bytes), rsa)
        // Reading the stream to its end decrypts the whole block, giving back the 32 key bytes.
        return SecretKeySpec(stream.readBytes(), "AES")
    }

    /** Helper: find KeyStoreException cause. */
    private fun findKeyStoreException(t: Throwable): KeyStoreException? {
        // Returns the throwable itself or its nearest KeyStoreException cause, or null if there is
        // none.
        if (t is KeyStoreException) return t
        var c = t.cause
        while (c != null) {
            if (c is KeyStoreException) return c
            c = c.cause
        }
        return null
    }
}
