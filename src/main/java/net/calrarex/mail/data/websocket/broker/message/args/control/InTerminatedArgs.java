/*
 * Immutable holder for the single ErrorCode carried by a terminated message.
 * InTerminatedArgsJsonAdapter builds it with a non-null error.
 */
package net.calrarex.mail.data.websocket.broker.message.args.control;

import errors.ErrorCode;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class InTerminatedArgs {
    public final ErrorCode error;

    public InTerminatedArgs(@Json(name = "error") ErrorCode error) {

        this.error = error;
    }

    public InTerminatedArgs copy(@Json(name = "error") ErrorCode error) {

        return new InTerminatedArgs(error);
    }

    /**
     * Compares error by reference with != rather than with equals. Equality holds only when both
     * sides refer to the same ErrorCode instance.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InTerminatedArgs)) return false;

        InTerminatedArgs that = (InTerminatedArgs) o;
        if (error != that.error) return false;

        return true;
    }

    /**
     * Requires a non-null error, which the adapter guarantees when decoding.
     */
    @Override public int hashCode() {
        return error.hashCode();
    }

    @Override public String toString() {
        return "InTerminatedArgs(error=" + error + ")";
    }
}
