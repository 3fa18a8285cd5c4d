/*
 * Asks a location endpoint for the country of the caller's IP address and maps the reply into a
 * success or error result. The three Moshi adapters are built lazily on first use and reused on
 * later calls. Each call POSTs an empty JSON object and awaits the OkHttp response without
 * blocking. It then passes the response to mapBranching, with authLazy's adapter for the location
 * entity and tokenLazy's for ErrorEntity.
 */
package app.geo

import app.api.ApiResult
import app.core.util.mapBranching
import network.await
import http.toRequestBody
import com.squareup.moshi.Moshi
import service.DataPreload
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.location.entity.LocationCountryByIpEntity
import net.calrarex.mail.data.util.EmptyJsonObject
import okhttp3.OkHttpClient
import okhttp3.Request

class CountryByIpFetcher(
    private val host: DataPreload,
    @JvmField val gson: Moshi,
    private val client: OkHttpClient,
) : LocationSource {

    private val requestConverter = lazy { gson.adapter(EmptyJsonObject::class.java) }
    private val tokenLazy = lazy { gson.adapter(ErrorEntity::class.java) }
    private val authLazy = lazy { gson.adapter(LocationCountryByIpEntity::class.java) }

    override suspend fun getCountryByIp(): ApiResult<LocationCountryByIpEntity, ErrorEntity> {
        val request = Request.Builder()
            .url("https://service.example/api/location/country/by_ip")
            .method("POST", requestConverter.value.toRequestBody(EmptyJsonObject()))
            .build()

        val response = client.newCall(request).await()
        return ApiResult.mapBranching(response, authLazy.value, tokenLazy.value)
    }
}
