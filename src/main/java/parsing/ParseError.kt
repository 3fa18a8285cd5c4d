package parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import net.calrarex.mail.core.rest.entity.ErrorEntity
import okio.BufferedSource

/**
 * Reads the error entity that the server sends in the body of a failed response.
 */
fun JsonAdapter<ErrorEntity>.parseError(source: BufferedSource): ErrorEntity =
    fromJson(source) ?: throw JsonDataException("Error body is empty")
