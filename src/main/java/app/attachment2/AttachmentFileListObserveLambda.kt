/*
 * Collects the attachment file list flow that the owner's repository gives for a category and an
 * optional attachment id, and passes each emitted list to the selection updater on the context of
 * a separate scope. The suspend lambda keeps running until the flow completes or its coroutine is
 * cancelled.
 */
package app.attachment2

import app.filelist.SelectionUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import media.classify.FileCategory

class AttachmentFileListObserveLambda(
    private val owner: AttachmentListUseCase,
    private val folder: FileCategory,
    private val attachmentId: Long?,
    private val attachmentsFilter: CoroutineScope,
    private val observer: SelectionUpdater
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java caller builds: the arguments and the caller's continuation, which is unused. */
    constructor(owner: AttachmentListUseCase, folder: FileCategory, attachmentId: Long?, attachmentsFilter: CoroutineScope, observer: SelectionUpdater, continuation: Continuation<*>?) :
        this(owner, folder, attachmentId, attachmentsFilter, observer)

    override suspend fun invoke(p1: CoroutineScope) {
        owner.attachmentRepository.getCategoryAttachmentFileListFlow(
            folder, attachmentId
        ).collect(object : FlowCollector<List<Any?>> {
            override suspend fun emit(value: List<Any?>) {
                // withContext runs the updater under that scope's context for each list, and
                // collection waits for each call to return before taking the next list.
                withContext(attachmentsFilter.coroutineContext) { observer.invoke(value) }
            }
        })
    }
}
