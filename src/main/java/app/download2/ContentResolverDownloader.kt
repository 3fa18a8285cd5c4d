/*
 * Saves a web download into a file created through a DownloadSink, using the first handler that
 * accepts the URL to stream bytes into a ContentResolver output stream. The file name comes from
 * the Content-Disposition header when it yields one, otherwise from the URL's last path segment
 * plus an extension matched to the MIME type.
 */
package app.download2

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import data.file.publish.DownloadSink
import okio.sink
import web.download.DownloadResult
import web.download.WebContentDownload
import java.io.FileNotFoundException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale
import java.util.regex.Pattern

internal class ContentResolverDownloader(
    private val context: Context,
    private val fileStore: DownloadSink,
    private val handlers: Set<@JvmSuppressWildcards WebContentDownloaderDelegate>
) : ContentRetriever {
    override suspend fun retrieve(request: WebContentDownload): DownloadResult {
        val url = request.url
        // If no handler accepts the URL, the result is an error and no file is created.
        val handler = handlers.find { it.isDataUrl(url) } ?: return DownloadResult.ErrorResult.INSTANCE

        val filename = request.contentDisposition
            ?.getFilenameFromContentDisposition()
            ?: getFilenameFromURL(url, request.mimeType)
        val uri = fileStore.createDownloadUri(filename) ?: return DownloadResult.ErrorResult.INSTANCE
        val output = context.contentResolver.openOutputStream(uri) ?: throw FileNotFoundException()
        val sink = output.sink()
        // use closes the sink, and with it the output stream, whether the handler succeeds or
        // throws; any Throwable from the handler becomes an error result.
        return sink.use {
            try {
                handler.download(url, it)
                DownloadResult.SuccessResult(filename)
            } catch (ex: Throwable) {
                DownloadResult.ErrorResult.INSTANCE
            }
        }
    }
}

// Content-Disposition parameters: 1 the name, then the value single-quoted (2), double-quoted (3)
// or unquoted (4).
private val DISPOSITION_PATTERN: Pattern = Pattern.compile(
    "\\s*(\\S+?)\\s*=\\s*(?:'((?:[^'\\\\]|\\\\.)*)'|\"((?:[^\"\\\\]|\\\\.)*)\"|([^'\"][^;\\s]*))\\s*;?"
)

// Percent-encodes each '+' in the given charset, so URLDecoder keeps it instead of making a space.
private fun encodePlusCharacters(content: String, encoding: String): String {
    // Charset.encode gives the bytes of '+' in that charset, so in UTF-8 each '+' becomes "%2B".
    val bytes = Charset.forName(encoding).encode("+")
    val encoded = StringBuilder()
    while (bytes.hasRemaining()) {
        encoded.append(String.format("%%%02X", bytes.get()))
    }
    return content.replace("+", encoded.toString())
}

// Reads the file name from an attachment Content-Disposition; "filename*" wins over "filename".
private fun String.getFilenameFromContentDisposition(): String? {
    val parts = trim().split(";", limit = 2)
    // A header with no parameters, or of type inline, gives no name; "attachment; filename=a.txt"
    // splits into "attachment" and " filename=a.txt".
    val name: String? = if (parts.size < 2 || "inline".equals(parts[0].trim(), ignoreCase = true)) {
        null
    } else {
        val matcher = DISPOSITION_PATTERN.matcher(parts[1])
        var encodedName: String? = null
        var plainName: String? = null
        while (matcher.find()) {
            val key = matcher.group(1)
            val value = when {
                // In quoted values each backslash escape is reduced to the escaped character.
                matcher.group(2) != null -> matcher.group(2)?.replace(Regex("\\\\(.)"), "\$1")
                matcher.group(3) != null -> matcher.group(3)?.replace(Regex("\\\\(.)"), "\$1")
                else -> matcher.group(4)
            }
            if (key == null || value == null) continue
            if ("filename*".equals(key, ignoreCase = true)) {
                // Each filename* resets the decoded name, so a later undecodable one discards an
                // earlier success.
                encodedName = null
                // filename* has the form charset'language'value, for example UTF-8''a%20b.txt,
                // which decodes to "a b.txt"; fewer than three fields, an unknown charset or a bad
                // escape leaves no decoded name.
                val fields = value.split("'", limit = 3)
                if (fields.size >= 3) {
                    val charset = fields[0]
                    try {
                        encodedName = URLDecoder.decode(encodePlusCharacters(fields[2], charset), charset)
                    } catch (e: RuntimeException) {
                    } catch (e: UnsupportedEncodingException) {
                    }
                }
            } else if ("filename".equals(key, ignoreCase = true)) {
                plainName = value
            }
        }
        encodedName ?: plainName
    }
    // Slashes become underscores, so the name stays a single path segment.
    return name?.replace("/", "_")
}

// Uses the last URL path segment and appends an extension matching the MIME type when needed.
private fun getFilenameFromURL(url: String, mimeType: String?): String {
    // A URL with no path segment falls back to downloadfile.
    val filename = Uri.parse(url)?.lastPathSegment?.replace("/", "_") ?: "downloadfile"
    if (filename.indexOf('.') >= 0) {
        if (mimeType == null) return filename
        val typeFromExtension = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(filename.substring(filename.lastIndexOf('.') + 1))
        // An existing extension is kept when MimeTypeMap does not know it or it agrees with the
        // given type; report.pdf with text/html becomes report.pdf.html.
        if (typeFromExtension == null || typeFromExtension.equals(mimeType, ignoreCase = true)) {
            return filename
        }
    }
    var extension = ""
    if (mimeType != null) {
        val normalizedType = mimeType.trim().lowercase(Locale.ROOT)
        // application/octet-stream adds no extension, and neither does a type that MimeTypeMap
        // cannot map.
        if (normalizedType != "application/octet-stream") {
            val extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(normalizedType)
            if (extensionFromMimeType != null) {
                extension = ".$extensionFromMimeType"
            }
        }
    }
    return filename + extension
}
