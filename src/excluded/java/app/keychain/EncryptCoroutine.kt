/*
 * Encrypts the given bytes with a GCM cipher from the keystore manager and returns ciphertext,
 * then IV, then one trailing byte holding the IV length. Key lookup and cipher initialisation run
 * under the manager's mutex, so callers sharing that manager take turns on the alias. On Android
 * 12 or later, an init failure with a KeyStoreException in its cause chain and a StrongBox key
 * leads to deleting the entry, creating a non-StrongBox key and initialising once more.
 */
package app.keychain

import android.os.Build
import android.security.KeyStoreException
import android.security.keystore.KeyProperties
import app.core.util.KeyStoreSecurityLevel
import app.di.RetryHelper
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class EncryptCoroutine(
    private val manager: AndroidKeyStoreCipherManager,
    private val plaintext: ByteArray
) {
    suspend operator fun invoke(scope: CoroutineScope): ByteArray {
        val alias = "net.calrarex.mail.key.default"
        
        val cipher = manager.createGcmCipher()
        
        manager.mutex.withLock {
            val secretKey = manager.getOrCreateSecretKey(
                alias = alias,
                requireBiometric = true,
                isStrongBoxBacked = true,
                forceRecreate = false
            )
            
            // Init with retries; a failing StrongBox key is replaced by one without StrongBox
            try {
                // Exceptions in KeyChainConstants.fatalExceptions are passed to the retry helper,
                // and whatever finally escapes reaches the catch below.
                RetryHelper.retry(fatalExceptions = KeyChainConstants.fatalExceptions) {
                    cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                }
            } catch (e: Throwable) {
                // Look for a KeyStoreException in the exception itself or anywhere in its cause chain
                val keyStoreException = if (e is KeyStoreException) {
                    e
                } else {
                    generateSequence(e.cause) { it.cause }.firstOrNull { it is KeyStoreException }
                }
                // The security-level check compares against the StrongBox constant, which needs
                // API 31, so older releases always rethrow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && keyStoreException != null) {
                    if (KeyStoreSecurityLevel.getSecurityLevel(secretKey) == KeyProperties.SECURITY_LEVEL_STRONGBOX) {
                        // Recreate the key without StrongBox
                        manager.keyStore?.deleteEntry(alias)
                        val teeKey = manager.getOrCreateSecretKey(alias, true, false, forceRecreate = false)
                        // This second init has no retry, so any failure here propagates out of the
                        // lock to the caller.
                        cipher.init(Cipher.ENCRYPT_MODE, teeKey)
                    } else {
                        throw e
                    }
                } else {
                    throw e
                }
            }
        }

        // Runs after the lock is released and uses the IV chosen when the cipher was initialised,
        // read back on the next line.
        val ciphertext = cipher.doFinal(plaintext)
        val iv = cipher.iv

        // Return Ciphertext + IV + IVLength (1 byte at END)
        val result = ByteArray(ciphertext.size + iv.size + 1)
        System.arraycopy(ciphertext, 0, result, 0, ciphertext.size)
        System.arraycopy(iv, 0, result, ciphertext.size, iv.size)
        // For example, a 36-byte ciphertext and a 12-byte IV give 49 bytes, with the IV at offsets
        // 36 to 47 and 12 at offset 48.
        result[result.size - 1] = iv.size.toByte()
        return result
    }
}
