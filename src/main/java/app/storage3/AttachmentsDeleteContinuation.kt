/*
 * Turns four include flags into a list of file categories and hands that list to the attachment
 * repository's messageRemove in one call. Callers from Java use the extra constructor and pass an
 * unused completion slot.
 */
package app.storage3

import kotlin.coroutines.Continuation
import media.classify.FileCategory
import app.storage3.AttachmentSettingObserver as StorageAttachmentsDeleteUseCase

class AttachmentsDeleteContinuation(
    private val useCase: StorageAttachmentsDeleteUseCase,
    private val includeImages: Boolean,
    private val includeVideo: Boolean,
    private val includeDocuments: Boolean,
    private val includeOther: Boolean,
) : suspend () -> Unit {
    /**
     * The form Java callers use, with the completion slot of a compiled suspend lambda; it is
     * left null and not used.
     */
    constructor(
        useCase: StorageAttachmentsDeleteUseCase,
        includeImages: Boolean,
        includeVideo: Boolean,
        includeDocuments: Boolean,
        includeOther: Boolean,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(useCase, includeImages, includeVideo, includeDocuments, includeOther)

    override
    suspend operator fun invoke() {
        val source = useCase.attachmentRepository
        // Categories are added in a fixed order: images, video, documents, other. For example,
        // includeImages and includeOther set gives [IMAGE, OTHER]. With every flag false, an empty
        // list is still passed to messageRemove.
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
        source.messageRemove(types)
    }
}
