package app.verification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter

/**
 * Builds the adapter that reads a verification response's error code.
 */
object ResponseCodeSerializerProvider {
    fun createResponseCodeAdapter(moshi: Moshi): JsonAdapter<ErrorEntity> = ErrorEntityJsonAdapter(moshi)
}
