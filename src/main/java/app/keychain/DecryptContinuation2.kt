/*
 * Decrypts GCM data laid out as ciphertext, IV and a trailing IV-length byte, using the key-store
 * key for the alias. Key lookup and cipher setup run under the key chain's mutex. Key or tag
 * failures become a KeyChainException that names the key's security level when it can be read.
 */
package app.keychain

import app.core.util.KeyStoreSecurityLevel
import app.di.RetryHelper
import java.security.InvalidKeyException
import java.security.UnrecoverableKeyException
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.sync.withLock

internal suspend fun DecryptContinuation2(
    keyChain: AndroidKeyStoreCipherManager,
    alias: String,
    cipherText: ByteArray
): ByteArray {
    return try {
        // Binary layout:
        // [ ciphertext ] [ iv ] [ iv length ]

        val tagLen = cipherText[cipherText.size - 1].toInt()
        // Example: 60 bytes whose last byte is 12 give ctLength 47, so the IV occupies bytes 47 to
        // 58.
        val ctLength = cipherText.size - tagLen - 1

        val cipher = keyChain.createGcmCipher()
        // Only key lookup and cipher init hold the mutex; doFinal runs after the lock is released.
        keyChain.mutex.withLock {
            val secretKey = keyChain.getOrCreateSecretKey(alias, false, true, false)

            RetryHelper.retry(KeyChainConstants.fatalExceptions) {
                // Uses a 128-bit authentication tag, with the IV read in place from the buffer
                // starting at ctLength.
                val spec = GCMParameterSpec(128, cipherText, ctLength, tagLen)
                cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
            }
        }
        // Decrypting only the first ctLength bytes keeps the IV and the length byte out of the
        // cipher input.
        cipher.doFinal(cipherText, 0, ctLength) // actual cipher text length

    } catch (e: Exception) {
        // Exceptions other than these three are rethrown unchanged.
        when (e) {
            is InvalidKeyException,
            is UnrecoverableKeyException,
            is AEADBadTagException -> {
                // The security level lookup is best effort: any failure yields null, and the
                // message suffix is then omitted.
                val securityLevel = try {
                    val key = keyChain.getOrCreateSecretKey(alias, false, true, false)
                    KeyStoreSecurityLevel.getSecurityLevel(key)
                } catch (_: Throwable) {
                    null
                }

                throw KeyChainException(
                    "Key chain is unrecoverable${
                        if (securityLevel != null) ": keySecurityLevel = $securityLevel" else ""
                    }",
                    e
                )
            }

            else ->
                throw e
        }
    }
}
