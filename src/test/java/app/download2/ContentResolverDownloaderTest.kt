/*
 * Checks ContentResolverDownloader. It picks a delegate that accepts the address, asks the
 * DownloadSink for a content address under a chosen file name, and has the delegate write the file
 * there through the content resolver. Robolectric shadows supply the output stream for that
 * address and the MIME types the naming rules use. Each result is either a SuccessResult with the
 * chosen name or the ErrorResult.
 */
package app.download2

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import data.file.publish.DownloadSink
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.Sink
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import web.download.DownloadResult
import web.download.WebContentDownload

/** Saving a file a message's link points to: which name it gets in the downloads, and when it fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: this test needs no DI graph
class ContentResolverDownloaderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val names = mutableListOf<String>()
    private val written = ByteArrayOutputStream()

    /** Publishes every file at one content address, or refuses when told to. */
    private inner class Downloads(private val refuse: Boolean = false) : DownloadSink {
        // Every name maps to the same address, so all successful saves in a test write into the
        // one stream.
        override fun createDownloadUri(filename: String): Uri? {
            names += filename
            return if (refuse) null else Uri.parse("content://downloads.example/1")
        }
    }

    /** Takes web addresses and writes the file, or fails while writing when told to. */
    private class Web(private val fail: Boolean = false) : WebContentDownloaderDelegate {
        /**
         * Only https addresses are accepted; any other address finds no delegate.
         */
        override fun isDataUrl(url: String) = url.startsWith("https://")
        override suspend fun download(url: String, source: Sink): Any? {
            if (fail) throw IOException("reset")
            source.write(Buffer().writeUtf8("file"), 4)
            return Unit
        }
    }

    @Before
    fun knownTypes() {
        shadowOf(context.contentResolver).registerOutputStream(Uri.parse("content://downloads.example/1"), written)
        val types = shadowOf(MimeTypeMap.getSingleton())
        types.addExtensionMimeTypeMapping("pdf", "application/pdf")
        types.addExtensionMimeTypeMapping("png", "image/png")
        types.addExtensionMimeTypeMapping("txt", "text/plain")
    }

    private fun save(url: String, disposition: String?, type: String?, downloads: DownloadSink = Downloads(), web: Web = Web()) =
        runBlocking { ContentResolverDownloader(context, downloads, setOf(web)).retrieve(WebContentDownload(url, "agent", disposition, type)) }

    @Test
    fun theDispositionNamesTheFileAndItsEncodedFormWins() {
        val url = "https://files.example/dl/42"
        // The encoded filename* wins over filename: the UTF-8 percent escapes are decoded and the
        // plus sign stays literal.
        assertEquals(DownloadResult.SuccessResult("отчёт+1.pdf"),
            save(url, "attachment; filename=\"plain.pdf\"; filename*=UTF-8''%D0%BE%D1%82%D1%87%D1%91%D1%82+1.pdf", "application/pdf"))
        // At this point the stream holds only the first save's four bytes; later saves append
        // theirs.
        assertEquals("file", written.toString("UTF-8"))
        // The slash becomes an underscore and the backslash-escaped quotes are unescaped.
        assertEquals(DownloadResult.SuccessResult("a_b \"c\".txt"), save(url, "attachment; filename=\"a/b \\\"c\\\".txt\"", null))
        assertEquals(DownloadResult.SuccessResult("it's.txt"), save(url, "attachment; filename='it\\'s.txt'", null))
        // A filename* with an unknown charset is dropped in favour of the plain filename.
        assertEquals(DownloadResult.SuccessResult("fallback.txt"), save(url, "attachment; filename*=bogus''x; filename=fallback.txt", null))
    }

    @Test
    fun withoutAUsableDispositionTheNameComesFromTheAddressAndType() {
        // An inline disposition's name is ignored; the last path segment takes the extension of
        // the type.
        assertEquals(DownloadResult.SuccessResult("report.pdf"), save("https://files.example/dl/report", "inline; filename=x.txt", "application/pdf"))
        assertEquals(DownloadResult.SuccessResult("photo.png"), save("https://files.example/photo.png", null, "IMAGE/PNG"))
        // A known extension that differs from the type gets the type's extension appended, while
        // the unknown q9z below is kept as is. Octet-stream adds no extension.
        assertEquals(DownloadResult.SuccessResult("a.txt.png"), save("https://files.example/a.txt", "attachment", "image/png"))
        assertEquals(DownloadResult.SuccessResult("data.q9z"), save("https://files.example/data.q9z", null, "image/png"))
        assertEquals(DownloadResult.SuccessResult("blob"), save("https://files.example/blob", null, "application/octet-stream"))
        // An empty last segment falls back to downloadfile. The type is matched after trimming,
        // and, as shown above, regardless of case.
        assertEquals(DownloadResult.SuccessResult("downloadfile.pdf"), save("https://files.example/", null, " application/pdf "))
    }

    @Test
    fun anAddressNoOneTakesNoDownloadUriOrAFailedWriteIsAnError() {
        // The ftp address finds no delegate, so no download address is even requested.
        assertEquals(DownloadResult.ErrorResult.INSTANCE, save("ftp://files.example/a.pdf", null, null))
        assertEquals(emptyList<String>(), names)
        assertEquals(DownloadResult.ErrorResult.INSTANCE, save("https://files.example/a.pdf", null, null, downloads = Downloads(refuse = true)))
        assertEquals(DownloadResult.ErrorResult.INSTANCE, save("https://files.example/a.pdf", null, null, web = Web(fail = true)))
        // The refused address and the failed write each asked for a.pdf before failing.
        assertEquals(listOf("a.pdf", "a.pdf"), names)
    }
}
