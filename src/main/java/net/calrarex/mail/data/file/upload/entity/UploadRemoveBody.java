/*
 * Holds a single string id under the JSON key id; equality, hashing, copy and text form all depend
 * only on that id.
 */
package net.calrarex.mail.data.file.upload.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import text.ArgumentAppender;

@JsonClass(generateAdapter = true)
public final class UploadRemoveBody {
    public final String id;

    public UploadRemoveBody(@Json(name = "id") String id) {
        this.id = id;
    }

    public final int hashCode() {
        // id must be non-null here, because hashCode is called on it directly.
        return this.id.hashCode();
    }

    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("UploadRemoveBody(id="), this.id, ")");
    }

    public final UploadRemoveBody copy(@Json(name = "id") String id) {
        return new UploadRemoveBody(id);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadRemoveBody)) {
            return false;
        }
        // Compares the two ids with Intrinsics.areEqual, which is null-safe.
        if (!Intrinsics.areEqual(this.id, ((UploadRemoveBody) obj).id)) {
            return false;
        }
        return true;
    }
}
