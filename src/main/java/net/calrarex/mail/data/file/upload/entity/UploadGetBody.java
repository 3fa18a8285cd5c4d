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
public final class UploadGetBody {
    public final String id;

    public UploadGetBody(@Json(name = "id") String id) {
        this.id = id;
    }

    public final int hashCode() {
        // Calls hashCode on id directly, so id must be non-null.
        return this.id.hashCode();
    }

    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("UploadGetBody(id="), this.id, ")");
    }

    public final UploadGetBody copy(@Json(name = "id") String id) {
        return new UploadGetBody(id);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadGetBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((UploadGetBody) obj).id)) {
            return false;
        }
        return true;
    }
}
