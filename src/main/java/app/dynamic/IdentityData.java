/*
 * Immutable identity made of an email, a name and three boolean flags. All five fields take part
 * in equality and hash.
 */
package app.dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityData {
    public final String email;
    public final String name;
    public final boolean isConfirmed;
    public final boolean isDefault;
    public final boolean isSystem;

    /**
     * The three flags are independent, and nothing here stops more than one of them being true at
     * once.
     */
    public IdentityData(String email, String name, boolean isConfirmed, boolean isDefault, boolean isSystem) {
        this.email = email;
        this.name = name;
        this.isConfirmed = isConfirmed;
        this.isDefault = isDefault;
        this.isSystem = isSystem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdentityData)) return false;
        IdentityData that = (IdentityData) o;
        // The strings are compared null-tolerantly, while the flags use plain comparison.
        if (!Intrinsics.areEqual(this.email, that.email)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.isConfirmed != that.isConfirmed) return false;
        if (this.isDefault != that.isDefault) return false;
        if (this.isSystem != that.isSystem) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + this.email.hashCode();
        result = 31 * result + this.name.hashCode();
        // Each flag adds 1231 if true or 1237 if false, weighted by a different power of 31. So
        // isDefault true with isSystem false gives 31*1231+1237 = 39398 from these two, while the
        // reverse gives 31*1237+1231 = 39578.
        result = 31 * result + (this.isConfirmed ? 1231 : 1237);
        result = 31 * result + (this.isDefault ? 1231 : 1237);
        result = 31 * result + (this.isSystem ? 1231 : 1237);
        return result;
    }

    public final String toString() {
        return "DynamicIdentityData(" + "email=" + this.email + ", name=" + this.name + ", isConfirmed=" + this.isConfirmed + ", isDefault=" + this.isDefault + ", isSystem=" + this.isSystem + ')';
    }
}
