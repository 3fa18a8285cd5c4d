package app.mail.facade

import android.net.Uri
import app.html.HtmlBody
import app.file2.FileAttributesData
import app.mail.result.AttachmentResult
import app.transfer.AttachmentSource

class AddAttachmentsFlow(
    private val items: List<AttachmentSource>?,
    private val keyedItems: Map<Long, AttachmentSource.External>?,
    private val htmlBodyContent: HtmlBody?,
    private val repository: RequestHandler,
    private val mailId: Long,
    private val attachmentId: Long
) {

    suspend fun run(): AttachmentResult.PrepareData {
        val fileDataMap = mutableMapOf<Uri, FileAttributesData>()
        val fileNameMap = mutableMapOf<Uri, Set<String>>()
        // Only external records are imported, and other sources are skipped. A null list leaves
        // both maps empty, and a repeated URI overwrites its earlier entry.
        items?.asSequence()?.filterIsInstance<AttachmentSource.External>()?.forEach { attachment ->
            val fileUri = attachment.fileUri
            fileDataMap[fileUri] = repository.fileStore.importFile(mailId, fileUri)
            fileNameMap[fileUri] = repository.textTransformer.collectTokens(fileDataMap[fileUri]!!.name)
        }
        // Attachments given by id are imported but not added to the name index
        keyedItems?.values?.forEach { attachment ->
            val fileUri = attachment.fileUri
            // This runs after the list, so a URI found in both keeps the data from this import.
            fileDataMap[fileUri] = repository.fileStore.importFile(mailId, fileUri)
        }
        // Without an HTML body, both the path map and its normalized form stay null.
        val filePathMap = htmlBodyContent?.let {
            repository.clock.transform(it.toHtml(attachmentId))
        }
        val attachmentSet: String? = filePathMap?.let {
            repository.textTransformer.normalize(it)
        }
        return AttachmentResult.PrepareData(fileDataMap, fileNameMap, filePathMap, attachmentSet)
    }
}
