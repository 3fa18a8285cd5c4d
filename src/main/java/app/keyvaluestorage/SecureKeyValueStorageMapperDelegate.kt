/*
 * Maps storage keys and values to Base64 strings of AES-GCM output before they reach
 * SharedPreferences, and decrypts values on read. Key names are sealed with one cached AesGcm
 * instance, and the same stored IV is reused for every name. Each value gets a fresh cipher IV,
 * which is appended to its ciphertext. Both sets of key material are loaded from preferences on
 * first use, or generated and saved if absent. Each set is then cached behind its own mutex, and
 * the four preference names holding this material are reported as reserved.
 */
package app.keyvaluestorage

import android.content.SharedPreferences
import android.os.Build
import app.callback.ErrorListener
import app.concurrent.DispatcherSet
import app.core.util.Base64DataUri
import app.core.util.Base64Encoder
import app.keychain.SystemKeyChain
import crypto2.AesGcm
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class SecureKeyValueStorageMapperDelegate(
    private val storageName: String,
    internal val preferences: SharedPreferences,
    private val scope: CoroutineScope,
    internal val dispatchers: DispatcherSet,
    internal val keyEncryptor: SystemKeyChain,
    internal val listeners: Collection<ErrorListener>,
) : KeyValueStorageMapperDelegate {

    private data class AeadData(
        val aead: AesGcm,
        val ivBytes: ByteArray,
    )

    /**
     * Built once, on the first mapKey call, from the trimmed build-config value as UTF-8 bytes,
     * and passed to every seal call with the IV and plaintext.
     */
    private val lazyMacKey: Lazy<ByteArray> = lazy {
        val macKeyString = BuildConfig.key_entity.trim()

        macKeyString.toByteArray(Charsets.UTF_8)
    }

    /**
     * Read without a lock by the mapping methods. A null value sends them to loadValueKey, which
     * checks the cache again under valueMutex so that only one caller generates or reads the key.
     */
    private var cachedValueKey: SecretKeySpec? = null
    private val keyMutex = Mutex()

    private var cachedAeadData: AeadData? = null
    private val valueMutex = Mutex()

    override fun getReservedKeys(): Set<String> = secureKeyNames

    override suspend fun mapValueOnGet(key: String): String = withContext(dispatchers.ioDispatcher) {
        val bytes = Base64DataUri.decodeBase64(key)
        val aesKey = cachedValueKey ?: loadValueKey()
        // The last byte holds the IV length. For example, a 32-byte array ending in 12 gives
        // ivStart = 32 - 12 - 1 = 19, so bytes 0..18 are ciphertext plus tag and bytes 19..30 are
        // the IV.
        val ivSize = bytes[bytes.size - 1].toInt()
        val ivStart = bytes.size - ivSize - 1
        val cipher = Cipher.getInstance("AES/GCM/NoPadding", "BC")

        // The 128-bit tag length must match the tag that the provider appended when the value was
        // encrypted in mapValueOnPut.
        cipher.init(Cipher.DECRYPT_MODE, aesKey, GCMParameterSpec(128, bytes, ivStart, ivSize))

        String(cipher.doFinal(bytes, 0, ivStart))
    }

    override suspend fun mapKey(key: String): String = withContext(dispatchers.ioDispatcher) {
        // loadAeadData takes keyMutex itself, so it is called before the lock below is taken,
        // because a Mutex is not reentrant and nesting them would suspend forever.
        val aeadData = cachedAeadData ?: loadAeadData()
        val encodedValue = keyMutex.withLock {
            aeadData.aead.seal(aeadData.ivBytes, key.toByteArray(), lazyMacKey.value)
        }

        Base64Encoder.encode(encodedValue)
    }

    override suspend fun mapValueOnPut(value: String): String = withContext(dispatchers.ioDispatcher) {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding", "BC")
        val aesKey = cachedValueKey ?: loadValueKey()

        cipher.init(Cipher.ENCRYPT_MODE, aesKey)

        val encoded = cipher.doFinal(value.toByteArray())
        val iv = cipher.iv
        val ivSize = iv.size
        // Layout is ciphertext, then IV, then one length byte. For example, 19 bytes of ciphertext
        // plus tag and a 12-byte IV give a 32-byte array.
        val bytes = ByteArray(encoded.size + ivSize + 1)

        System.arraycopy(encoded, 0, bytes, 0, encoded.size)
        System.arraycopy(iv, 0, bytes, encoded.size, ivSize)

        // The length is stored in a single signed byte, so only IV sizes up to 127 read back
        // correctly through toInt in mapValueOnGet.
        bytes[encoded.size + ivSize] = ivSize.toByte()

        Base64Encoder.encode(bytes)
    }

    private suspend fun loadAeadData(): AeadData = keyMutex.withLock {
        val internalAeadDataName = "secure_mapper_delegate.key_data"
        val prevProtectionAeadDataName = "secure_mapper_delegate.key_data_fallback"
        val key = cachedAeadData

        // This second check under the lock returns the instance that a concurrent caller has
        // already loaded, instead of generating a new key and IV over it.
        if (key != null) {
            key
        } else {
            val data = readInternalData(internalAeadDataName, prevProtectionAeadDataName)
            val aeadData: AeadData

            if (data != null) {
                // The stored blob is a 32-byte key followed by the IV, which matches the 32 bytes
                // from generateKeyBytes plus the 12-byte IV written below.
                val key = data.copyOfRange(32, data.size)

                aeadData = AeadData(
                    aead = AesGcm(data.copyOfRange(0, 32)),
                    ivBytes = key,
                )
            } else {
                val key = generateKeyBytes()
                val ivBytes = ByteArray(12).also { bytes ->
                    val random = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // getInstanceStrong can throw when no strong algorithm is configured, so
                        // this falls back to a default SecureRandom.
                        runCatching { SecureRandom.getInstanceStrong() }
                            .getOrNull() ?: SecureRandom()
                    } else {
                        SecureRandom()
                    }

                    random.nextBytes(bytes)
                }
                aeadData = AeadData(
                    aead = AesGcm(key),
                    ivBytes = ivBytes,
                )
                val storeBytes = ByteArray(key.size + ivBytes.size).apply {
                    System.arraycopy(key, 0, this, 0, key.size)
                    System.arraycopy(ivBytes, 0, this, key.size, ivBytes.size)
                }

                val result = scope.async(dispatchers.computeDispatcher) {
                    saveInternalData(internalAeadDataName, storeBytes, prevProtectionAeadDataName)
                }

                // The save is awaited before the cache is set. If it throws, the exception
                // propagates and the new key is not cached, so the next call tries again.
                result.await()
            }

            cachedAeadData = aeadData
            aeadData
        }
    }

    private suspend fun loadValueKey(): SecretKeySpec = valueMutex.withLock {
        val internalDataName = "secure_mapper_delegate.value_data"
        val prevProtectionDataName = "secure_mapper_delegate.value_data_fallback"
        val key = cachedValueKey

        if (key != null) {
            key
        } else {
            val data = readInternalData(internalDataName, prevProtectionDataName)
            val secretKeySpec = if (data == null) {
                val bytes = generateKeyBytes()
                val key = SecretKeySpec(bytes, "AES")
                val result = scope.async(dispatchers.computeDispatcher) {
                    saveInternalData(internalDataName, bytes, prevProtectionDataName)
                }

                // As with the key data, the generated key is cached only after the awaited save
                // completes without an exception.
                result.await()
                key
            } else {
                SecretKeySpec(data, "AES")
            }

            cachedValueKey = secretKeySpec
            secretKeySpec
        }
    }

    private suspend fun readInternalData(
        primaryKey: String,
        fallbackKey: String,
    ): ByteArray? = withContext(dispatchers.computeDispatcher) {
        try {
            // Both preferences are read together on the blocking dispatcher. A missing string
            // yields null, which callers treat as having no stored data and answer by generating
            // new material.
            val (value, fallback) = withContext(dispatchers.blockingDispatcher) {
                val value = preferences.getString(primaryKey, null)
                val fallback = preferences.getBoolean(fallbackKey, false)

                Pair(value, fallback)
            }
            val bytes = value?.let {
                Base64DataUri.decodeBase64(it)
            }

            if (bytes == null) {
                null
            } else {
                // Stored without keychain protection when the fallback flag is set
                if (fallback) {
                    bytes
                } else {
                    keyEncryptor.decrypt("net.calrarex.mail.key.default", bytes)
                }
            }
        } catch (e: Throwable) {
            // Any failure, including a decrypt error from the keychain, is reported to every
            // listener and then rethrown, so the load fails and nothing is cached.
            val error = KeyValueStorageException("Key value storage secure mapper delegate cannot read internal data", e)

            listeners.forEach { listener -> listener.onError(error) }

            throw error
        }
    }

    private fun generateKeyBytes(): ByteArray {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val generator = KeyGenerator.getInstance("AES", "BC")
            val keySize = 256

            generator.init(keySize)
            generator.generateKey().encoded
        } else {
            val keyLength = 256
            // 256 shr 3 = 32 bytes, the same length as the KeyGenerator branch, which keeps the
            // 32-byte split in loadAeadData valid on every API level.
            ByteArray(keyLength shr 3).also { data ->
                SecureRandom().nextBytes(data)
            }
        }
    }

    companion object {
        /**
         * These names are the preference entries that hold the key material and its fallback
         * flags, and getReservedKeys returns them.
         */
        private val secureKeyNames = arrayOf(
            "secure_mapper_delegate.key_data",
            "secure_mapper_delegate.value_data",
            "secure_mapper_delegate.key_data_fallback",
            "secure_mapper_delegate.value_data_fallback",
        ).asList().toSet()
    }

    // The storage name, as the Java lazy that encodes it (TwoFaContactFileFactory) reads it.
    fun getStorageName(): String = storageName
}
