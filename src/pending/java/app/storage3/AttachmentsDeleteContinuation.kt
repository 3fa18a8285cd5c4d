package app.storage3

import media.classify.FileCategory
import app.storage3.AttachmentSettingObserver as StorageAttachmentsDeleteUseCase

/**
 * Deletes attachments of the media types whose flags are set.
 */
class AttachmentsDeleteContinuation(
    private val useCase: StorageAttachmentsDeleteUseCase,
    private val includeImages: Boolean,
    private val includeVideo: Boolean,
    private val includeDocuments: Boolean,
    private val includeOther: Boolean,
) {
    suspend operator fun invoke() {
        val source = useCase.attachmentRepository
        val types = buildList {
            if (includeImages) {
                add(FileCategory.IMAGE)
            }
            if (includeVideo) {
                add(FileCategory.VIDEO)
            }
            if (includeDocuments) {
                add(FileCategory.DOCUMENT)
            }
            if (includeOther) {
                add(FileCategory.OTHER)
            }
        }
        // Called even when no flag is set, so the type list can be empty.
        source.messageRemove(types)
    }
}
