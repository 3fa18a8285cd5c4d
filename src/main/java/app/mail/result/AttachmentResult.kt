package app.mail.result

import android.net.Uri
import app.file2.FileAttributesData

/** What the attachment steps of a draft prepare before they write. */
object AttachmentResult {

    /**
     * The imported files by uri, the name tokens of the listed attachments, and the draft's plain
     * body with its search terms (null without an HTML body).
     */
    data class PrepareData(
        val fileAttributesMap: Map<Uri, FileAttributesData>,
        val nameTokenSetMap: Map<Uri, Set<String>>,
        val plainBody: String?,
        val tokenizedBody: String?
    )
}
