package data.file.publish

import android.net.Uri

/**
 * Where downloaded files are published.
 */
interface DownloadSink {
    /** A new, writable content Uri for [filename] in the downloads, or null when none can be made. */
    fun createDownloadUri(filename: String): Uri?
}
