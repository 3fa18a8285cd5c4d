/*
 * Immutable result of a correction pass: the change to emit for the new id (or null) and whether
 * the request queue was rewritten. Equality and hashing cover both fields.
 */
package app.correction;

import app.draft.Change;
import text.StringJoiner;
import kotlin.jvm.internal.Intrinsics;

public final class IdChangeCorrection {

    public final Change idChange;

    public final boolean wasUserRequestListChanged;


    public IdChangeCorrection(Change change, boolean changed) {
        super();
        this.idChange = change;
        this.wasUserRequestListChanged = changed;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IdChangeCorrection)) {
            return false;
        } else {
            IdChangeCorrection idChangeCorrection = (IdChangeCorrection) object;
            if (Intrinsics.areEqual(this.idChange, idChangeCorrection.idChange)) {
                // Comparing the negated flags gives the same result as comparing the flags
                // directly.
                if (!this.wasUserRequestListChanged == !idChangeCorrection.wasUserRequestListChanged) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i4;
        int i3;
        int i = 0;
        // Uses the usual multiply-by-31 scheme with `Boolean.hashCode`'s 1231 for true and 1237
        // for false. For example, a null change with `false` hashes to 0 * 31 + 1237 = 1237.
        int i2 = this.idChange == null ? 0 : this.idChange.hashCode();
        if (!this.wasUserRequestListChanged) {
            i = 1237;
            i4 = i2 * 0x1F + i;
        }
        else {
            i3 = 1231;
            i4 = i2 * 0x1F + i3;
        }
        return i4;
    }

    @Override
    public final String toString() {
        return StringJoiner.join(")",
                new StringBuilder("IdChangeCorrection(idChange=").append(this.idChange).append(", wasUserRequestListChanged="),
                this.wasUserRequestListChanged);
    }
}
