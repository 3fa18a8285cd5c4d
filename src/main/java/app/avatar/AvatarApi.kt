/*
 * Builds and sends avatar requests over the shared OkHttp client. Each own or contact lookup turns
 * a path and query into a URL, issues a HEAD or GET, and hands the response to parseResponse.
 * setConfig posts a serialized body and leaves the mapping to ApiResult.mapBranching. Serializers
 * are created lazily from the one Moshi instance and reused across calls. A non-success response
 * in the lookup paths becomes an ApiErrorException, and a 204 yields null.
 */
package app.avatar

import network.await
import com.squareup.moshi.Moshi
import app.api.ApiResult
import exceptions.ApiErrorException
import app.core.util.mapBranching
import errors.ErrorCode
import http.toRequestBody
import network.await
import app.core.util.parseJsonBody
import avatar.AvatarConfigSetBody
import avatar.AvatarSize
import service.DataPreload
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter
import net.calrarex.mail.data.rest.avatar.entity.AvatarConfigEntity
import net.calrarex.mail.data.rest.avatar.entity.AvatarConfigGetBodyJsonAdapter
import net.calrarex.mail.data.util.EmptyJsonObjectJsonAdapter
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.HttpUrl.Companion.toHttpUrl

class AvatarApi(public val config: DataPreload, @JvmField public val json: Moshi, public val client: OkHttpClient) : AvatarRequestHandler {
    init {
        lazy { AvatarConfigGetBodyJsonAdapter(json) }
        lazy { EmptyJsonObjectJsonAdapter(json) }
    }

    /**
     * Created on first access, so no Moshi adapter lookup happens until a config is first set.
     */
    public val requestSerializer = lazy { json.adapter(AvatarConfigSetBody::class.java) }
    private val responseSerializer = lazy { json.adapter(AvatarConfigEntity::class.java) }
    private val errorSerializer = lazy { ErrorEntityJsonAdapter(json) }

    /**
     * HEAD variant of getOwnAvatar with the same URL, so the caller can probe for the image
     * without receiving its body.
     */
    override suspend fun checkOwnAvatar(size: AvatarSize, account: String): Any? {
        val baseUrl = buildAvatarUrl("/image/me")
        val queryBuilder = baseUrl.toHttpUrl().newBuilder()
        // setQueryParameter replaces any existing dim value and addQueryParameter appends; on a
        // base URL with no query, both give one parameter each, e.g.
        // ?dim=<size>&account=<account>.
        queryBuilder.setQueryParameter("dim", size.value)
        queryBuilder.addQueryParameter("account", account)
        return executeHead(queryBuilder.build())
    }

    override suspend fun getOwnAvatar(size: AvatarSize, account: String): Any? {
        val baseUrl = buildAvatarUrl("/image/me")
        val queryBuilder = baseUrl.toHttpUrl().newBuilder()
        queryBuilder.setQueryParameter("dim", size.value)
        queryBuilder.addQueryParameter("account", account)
        return executeGet(queryBuilder.build())
    }

    override suspend fun checkContactAvatar(size: AvatarSize, email: String): Any? {
        val baseUrl = buildAvatarUrl("/image/contact")
        val queryBuilder = baseUrl.toHttpUrl().newBuilder()
        queryBuilder.setQueryParameter("dim", size.value)
        queryBuilder.addQueryParameter("email", email)
        return executeHead(queryBuilder.build())
    }

    override suspend fun getContactAvatar(size: AvatarSize, email: String): Any? {
        val baseUrl = buildAvatarUrl("/image/contact")
        val queryBuilder = baseUrl.toHttpUrl().newBuilder()
        queryBuilder.setQueryParameter("dim", size.value)
        queryBuilder.addQueryParameter("email", email)
        return executeGet(queryBuilder.build())
    }

    override suspend fun setConfig(params: AvatarConfigSetBody): Any? {
        val builder = Request.Builder()
        builder.url(buildAvatarUrl("/api/config/set"))
        builder.method("POST", requestSerializer.value.toRequestBody(params))
        val request = builder.build()
        // await suspends until the call completes, and the response goes to mapBranching unread,
        // so decoding of both success and error is decided there.
        val response = client.newCall(request).await()
        return ApiResult.mapBranching(response, responseSerializer.value, errorSerializer.value)
    }

    /**
     * Every endpoint shares one host, and subPath must start with a slash because it is joined by
     * plain concatenation.
     */
    private fun buildAvatarUrl(subPath: String): String {
        return "https://avatar.mail.example" + subPath
    }

    private suspend fun parseResponse(response: Response, selector: (Response) -> Any?): Any? {
        // Success means a 2xx code; only then is the selector applied.
        if (response.isSuccessful) {
            // 204 No Content carries nothing to select from
            if (response.code == 204) {
                return null
            }
            return selector(response)
        }
        // An unparseable error body falls back to UNKNOWN, so any non-2xx response ends in
        // ApiErrorException rather than a parse failure.
        val entity = try {
            response.parseJsonBody(errorSerializer.value)
        } catch (e: Throwable) {
            ErrorEntity(ErrorCode.UNKNOWN)
        }
        throw ApiErrorException(entity)
    }

    private suspend fun executeGet(url: HttpUrl): Any? {
        val builder = Request.Builder()
        builder.url(url)
        builder.method("GET", null)
        val request = builder.build()
        val response = client.newCall(request).await()
        // The two executors differ only in HTTP method and selector, and a 204 never reaches
        // either selector.
        return parseResponse(response, MappingFunction(0))
    }

    private suspend fun executeHead(url: HttpUrl): Any? {
        val builder = Request.Builder()
        builder.url(url)
        builder.method("HEAD", null)
        val request = builder.build()
        val response = client.newCall(request).await()
        return parseResponse(response, EnumMappingFunction(0))
    }
}
