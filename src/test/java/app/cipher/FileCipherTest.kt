/*
 * Runs FileCipher against a temp directory and an in-memory key store to check that what it writes
 * is unreadable on disk and reads back intact. The anonymous KeyValueStorageMapper keeps strings
 * in the stored map. Its other typed methods throw, so any call to them would fail the test. Each
 * test reads with a FileCipher built over the same store, and in the first test the reading
 * instance is a new one, so the key must come back from the store. The temp folder is deleted
 * after every test.
 */
package app.cipher

import android.app.Application
import app.keyvaluestorage.KeyValueStorageMapper
import app.support.PoolDispatchers
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The encrypted files that downloaded attachments and drafts are kept in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: this test needs no DI graph
class FileCipherTest {

    /**
     * Supplies the dispatchers that cipher() passes into FileCipher.
     */
    @get:Rule
    val pool = PoolDispatchers()
    /**
     * A new temp folder for each test instance; tearDown removes it.
     */
    private val dir: File = Files.createTempDirectory("filecipher").toFile()
    /**
     * The store writes into this map, and the first test counts its entries to see that exactly
     * one key was saved.
     */
    private val stored = HashMap<String, String>()

    /** Keeps the file key in memory the way the app's key-value store keeps it on disk. */
    private val store = object : KeyValueStorageMapper {
        // A Job that is already complete, so a caller joining the async put does not wait.
        private fun done() = Job().apply { complete() }
        override fun putStringAsync(key: String, value: String): Job { stored[key] = value; return done() }
        override suspend fun putString(key: String, value: String) { stored[key] = value }
        // The non-string methods throw, so the test fails if the cipher calls any of them.
        override fun putBooleanAsync(key: String, value: Boolean): Job = throw UnsupportedOperationException()
        override suspend fun putBoolean(key: String, value: Boolean): Boolean = throw UnsupportedOperationException()
        override fun putIntAsync(value: Int, key: String): Job = throw UnsupportedOperationException()
        override suspend fun getInt(key: String): Int = throw UnsupportedOperationException()
        // Returns defaultValue when the key is absent.
        override suspend fun getString(key: String, defaultValue: String?): String? = stored[key] ?: defaultValue
        override fun putLongAsync(value: Long, key: String): Job = throw UnsupportedOperationException()
        override suspend fun putLong(value: Long, key: String): Long = throw UnsupportedOperationException()
        override suspend fun remove(key: String): Boolean = stored.remove(key) != null
        override suspend fun removeImmediately(key: String): Boolean = stored.remove(key) != null
    }

    private fun cipher() = FileCipher(pool.dispatchers, store, null)

    @After
    fun tearDown() {
        dir.deleteRecursively()
    }

    /**
     * Reads the whole file as UTF-8 through the cipher's source, closing it by use.
     */
    private suspend fun FileCipher.read(file: File) = source(file).buffer().use { it.readUtf8() }

    @Test
    fun aWrittenFileIsUnreadableOnDiskAndReadsBackWithTheStoredKey() = runBlocking {
        val file = File(dir, "a.bin")
        cipher().sink(file).buffer().use { it.writeUtf8("Dear Ann, see you at noon.") }
        // ISO-8859-1 maps every byte to one char, so the plaintext phrase would show up here if it
        // were written unencrypted.
        assertFalse(String(file.readBytes(), Charsets.ISO_8859_1).contains("see you"))
        assertEquals(1, stored.size)
        // A second FileCipher reads the file, so the key has to come from the store rather than
        // from the writer instance.
        assertEquals("Dear Ann, see you at noon.", cipher().read(file))
    }

    @Test
    fun appendingCopiesTheOldFileIntoTheNewOneAndWritesOnAfterIt() = runBlocking {
        val cipher = cipher()
        val old = File(dir, "old.bin")
        val new = File(dir, "new.bin")
        cipher.sink(old).buffer().use { it.writeUtf8("first part, ") }
        val appended = cipher.append(old, new)
        // 12 is the length of "first part, ", the plaintext already copied over from old.
        assertEquals(12L, appended.emittedByteCount)
        appended.sink.buffer().use { it.writeUtf8("second part") }
        // Once the appended sink is closed, the old file no longer exists.
        assertFalse(old.exists())
        assertEquals("first part, second part", cipher.read(new))
    }
}
