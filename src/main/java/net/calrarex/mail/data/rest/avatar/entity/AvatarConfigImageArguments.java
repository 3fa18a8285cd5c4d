/*
 * Value type carrying the image content string from the "content" JSON key. equals, hashCode and
 * toString all derive from that one field.
 */
package net.calrarex.mail.data.rest.avatar.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user avatar image part arguments
 */
@JsonClass(generateAdapter = true)
public final class AvatarConfigImageArguments {
    public final String content;

    /**
     * Stores the string as given; the paired adapter only ever passes a non-null value, and
     * hashCode depends on that.
     */
    public AvatarConfigImageArguments(@Json(name = "content") String str) {
        this.content = str;
    }

    /**
     * Returns a fresh instance with the given content and leaves this one untouched.
     */
    public final AvatarConfigImageArguments copy(@Json(name = "content") String str) {
        return new AvatarConfigImageArguments(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof AvatarConfigImageArguments) {
            // areEqual lets two null contents compare equal without throwing.
            return Intrinsics.areEqual(this.content, ((AvatarConfigImageArguments) obj).content);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AvatarConfigImageArguments(content=");

        builder.append(this.content);
        builder.append(')');

        return builder.toString();
    }
}
