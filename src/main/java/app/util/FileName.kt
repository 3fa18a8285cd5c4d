package app.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * The display name the content provider gives for [uri], or its last path segment when the
 * provider has none; null when neither is known.
 */
fun fileName(context: Context, uri: Uri): String? {
    val displayName = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        }
    return displayName ?: uri.lastPathSegment
}
