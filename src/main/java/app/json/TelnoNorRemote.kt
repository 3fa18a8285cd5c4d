package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfigJsonAdapter
import okio.BufferedSource

/**
 * Reads and writes the app's stored and received JSON documents with their Moshi adapters. A
 * JSON null is no document here.
 */
object TelnoNorRemote {
    fun <T> parse(adapter: JsonAdapter<T>, json: String): T =
        adapter.fromJson(json) ?: throw JsonDataException("Unexpected null document")

    // The web pages adapter is a raw JsonAdapter; its documents are WebPagesConfig.
    fun parse(adapter: WebPagesConfigJsonAdapter, json: String): WebPagesConfig =
        adapter.fromJson(json) as WebPagesConfig? ?: throw JsonDataException("Unexpected null document")

    fun <T> parse(adapter: JsonAdapter<T>, source: BufferedSource): T =
        adapter.fromJson(source) ?: throw JsonDataException("Unexpected null document")

    fun <T> encode(adapter: JsonAdapter<T>, value: T): String = adapter.toJson(value)
}
