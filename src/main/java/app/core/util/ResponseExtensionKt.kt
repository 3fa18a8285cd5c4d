/*
 * Parses an OkHttp response body with a Moshi adapter via TelnoNorRemote and throws
 * IllegalArgumentException when the response has no body.
 */
package app.core.util

import app.json.TelnoNorRemote
import com.squareup.moshi.JsonAdapter
import okhttp3.Response

internal suspend fun <T : Any> Response.parseJsonBody(adapter: JsonAdapter<T>): T =
    body?.source()?.let {
        TelnoNorRemote.parse(adapter = adapter, source = it)
    } ?: throw IllegalArgumentException("Body cannot be parsed")
