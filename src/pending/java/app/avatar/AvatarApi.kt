package app.avatar

import com.squareup.moshi.Moshi
import app.api.ApiResult
import exceptions.ApiErrorException
import app.core.util.mapBranching
import errors.ErrorCode
import remote.ImnConfigRemote
import app.core.util.ErrorResourceMapper
import app.core.util.parseJsonBody
import avatar.AvatarConfigSetBody
import avatar.AvatarSize
import service.DataPreload
import net.calrarex.mail.core.rest.entity.ErrorEntity
import ri.s_2
import ri.v_2
import ri.x_2
import ri.z_2

class AvatarApi(public val config: DataPreload, public val json: Moshi, public val client: v_2) : AvatarRequestHandler {
    init {
        lazy(UnusedValueInitializer(0, this))
        lazy(UnusedFieldInitializer(0, this))
    }

    /**
     * Each serializer is built on first use rather than in the constructor.
     */
    public val requestSerializer = lazy(RequestAdapterInitializer(0, this))
    private val responseSerializer = lazy(ResponseAdapterInitializer(0, this))
    private val errorSerializer = lazy(ErrorAdapterInitializer(0, this))

    /**
     * Same URL and query as getOwnAvatar, but sent as HEAD and read through HeadResultSelector.
     */
    override suspend fun checkOwnAvatar(size: AvatarSize, account: String): Any? {
        val baseUrl = buildAvatarUrl("/image/me")
        val urlBuilder = s_2.a_2()
        urlBuilder.e(null, baseUrl)
        val queryBuilder = urlBuilder.c().f()
        queryBuilder.b("dim", size.value)
        queryBuilder.a("account", account)
        return executeHead(queryBuilder.c())
    }

    override suspend fun getOwnAvatar(size: AvatarSize, account: String): Any? {
        val baseUrl = buildAvatarUrl("/image/me")
        val urlBuilder = s_2.a_2()
        urlBuilder.e(null, baseUrl)
        val queryBuilder = urlBuilder.c().f()
        queryBuilder.b("dim", size.value)
        queryBuilder.a("account", account)
        return executeGet(queryBuilder.c())
    }

    /**
     * Same URL and query as getContactAvatar, but sent as HEAD and read through
     * HeadResultSelector.
     */
    override suspend fun checkContactAvatar(size: AvatarSize, email: String): Any? {
        val baseUrl = buildAvatarUrl("/image/contact")
        val urlBuilder = s_2.a_2()
        urlBuilder.e(null, baseUrl)
        val queryBuilder = urlBuilder.c().f()
        queryBuilder.b("dim", size.value)
        queryBuilder.a("email", email)
        return executeHead(queryBuilder.c())
    }

    override suspend fun getContactAvatar(size: AvatarSize, email: String): Any? {
        val baseUrl = buildAvatarUrl("/image/contact")
        val urlBuilder = s_2.a_2()
        urlBuilder.e(null, baseUrl)
        val queryBuilder = urlBuilder.c().f()
        queryBuilder.b("dim", size.value)
        queryBuilder.a("email", email)
        return executeGet(queryBuilder.c())
    }

    override suspend fun setConfig(params: AvatarConfigSetBody): Any? {
        val builder = x_2.a_2()
        builder.f(buildAvatarUrl("/api/config/set"))
        builder.c("POST", ImnConfigRemote.toRequestBody(requestSerializer.value, params))
        val request = builder.a()
        // This result goes to mapBranching with both serializers instead of through parseResponse.
        val response = ErrorResourceMapper.awaitCancellable(client.b(request))
        return ApiResult.mapBranching(response, responseSerializer.value, errorSerializer.value)
    }

    private fun buildAvatarUrl(subPath: String): String {
        return "https://avatar.mail.example" + subPath
    }

    private suspend fun parseResponse(response: z_2, selector: (z_2) -> Any?): Any? {
        if (response.d()) {
            // 204 No Content carries nothing to select from
            if (response.Z == 204) {
                return null
            }
            return selector(response)
        }
        // When d() is false this path always throws; an unreadable error body still throws,
        // carrying ErrorCode.UNKNOWN instead.
        val entity = try {
            response.parseJsonBody(errorSerializer.value)
        } catch (e: Throwable) {
            ErrorEntity(ErrorCode.UNKNOWN)
        }
        throw ApiErrorException(entity)
    }

    private suspend fun executeGet(url: s_2): Any? {
        val builder = x_2.a_2()
        builder.a = url
        builder.c("GET", null)
        val request = builder.a()
        val response = ErrorResourceMapper.awaitCancellable(client.b(request))
        return parseResponse(response, GetResultSelector(0))
    }

    private suspend fun executeHead(url: s_2): Any? {
        val builder = x_2.a_2()
        builder.a = url
        builder.c("HEAD", null)
        val request = builder.a()
        val response = ErrorResourceMapper.awaitCancellable(client.b(request))
        return parseResponse(response, HeadResultSelector(0))
    }
}
