/*
 * Holds one required id string, read from the JSON key "id", and bases equality, hashing and the
 * string form on that id.
 */
package net.calrarex.mail.data.rest.cai.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CaiAddEntity {
    public final String id;

    public CaiAddEntity(@Json(name = "id") String id) {
        this.id = id;
    }

    public CaiAddEntity copy(@Json(name = "id") String id) {
        return new CaiAddEntity(id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaiAddEntity)) return false;

        CaiAddEntity entity = (CaiAddEntity) other;
        return Intrinsics.areEqual(this.id, entity.id);
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly, so id must be non-null.
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("CaiAddEntity(id=");
        return ArgumentAppender.appendArgument(builder, this.id, ")");
    }
}
