/*
 * Holds the id returned by a draft save, with Kotlin data-class style copy, equality, hashing and
 * text form, and Moshi builds it from the id key through its generated adapter.
 */
package net.calrarex.mail.data.rest.mail.entity.draft;

import builders.ArgumentAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DraftSaveEntity {

    public final String id;

    public DraftSaveEntity(@Json(name = "id") String id) {
        this.id = id;
    }

    public final DraftSaveEntity copy(@Json(name = "id") String id) {
        return new DraftSaveEntity(id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftSaveEntity)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((DraftSaveEntity) obj).id);
    }

    @Override
    public final int hashCode() {
        // This calls id.hashCode() directly, so it throws if id is null. Instances read through
        // the JSON adapter always have an id, because that adapter rejects a null or absent value.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return ArgumentAppender.appendAndClose(new StringBuilder("DraftSaveEntity(id="), this.id, ")");
    }
}
