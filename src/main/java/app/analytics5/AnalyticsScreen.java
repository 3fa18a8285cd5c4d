/*
 * Pairs a selection state with an argument list as one value object, so two screens are equal
 * whenever both parts are equal. Equality compares each part null-safely, while hashing calls each
 * part's own hashCode.
 */
package app.analytics5;

import app.analytics2.ArgumentList;

public final class AnalyticsScreen {
    public final SelectionState userId;
    public final ArgumentList key;

    public AnalyticsScreen(final SelectionState userId, final ArgumentList key) {
        this.userId = userId;
        this.key = key;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnalyticsScreen)) {
            return false;
        } else {
            final AnalyticsScreen that = (AnalyticsScreen)other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.userId, that.userId) && kotlin.jvm.internal.Intrinsics.areEqual(this.key, that.key);
        }
    }

    @Override
    public int hashCode() {
        // Combines the two part hashes as 31 times the first plus the second; part hashes 1 and 2
        // give 33.
        return 31 * this.userId.hashCode() + this.key.hashCode();
    }

    @Override
    public String toString() {
        return "AnalyticsScreen(userId=" + this.userId + ", key=" + this.key + ")";
    }
}
