package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import okio.BufferedSource

/**
 * Reads and writes the app's stored and received JSON documents with their Moshi adapters. A
 * JSON null is no document here.
 */
object TelnoNorRemote {
    fun <T> parse(adapter: JsonAdapter<T>, json: String): T =
        adapter.fromJson(json) ?: throw JsonDataException("Unexpected null document")

    fun <T> parse(adapter: JsonAdapter<T>, source: BufferedSource): T =
        adapter.fromJson(source) ?: throw JsonDataException("Unexpected null document")

    fun <T> encode(adapter: JsonAdapter<T>, value: T): String = adapter.toJson(value)
}
