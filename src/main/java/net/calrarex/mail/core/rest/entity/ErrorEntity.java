/*
 * Carries an error response body: an ErrorCode read from the JSON key "error", plus an optional
 * request id from "request_id" and an optional numeric status. Equality, hashing and toString
 * consider only errorType, so two entities that differ only in request id or status are equal and
 * print alike.
 */
package net.calrarex.mail.core.rest.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorCode;

@JsonClass(generateAdapter = true)
public final class ErrorEntity {

    public final ErrorCode errorType;

    public final String idRequest;

    public final Integer status;

    /**
     * Convenience form that leaves request id and status null.
     */
    public ErrorEntity(@Json(name = "error") ErrorCode errorType) {
        this(errorType, null, null);
    }

    public ErrorEntity(@Json(name = "error") ErrorCode errorType, @Json(name = "request_id") String idRequest,
                       @Json(name = "status") Integer status) {
        this.errorType = errorType;
        this.idRequest = idRequest;
        this.status = status;
    }

    /**
     * The copy keeps only errorType; request id and status come back null.
     */
    public final ErrorEntity copy(@Json(name = "error") ErrorCode
                                          errorType) {
        return new ErrorEntity(errorType);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ErrorEntity))
            return false;
        ErrorEntity that = (ErrorEntity) other;
        ErrorCode thisErrorType = errorType;
        ErrorCode otherErrorType = that.errorType;
        if (thisErrorType != otherErrorType)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The JSON adapter rejects a null errorType, so every instance it builds has a value to
        // hash.
        return errorType.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorEntity(errorType=" + errorType + ")";
    }
}
