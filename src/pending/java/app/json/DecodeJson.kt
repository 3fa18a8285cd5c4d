package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException

/** Reads [json] with [adapter]; a JSON null is no value here. */
fun <T> decodeJson(adapter: JsonAdapter<T>, json: String): T =
    adapter.fromJson(json) ?: throw JsonDataException("Unexpected null for $json")
