/*
 * Immutable value for one user-request entry in a mailbox dump, holding its type, status, time and
 * marker plus two JsonString payloads, arguments and data. Moshi binds each constructor parameter
 * to the JSON key in its @Json annotation. equals, hashCode and toString cover all six fields, and
 * copy builds a new instance from its arguments alone.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

import app.json.adapters.JsonString;

@JsonClass(generateAdapter = true)
public final class MailboxDumpUserRequest {
    public final String type;
    public final String status;
    public final long time;
    public final String marker;
    /**
     * JsonString wrappers; hashCode mixes in the wrapped content rather than the wrapper itself.
     */
    public final JsonString arguments;
    /**
     * The only field that hashCode treats as nullable: a null data adds 0.
     */
    public final JsonString data;

    public MailboxDumpUserRequest(
            @Json(name = "type") String type,
            @Json(name = "status") String status,
            @Json(name = "time") long time,
            @Json(name = "marker") String marker,
            @Json(name = "arguments") JsonString arguments,
            @Json(name = "data") JsonString data) {
        this.type = type;
        this.status = status;
        this.time = time;
        this.marker = marker;
        this.arguments = arguments;
        this.data = data;
    }

    public final MailboxDumpUserRequest copy(
            @Json(name = "type") String type,
            @Json(name = "status") String status,
            @Json(name = "time") long time,
            @Json(name = "marker") String marker,
            @Json(name = "arguments") JsonString arguments,
            @Json(name = "data") JsonString data) {
        return new MailboxDumpUserRequest(type, status, time, marker, arguments, data);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof MailboxDumpUserRequest)) {
            return false;
        }

        MailboxDumpUserRequest other = (MailboxDumpUserRequest) object;

        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }

        if (this.time != other.time) {
            return false;
        }

        if (!Intrinsics.areEqual(this.marker, other.marker)) {
            return false;
        }

        // areEqual accepts null on either side and otherwise uses the equals of JsonString.
        if (!Intrinsics.areEqual(this.arguments, other.arguments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type, status, marker and arguments are dereferenced directly, so they are expected to be
        // non-null.
        int result = this.type.hashCode();
        result = result * 31 + this.status.hashCode();
        long time = this.time;
        // time is folded to an int by xoring its high and low 32 bits, as Long.hashCode does; for
        // example, time 4294967298 (high 1, low 2) gives 3.
        result = result * 31 + ((int) (time ^ (time >>> 32)));
        result = result * 31 + this.marker.hashCode();
        result = result * 31 + this.arguments.content.hashCode();
        JsonString data = this.data;
        return result * 31 + (data == null ? 0 : data.content.hashCode());
    }

    @Override
    public final String toString() {
        return "MailboxDumpUserRequest(type=" + this.type + ", status=" + this.status + ", time=" + this.time + ", marker=" + this.marker + ", arguments=" + this.arguments + ", data=" + this.data + ')';
    }
}
