/*
 * Map-key wrapper around the ValueSpec taken from a ValueBuilder. Two keys are equal when
 * Equality.areEqual accepts their values. The hash covers the value plus three null slots, which
 * mirror the three null comparisons in equals.
 */
package app.model.download;

import app.util.Equality;
import java.util.Arrays;

public final class ValueKey {
    public final ValueSpec value;

    public ValueKey(ValueBuilder b) {
        this.value = b.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ValueKey)) return false;
        ValueKey other = (ValueKey) o;
        return Equality.areEqual(this.value, other.value) && Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, null, null, null});
    }
}
