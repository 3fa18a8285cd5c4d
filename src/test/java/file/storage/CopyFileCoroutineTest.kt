package file.storage

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import app.cipher.FileCipher2
import app.support.PoolDispatchers
import app.support.standIn
import app.upgrade.UpgradeController
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okio.sink
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A picked file copied into the app's storage when the picking app's provider does not tell its size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CopyFileCoroutineTest {

    /**
     * As a JUnit rule it is set up before and torn down after each test, and supplies the
     * dispatchers the storage runs on.
     */
    @get:Rule
    val pool = PoolDispatchers()

    /** Answers with its one row when it has one, and names no SIZE column. */
    class NameOnlyProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { if (uri.lastPathSegment == "named") addRow(arrayOf("notes.txt")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    @Test
    fun aProviderThatGivesNoSizeCopiesTheFileWithSizeUnknown() = runBlocking {
        Robolectric.setupContentProvider(NameOnlyProvider::class.java, "picker.files")
        val context = RuntimeEnvironment.getApplication()
        val dispatchers = pool.dispatchers
        // Ends in a slash because the file is later found by appending the row name to root.
        val root = Files.createTempDirectory("files").toFile().path + "/"
        // Only sink returns something, a sink on the File it gets first; every other call returns
        // null.
        val cipher = standIn<FileCipher2> { name, args -> if (name == "sink") (args!![0] as File).sink() else null }
        val storage = FolderFileStorage(context, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), dispatchers, standIn<UpgradeController> { _, _ -> null }, cipher, root)

        for (row in listOf("named", "gone")) {
            val uri = Uri.parse("content://picker.files/$row")
            // The copied bytes come from the stream registered on Robolectric's resolver shadow,
            // not from the provider.
            shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream("hello".toByteArray()))

            val progress = storage.download(uri, row) { it }.toList()

            assertEquals("hello", File(root + row).readText())
            assertEquals(0L, progress.last().total)
        }
    }
}
