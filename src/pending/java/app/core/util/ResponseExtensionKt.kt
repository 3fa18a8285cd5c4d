package app.core.util

import app.http.HttpResponse
import app.remote.TelnoNorRemote
import com.squareup.moshi.JsonAdapter

/**
 * A missing body throws IllegalArgumentException. Errors from parsing a present body come from
 * parse.
 */
internal suspend fun <T : Any> HttpResponse.parseJsonBody(adapter: JsonAdapter<T>): T =
    body?.source()?.let {
        TelnoNorRemote.parse(adapter = adapter, source = it)
    } ?: throw IllegalArgumentException("Body cannot be parsed")
