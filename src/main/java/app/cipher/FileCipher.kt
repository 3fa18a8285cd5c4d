package app.cipher

import app.concurrent.DispatcherSet
import app.core.util.Base64Encoder
import app.coroutine.StreamUtils
import app.keyvaluestorage.KeyValueStorageMapper
import app.update4.SinkData
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.decodeBase64
import okio.Sink
import okio.Source
import okio.sink
import okio.source

/**
 * Encrypts and decrypts files with one AES-GCM key kept Base64-encoded in the key-value store.
 * Each file holds a one-byte IV length, the IV, then the ciphertext with its 128-bit tag.
 */
class FileCipher(
  private val dispatcherSet: DispatcherSet,
  private val keyStore: KeyValueStorageMapper,
  private val provider: String?,
) : FileCipher2 {
  /**
   * Makes concurrent getKey callers wait for one another, so the first caller alone creates and
   * stores a key when none exists.
   */
  private val mutex: Mutex = Mutex()

  @Suppress("DuplicatedCode")
  override suspend fun source(file: File): Source {
    val fileInputStream = FileInputStream(file)
    // createDecryptStream reads the IV header off the stream itself, so the cipher starts at the
    // first ciphertext byte.
    val decryptStream = createDecryptStream(fileInputStream, key = getKey())

    return decryptStream.source()
  }

  override suspend fun append(oldFile: File, newFile: File): SinkData {
    val oldFileInputStream1 = FileInputStream(oldFile)

    // This first stream is read only to learn the old IV's size and is closed at once; the
    // decrypting stream below reopens the file from the start.
    val oldIv: ByteArray = oldFileInputStream1.use { readIv(it) }
    val iv: ByteArray = ByteArray(oldIv.size).also { SecureRandom().nextBytes(it) }
    val encryptionKey = getKey()

    val decryptStream: InputStream = createDecryptStream(FileInputStream(oldFile), key = encryptionKey)
    val encryptStream: OutputStream = createEncryptStream(FileOutputStream(newFile), iv = iv, key = encryptionKey)

    // copyTo returns the number of plaintext bytes copied into the re-encrypted file under the
    // fresh IV.
    val bytes = try {
      decryptStream.use {
        decryptStream.copyTo(encryptStream)
      }
    } catch (e: Throwable) {
      // On failure the encrypting stream is closed before the error is rethrown, and the old file
      // is kept, because the delete below only runs after a complete copy.
      runCatching { encryptStream.close() }
      throw e
    }
    oldFile.delete()

    // The sink stays open so more data can be appended after the copied bytes; the GCM tag is
    // written when that sink is closed.
    return SinkData(
      encryptStream.sink(),
      bytes,
    )
  }

  override suspend fun sink(file: File): Sink {
    val fileOutputStream = FileOutputStream(file)
    // The 12-byte IV comes from the strong SecureRandom on API 26 and above, falling back to the
    // default generator if that call throws.
    val iv: ByteArray = ByteArray(12).apply {
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        try {
          SecureRandom.getInstanceStrong()
        } catch (e: Throwable) {
          SecureRandom()
        }
      } else {
        SecureRandom()
      }.nextBytes(this)
    }
    val encryptionKey = getKey()

    val encryptStream = createEncryptStream(fileOutputStream, iv = iv, encryptionKey)

    return encryptStream.sink()
  }

  private suspend fun generateKey(): ByteArray {
    val key: ByteArray = withContext(dispatcherSet.ioDispatcher) {
      val output = ByteArray(32)

      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        try {
          SecureRandom.getInstanceStrong()
        } catch (e: Throwable) {
          SecureRandom()
        }
      } else {
        SecureRandom()
      }.nextBytes(output)

      output
    }

    // The write is joined before the key is returned, so the next getKey under the mutex reads the
    // stored key instead of generating another.
    keyStore.putStringAsync(KEY_DATA, Base64Encoder.encode(key)).join()

    return key
  }

  private suspend fun getKey(): ByteArray = mutex.withLock {
    keyStore.getString(KEY_DATA, null)
      ?.decodeBase64()?.toByteArray()
      ?: generateKey()
  }

  private fun createDecryptStream(inStream: InputStream, key: ByteArray): CipherInputStream {
    val iv = readIv(inStream)
    // When provider is null, the platform's default provider is used.
    val cipher = if (provider == null) Cipher.getInstance(ALGORITHM) else Cipher.getInstance(ALGORITHM, provider)
    cipher.init(
      Cipher.DECRYPT_MODE,
      SecretKeySpec(key, "AES"),
      GCMParameterSpec(128, iv),
    )
    // The key name is added as associated data, so the tag check passes only if encryption added
    // the same bytes.
    cipher.updateAAD(KEY_DATA.toByteArray())

    return CipherInputStream(inStream, cipher)
  }

  private fun createEncryptStream(outStream: OutputStream, iv: ByteArray, key: ByteArray): CipherOutputStream {
    try {
      // write(Int) stores only the low byte, so a 12-byte IV is written as the single byte 12
      // before the IV itself.
      outStream.write(iv.size)
      outStream.write(iv)
    } catch (e: IOException) {
      throw IllegalStateException("Unable to write IV to stream")
    }

    val cipher = if (provider == null) Cipher.getInstance(ALGORITHM) else Cipher.getInstance(ALGORITHM, provider)
    cipher.init(
      Cipher.ENCRYPT_MODE,
      SecretKeySpec(key, "AES"),
      GCMParameterSpec(128, iv),
    )
    cipher.updateAAD(KEY_DATA.toByteArray())

    return CipherOutputStream(outStream, cipher)
  }

  companion object {
    private const val ALGORITHM = "AES/GCM/NoPadding"
    private const val KEY_DATA = "file_cipher.key_data"

    // The IV is stored as a one-byte length prefix followed by the IV bytes.
    private fun readIv(stream: InputStream): ByteArray {
      try {
        val byteBuffer1 = ByteArray(1)
        StreamUtils.readFully(stream, byteBuffer1, byteBuffer1.size)
        // The length byte read here is the one written by createEncryptStream and tells how many
        // IV bytes follow.
        val ivSize = byteBuffer1[0]
        val byteBuffer2 = ByteArray(ivSize.toInt())
        StreamUtils.readFully(stream, byteBuffer2, byteBuffer2.size)

        return byteBuffer2
      } catch (e: IOException) {
        throw IllegalStateException("Unable to read IV from stream")
      }
    }
  }
}
