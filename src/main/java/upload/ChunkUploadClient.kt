/*
 * Talks to the server's block-upload API for draft attachments over OkHttp, using Moshi adapters
 * for the JSON bodies. createUpload posts a create request, tries again after thrown errors, and
 * turns the response into a FileUpload whose endpoints the later calls use. checkUpload posts to
 * the upload's get URL to learn whether the server still has it. observeUpload returns a flow that
 * hands the source, a byte offset and a retry helper to performUpload, and buildChunkRequest forms
 * the POST for one block. Each request is tagged with its account id.
 */
package upload

import okio.Source
import network.await
import app.core.util.mapBranching
import app.cooldown.ConnectionAwareCooldownFactory
import http.toRequestBody
import app.factory3.RequestTag
import app.api.ApiResult
import hashing.Hashing
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import errors.ErrorCode
import app.support.RestErrorException
import kotlin.jvm.internal.Ref
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.file.upload.entity.UploadCreateEntity
import net.calrarex.mail.data.file.upload.entity.UploadNextBlockEntity
import net.calrarex.mail.data.model.file.Endpoints
import net.calrarex.mail.data.util.EmptyJsonObject
import service.DataPreload
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.calrarex.mail.data.file.upload.entity.UploadCreateBody
import net.calrarex.mail.data.file.upload.entity.UploadGetBody
import net.calrarex.mail.data.model.file.FileUpload
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class ChunkUploadClient(
    val config: DataPreload,
    @JvmField
    val httpClient: Moshi,
    val requestFactory: OkHttpClient,
    val retryPolicy: ConnectionAwareCooldownFactory,
) : UploadRepository {
    /**
     * Adapters are built on first use and then reused, and this one writes the create request
     * body.
     */
    private val lazyClient = lazy {
        httpClient.adapter(UploadCreateBody::class.java)
    }

    /**
     * Parses the create response that createUpload turns into a FileUpload.
     */
    private val lazyDraftClient = lazy {
        httpClient.adapter(UploadCreateEntity::class.java)
    }

    private val lazyGetClient = lazy {
        httpClient.adapter(UploadGetBody::class.java)
    }

    private val lazyCreateClient = lazy {
        httpClient.adapter(UploadCreateEntity::class.java)
    }

    internal val lazyUploadClient = lazy {
        httpClient.adapter(UploadNextBlockEntity::class.java)
    }

    /**
     * Parses a successful status check, whose body the caller never reads beyond success.
     */
    private val lazyStatusClient = lazy {
        httpClient.adapter(EmptyJsonObject::class.java)
    }

    /**
     * Parses the error body of every call made through execute.
     */
    private val lazyBlockClient = lazy {
        httpClient.adapter(ErrorEntity::class.java)
    }

    override suspend fun observeUpload(
        accountId: Long,
        upload: FileUpload,
        chunkFlow: Source,
        totalBlocks: Long
    ): Flow<Long> {
        // Seeds the mutable LongRef handed to performUpload, so it starts at totalBlocks.
        var counter = totalBlocks

        // Sent as skipBytes; for example, with blockSize 8192 and totalBlocks 3 this is 24576.
        val totalBytes = upload.blockSize * totalBlocks

        // Built from the context of the coroutine that calls observeUpload, not the one that later
        // collects the flow, so the retry helper's jobs belong to the caller.
        val scope = CoroutineScope(coroutineContext)

        val retry = retryPolicy.create(scope, 1, 1, 5000L, 5000L, 2.0F)

        // Nothing is sent until collection, and each collection runs performUpload again with a
        // new LongRef but the same retry helper.
        return flow {
            performUpload(
                source = chunkFlow,
                skipBytes = totalBytes,
                fileUpload = upload,
                fileUploader = this@ChunkUploadClient,
                blockSize = accountId,
                uploadCounter = Ref.LongRef().apply { element = counter },
                uploadStep = retry,
            )
        }
    }

    override suspend fun createUpload(
        accountId: Long,
        draftId: Long,
        isInline: Boolean,
        name: String,
        size: Long,
        hash: String
    ): ApiResult<FileUpload, ErrorEntity> {
        // Asks for blocks of 8L * 1024L = 8192 bytes and sends the draft id hashed, but the
        // FileUpload takes its blockSize from the response.
        val body = lazyClient.value.toRequestBody(
            UploadCreateBody(
                draftTarget = UploadCreateBody.DraftTarget(
                    id = Hashing.hash(draftId),
                    isInline = isInline
                ),
                name = name,
                size = size,
                blockSize = 8L * 1024L,
                sha1Checksum = hash
            )
        )

        // Attaches the account id as a RequestTag keyed by its class.
        val request = Request.Builder()
            .url("https://mail.example/api/mail/draft/attachment/blockupload/create")
            .tag(RequestTag::class.java, RequestTag(accountId))
            .post(body)
            .build()

        val retry = retryPolicy.create(CoroutineScope(coroutineContext), 1, 1, 5000L, 5000L, 2.0F)

        // Repeats until a non-null result arrives; a thrown error backs off before the next attempt.
        while (true) {
            // Waits out any delay started by a failed attempt before sending again.
            retry.awaitCooldown()

            val result = try {
                // On success, the created upload and its endpoints (get, upload, remove) become a
                // FileUpload; an error body is handed back as it is.
                execute(request, lazyDraftClient.value).fold(
                    { entity ->
                        ApiResult.success(
                            FileUpload(
                                entity.id, entity.blockSize, entity.expireTime,
                                Endpoints(entity.endpoints.getUrl, entity.endpoints.uploadUrl, entity.endpoints.removeUrl)
                            )
                        )
                    },
                    { error -> ApiResult.error(error) }
                )
            } catch (error: Throwable) {
                // Only a thrown exception leads to another attempt, while an error body ends the
                // loop as an error result.
                retry.startDelayJob()
                null
            }

            if (result != null) {
                return result
            }
        }
    }

    override suspend fun checkUpload(accountId: Long, upload: FileUpload): Boolean {
        val request = Request.Builder()
            .url(upload.endpoints.url)
            .tag(RequestTag::class.java, RequestTag(accountId))
            .post(lazyGetClient.value.toRequestBody(UploadGetBody(upload.id)))
            .build()

        // Only UPLOAD_NOT_FOUND gives false; any other error body is thrown. Exceptions from the
        // call are not caught here and reach the caller.
        return execute(request, lazyStatusClient.value).fold(
            { true },
            { error ->
                if (error.errorType != ErrorCode.UPLOAD_NOT_FOUND) {
                    throw RestErrorException(error)
                }
                false
            }
        )
    }

    /**
     * Shared by createUpload and checkUpload, it gives either the parsed body of type T or the
     * parsed ErrorEntity.
     */
    suspend fun <T : Any> execute(request: Request, adapter: JsonAdapter<T>): ApiResult<T, ErrorEntity> {
        val response = requestFactory.newCall(request).await()

        // Parses both success and error bodies. The error shape is ErrorEntity.
        return ApiResult.mapBranching(response, adapter, lazyBlockClient.value)
    }

    companion object {
        fun buildChunkRequest(
            client: ChunkUploadClient,
            accountId: Long,
            upload: FileUpload,
            chunkBody: RequestBody,
            blockIndex: Long
        ): Request {
            // The block index and upload id are appended as query parameters, so index 3 gives
            // uploadUrl?index=3&id=<upload id>, and toHttpUrl throws if uploadUrl is not a valid
            // HTTP URL.
            val requestUrl = upload.endpoints.uploadUrl.toHttpUrl().newBuilder()
                .addQueryParameter("index", blockIndex.toString())
                .addQueryParameter("id", upload.id)
                .build()

            return Request.Builder()
                .url(requestUrl)
                .tag(RequestTag::class.java, RequestTag(accountId))
                .post(chunkBody)
                .build()
        }
    }
}
