/*
 * Response body of a batch call: a list of JsonString responses and an optional ErrorCode. Moshi
 * reads it through BatchEntityJsonAdapter, which requires responses and allows error to be null or
 * absent.
 */
package net.calrarex.mail.data.rest.mail.entity.batch;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorCode;

import java.util.List;

import app.json.adapters.JsonString;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BatchEntity {
    public final List<JsonString> responses;
    public final ErrorCode error;

    public BatchEntity(@Json(name = "responses") List<JsonString> responses, @Json(name = "error") ErrorCode error) {
        this.responses = responses;
        this.error = error;
    }

    @Override
    public final String toString() {
        return "BatchEntity(responseList=" + this.responses + ", error=" + this.error + ')';
    }

    @Override
    public final int hashCode() {
        // With responses hashing to h, a null error gives 31h; otherwise the result is 31h plus
        // error's hash. responses is dereferenced, so it must be non-null.
        int responsesHash = this.responses.hashCode();
        return this.error == null ? responsesHash * 31 : responsesHash * 31 + this.error.hashCode();
    }

    public final BatchEntity copy(@Json(name = "responses") List<JsonString> responses, @Json(name = "error") ErrorCode error) {
        return new BatchEntity(responses, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof BatchEntity)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.responses, ((BatchEntity)obj).responses)) {
            return false;
        }

        // error is compared by reference with !=, not with equals.
        if(this.error != ((BatchEntity)obj).error) {
            return false;
        }

        return true;
    }
}
