/*
 * Sums the sizes of queued uploads per file category for the given accounts. Upload entries are
 * fetched for the account ids, and each entry's account name is classified by the file store. The
 * entry's size is then added to one of four totals, which are returned as UsedSpaceAttachments.
 */
package app.mail.facade

import media.classify.FileCategory
import app.model2.UsedSpaceAttachments
import app.mail.data.FileChangeEvent

class AttachmentSizeSumCollector(private val facade: AttachmentSyncRepository) {
    suspend operator fun invoke(
        accounts: HashMap<Long, String>,
        event: FileChangeEvent?
    ): UsedSpaceAttachments {
        val entries = facade.uploadQueue.yieldUploads(accounts.keys)
        var imagesSize = 0L
        var videoSize = 0L
        var documentsSize = 0L
        var archivesSize = 0L
        for (entry in entries) {
            // Entries with zero or negative size are skipped before the name lookup, so they never
            // affect any total.
            if (entry.size <= 0) {
                continue
            }
            // getValue throws NoSuchElementException if entry.id is not a key in accounts.
            val name = accounts.getValue(entry.id)
            // Categories other than these four hit the empty else branch and are not counted:
            // entries of 100 and 50 classified as Images plus 30 in another category give
            // imagesSize 150.
            when (facade.fileStore.categoryOf(name)) {
                FileCategory.Images -> imagesSize += entry.size
                FileCategory.Videos -> videoSize += entry.size
                FileCategory.Documents -> documentsSize += entry.size
                FileCategory.Archives -> archivesSize += entry.size
                else -> {}
            }
        }
        return UsedSpaceAttachments(
            imagesSize,
            videoSize,
            documentsSize,
            archivesSize
        )
    }
}
