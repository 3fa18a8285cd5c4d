/*
 * Holds an identity's email and name plus three flags: confirmed, default and system. Equality,
 * hashing and text form are defined over all five fields.
 */
package app.preload;

import strings.StringJoiner;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadIdentityData {
    public final String email;
    public final String name;
    public final boolean isConfirmed;
    public final boolean isDefault;
    public final boolean isSystem;

    public PreloadIdentityData(String email, String name, boolean isConfirmed, boolean isDefault, boolean isSystem) {
        this.email = email;
        this.name = name;
        this.isConfirmed = isConfirmed;
        this.isDefault = isDefault;
        this.isSystem = isSystem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadIdentityData)) return false;

        PreloadIdentityData that = (PreloadIdentityData) o;

        if (!Intrinsics.areEqual(email, that.email)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (isConfirmed != that.isConfirmed) return false;
        if (isDefault != that.isDefault) return false;
        if (isSystem != that.isSystem) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // email must be non-null here, because hashCode calls it directly while equals tolerates
        // null.
        int result = email.hashCode();
        result = HashCombiner.combine(31 * result, name, 31);
        // Each flag adds 1231 when true or 1237 when false. An identity with all three flags false
        // adds 1237 at each of the three steps.
        result = result + (isConfirmed ? 1231 : 1237);
        result = 31 * result + (isDefault ? 1231 : 1237);
        result = 31 * result + (isSystem ? 1231 : 1237);

        return result;
    }

    @Override
    public String toString() {
        // finish receives the closing text first and the isSystem flag last, after the builder's
        // final label.
        return StringJoiner.finish(")", new StringBuilder()
                .append("PreloadIdentityData(email=")
                .append(email)
                .append(", name=")
                .append(name)
                .append(", isConfirmed=")
                .append(isConfirmed)
                .append(", isDefault=")
                .append(isDefault)
                .append(", isSystem="), isSystem);
    }
}
