/*
 * Envelope for a cloud message: a name plus its arguments held in a JsonString.
 * CloudPayloadJsonAdapter reads and writes it under the keys name and args.
 */
package net.calrarex.mail.data.model.cloudmessaging;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import app.json.adapters.JsonString;

@JsonClass(generateAdapter = true)
public final class CloudPayload {

    public final String name;
    public final JsonString arguments;

    public CloudPayload(@Json(name = "name") final String name,
                        @Json(name = "args") final JsonString arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    /**
     * Builds a new instance from the parameters alone and ignores the receiver.
     */
    public CloudPayload copy(@Json(name = "name") final String name,
                             @Json(name = "args") final JsonString arguments) {
        return new CloudPayload(name, arguments);
    }

    @Override
    public int hashCode() {
        // Hashes name and the content field of arguments, while equals compares the JsonString
        // objects themselves. A null name, arguments or content makes this throw.
        return name.hashCode() * 31 + arguments.content.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CloudPayload)) {
            return false;
        }
        final CloudPayload that = (CloudPayload) obj;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        } else if (!Intrinsics.areEqual(this.arguments, that.arguments)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "CloudPayload(name=" + name + ", arguments=" + arguments + ")";
    }
}
