package upload

import okio.Source
import app.api.await
import app.core.util.mapBranching
import app.cooldown.RetryPolicy
import app.json.toJsonBody
import app.network.AccountTag
import app.api.ApiResult
import app.util.amlId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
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
    val httpClient: Moshi,
    val requestFactory: OkHttpClient,
    val retryPolicy: RetryPolicy,
) : UploadRepository {
    /**
     * Each adapter is built from Moshi on first use only and then reused.
     */
    private val lazyClient = lazy {
        httpClient.adapter(UploadCreateBody::class.java)
    }

    private val lazyDraftClient = lazy {
        httpClient.adapter(UploadCreateResult::class.java)
    }

    private val lazyGetClient = lazy {
        httpClient.adapter(UploadGetBody::class.java)
    }

    private val lazyCreateClient = lazy {
        httpClient.adapter(UploadCreateResult::class.java)
    }

    private val lazyUploadClient = lazy {
        httpClient.adapter(UploadGetResult::class.java)
    }

    private val lazyStatusClient = lazy {
        httpClient.adapter(UploadAddResult::class.java)
    }

    /**
     * Used as the error-body adapter when parsing every response in execute.
     */
    private val lazyBlockClient = lazy {
        httpClient.adapter(UploadBlockResult::class.java)
    }

    override suspend fun observeUpload(
        accountId: Long,
        upload: FileUpload,
        chunkFlow: Source,
        totalBlocks: Long
    ): Flow<Any?> {
        var counter = totalBlocks

        // For example, 8192-byte blocks times 3 blocks gives 24576 expected bytes.
        val totalBytes = upload.blockSize * totalBlocks

        // Retry timing is bound to the caller's coroutine context, not to the returned flow's
        // collector.
        val scope = CoroutineScope(coroutineContext)

        val retry = retryPolicy.create(scope, 1, 1, 5000L, 5000L, 2.0F)

        return flow {
            chunkFlow.performUpload(
                totalBytes = totalBytes,
                counter = counter,
                retry = retry,
                upload = upload,
                client = this@ChunkUploadClient,
                accountId = accountId,
            )
        }
    }

    override suspend fun insertUpload(
        accountId: Long,
        draftId: Long,
        isInline: Boolean,
        name: String,
        size: Long,
        hash: String
    ): ApiResult<*, *> {
        val body = lazyClient.value.toJsonBody(
            UploadCreateBody(
                draft = UploadCreateBody.DraftTarget(
                    id = draftId.amlId,
                    multipart = isInline
                ),
                name = name,
                size = size,
                blockSize = 8L * 1024L,
                sha1 = hash
            )
        )

        val request = Request.Builder()
            .url("https://mail.example/api/mail/draft/attachment/blockupload/create")
            .tag(AccountTag(accountId))
            .post(body)
            .build()

        // Same retry settings as observeUpload: 5000 ms delays with a 2.0 factor.
        val retry = retryPolicy.create(CoroutineScope(coroutineContext), 1, 1, 5000L, 5000L, 2.0F)

        // Repeats until a non-null result arrives; a thrown error backs off before the next attempt.
        while (true) {
            // Called before every attempt, including the first.
            retry.beforeAttempt()

            val result = try {
                // On success, the returned attachment URL is converted to upload endpoints.
                execute(request, lazyDraftClient.value).fold(
                    { response -> ApiResult.success(response.result.attach.url.asUploadEndpoints()) },
                    { null }
                )
            } catch (error: Throwable) {
                // Only thrown errors trigger the backoff here.
                retry.afterFailure()
                null
            }

            if (result != null) {
                return result
            }
        }
    }

    override suspend fun addUpload(accountId: Long, upload: FileUpload): UploadAddResult? {
        val request = Request.Builder()
            .url(upload.endpoints.createUrl)
            .tag(AccountTag(accountId))
            .post(lazyGetClient.value.toJsonBody(UploadGetBody(id = upload.id)))
            .build()

        // An error result becomes null. Exceptions from the call are not caught here and reach the
        // caller.
        return execute(request, lazyStatusClient.value).fold(
            { response -> response },
            { null }
        )
    }

    suspend fun <T> execute(request: Request, adapter: JsonAdapter<T>): ApiResult<T, UploadBlockResult> {
        val response = requestFactory.newCall(request).await()

        // Parses both success and error bodies. The error shape uses UploadBlockResult.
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
            // toHttpUrl throws if the endpoint URL is malformed. Block index and upload id are
            // added as query parameters.
            val requestUrl = upload.endpoints.url.toHttpUrl().newBuilder()
                .addQueryParameter("index", blockIndex.toString())
                .addQueryParameter("id", upload.id)
                .build()

            return Request.Builder()
                .url(requestUrl)
                .tag(AccountTag(accountId))
                .post(chunkBody)
                .build()
        }
    }
}
