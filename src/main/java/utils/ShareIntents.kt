package utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.format2.FormattedText

object ShareIntents {
    /**
     * Opens the system chooser to send [uris] with [mimeType]; one uri goes as ACTION_SEND,
     * several as ACTION_SEND_MULTIPLE. [title] is the chooser's title.
     */
    @JvmStatic
    fun shareFiles(context: Context, uris: List<*>, mimeType: String, title: FormattedText) {
        val streams = ArrayList<Uri>(uris.filterIsInstance<Uri>())
        val intent = if (streams.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, streams[0])
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams)
        }
        intent.type = mimeType
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, title.format(context, emptyList())))
    }
}
