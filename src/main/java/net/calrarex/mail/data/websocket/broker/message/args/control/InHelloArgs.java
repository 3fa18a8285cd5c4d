/*
 * Immutable value holding the protocol string and Limits carried by a hello message.
 * InHelloArgsJsonAdapter builds it from JSON and never passes null for either field.
 */
package net.calrarex.mail.data.websocket.broker.message.args.control;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import net.calrarex.mail.data.websocket.broker.message.entity.control.Limits;

@JsonClass(generateAdapter = true)
public final class InHelloArgs {
    public final String protocol;
    public final Limits limits;

    /**
     * Callers must pass non-null values, because hashCode dereferences both fields.
     */
    public InHelloArgs(@Json(name = "protocol") String protocol,
                       @Json(name = "limits") Limits limits) {

        this.protocol = protocol;
        this.limits = limits;
    }

    /**
     * Builds a new instance from the two arguments. Neither parameter falls back to this
     * instance's current value, so both must be supplied.
     */
    public InHelloArgs copy(@Json(name = "protocol") String protocol,
                            @Json(name = "limits") Limits limits) {

        return new InHelloArgs(protocol, limits);
    }

    /**
     * Compares both fields with null-safe areEqual, so two instances with the same protocol and
     * equal Limits are equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InHelloArgs)) return false;

        InHelloArgs that = (InHelloArgs) o;
        if (!areEqual(protocol, that.protocol)) return false;
        if (!areEqual(limits, that.limits)) return false;

        return true;
    }

    /**
     * Hash is 31 * protocol hash + limits hash, built from the same fields that equals compares.
     */
    @Override public int hashCode() {
        int result = protocol.hashCode();
        result = 31 * result + limits.hashCode();
        return result;
    }

    @Override public String toString() {
        return "InHelloArgs(protocol=" + protocol + ", " +
                              "limits=" + limits + ")";
    }
}
