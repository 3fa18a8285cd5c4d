/*
 * Streams a source to the server in blocks and emits the running block count to a flow collector
 * each time a block is accepted. Bytes are pulled from the buffered input into a staging buffer,
 * copied out as one block, wrapped into a chunk request, and sent under a connection-aware
 * cooldown until accepted. The caller-owned counter is shared state: it is passed to each chunk
 * request and advances only when a block is accepted or already stored. The input is closed on
 * every exit.
 */
package upload

import app.cooldown.ConnectionAwareCooldown
import errors.ErrorCode
import app.retry.FixedDelayRetryPolicy
import app.support.RestErrorException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import net.calrarex.mail.data.model.file.FileUpload
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.Source
import okio.buffer
import javax.crypto.AEADBadTagException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * Returns normally when the input and staging buffer are both empty or the coroutine stops being
 * active; a failure result ends it with RestErrorException.
 */
internal suspend fun FlowCollector<Long>.performUpload(
    source: Source,
    skipBytes: Long,
    fileUpload: FileUpload,
    fileUploader: ChunkUploadClient,
    blockSize: Long,
    uploadCounter: Ref.LongRef,
    uploadStep: ConnectionAwareCooldown
) {
    val exceptionTypes = arrayOf<KClass<out Throwable>>(
        AEADBadTagException::class
    )
    val input = source.buffer()
    try {
        // Skipped bytes are never sent and do not advance the counter.
        input.skip(skipBytes)
        val buffer = Buffer()
        while (coroutineContext.isActive) {
            // Leftover staged bytes keep the loop going even after the input is exhausted.
            if (input.exhausted() && buffer.size <= 0L) {
                break
            }
            var totalSkipped = 0L
            var done = false
            // Each read may return up to blockSize bytes, so staging can overshoot one block: with
            // blockSize 10000 and two 8192-byte reads it holds 16384, and 6384 wait for the next
            // pass. A read of -1 or 0 stops filling.
            while (!done && totalSkipped < fileUpload.blockSize) {
                val skipped = input.read(buffer, fileUpload.blockSize)
                if (skipped > 0L) {
                    totalSkipped += skipped
                } else {
                    done = true
                }
            }
            // At the end of the input the block may be shorter than blockSize.
            val bytesToRead = minOf(buffer.size, fileUpload.blockSize).toInt()
            val data = ByteArray(bytesToRead)
            var offset = 0
            while (!buffer.exhausted() && offset < bytesToRead) {
                val read = buffer.read(data, offset, bytesToRead - offset)
                if (read >= 0) {
                    offset += read
                }
            }
            val blockBody = data.toRequestBody()
            val request = ChunkUploadClient.buildChunkRequest(
                fileUploader,
                blockSize,
                fileUpload,
                blockBody,
                uploadCounter.element
            )
            // Set from inside the fold callbacks to end the retry loop.
            val doneFlag = Ref.BooleanRef()
            // Retry the current block until it is accepted or the coroutine is no longer active.
            while (coroutineContext.isActive && !doneFlag.element) {
                uploadStep.awaitCooldown()
                val result = try {
                    // Any exception thrown here is swallowed; it starts the cooldown delay, and
                    // the same request is sent again on the next pass.
                    fileUploader.execute(request, fileUploader.lazyUploadClient.value)
                } catch (e: Throwable) {
                    uploadStep.startDelayJob()
                    null
                }
                when (result) {
                    // Every failure result except an existing block ends the whole upload with
                    // RestErrorException; fatal codes skip starting the delay first.
                    null -> {}
                    else -> result.fold(
                        onSuccess = {
                            uploadCounter.element += 1L
                            emit(uploadCounter.element)
                            uploadStep.cancelAll()
                            doneFlag.element = true
                        },
                        onFailure = { errorEntity ->
                            errorEntity.toString()
                            when (errorEntity.errorType) {
                                // The block count advances exactly as on success; return@fold
                                // skips the throw below.
                                ErrorCode.UPLOAD_BLOCK_EXISTS -> {
                                    // The server already has this block: treat it as uploaded.
                                    uploadCounter.element += 1L
                                    emit(uploadCounter.element)
                                    uploadStep.cancelAll()
                                    doneFlag.element = true
                                    return@fold
                                }
                                in UploadFatalErrors.errorCodes -> {}
                                else -> uploadStep.startDelayJob()
                            }
                            throw RestErrorException(errorEntity)
                        }
                    )
                }
            }
        }
    } finally {
        // Runs on completion, error and cancellation alike, passing AEADBadTagException to
        // closeIgnoring as the type to ignore on close.
        FixedDelayRetryPolicy.closeIgnoring(input, *exceptionTypes)
    }
}
