package data.file.publish

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.IOException

/**
 * Publishes downloads in the shared Downloads collection: through MediaStore from Android 10, and
 * as a new file in the public Downloads directory before that (WRITE_EXTERNAL_STORAGE up to 28).
 */
class MediaStoreDownloadSink(private val context: Context) : DownloadSink {

    override fun createDownloadUri(filename: String): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // MediaStore gives a taken name a numbered one itself.
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            return context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        }
        @Suppress("DEPRECATION")
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!directory.isDirectory && !directory.mkdirs()) {
            return null
        }
        // An existing file is kept: the new one is named like "a (1).txt".
        val dot = filename.lastIndexOf('.').takeIf { it > 0 } ?: filename.length
        var file = File(directory, filename)
        var number = 1
        try {
            while (!file.createNewFile()) {
                file = File(directory, filename.substring(0, dot) + " (" + number++ + ")" + filename.substring(dot))
            }
        } catch (e: IOException) {
            return null
        }
        return Uri.fromFile(file)
    }
}
