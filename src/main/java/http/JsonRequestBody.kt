package http

import com.squareup.moshi.JsonAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The body as JSON, written by this adapter, sent as "application/json; charset=utf-8".
 */
fun <T> JsonAdapter<T>.toRequestBody(body: T): RequestBody =
    toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())
