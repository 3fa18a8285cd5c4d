/*
 * Pairs a build number with the Upgrade applied for it; equality needs both parts to be equal.
 */
package app.migration;

import androidx.annotation.NonNull;

public final class VersionUpgrade {


    public final int buildNumber;
    public final Upgrade upgrade;

    public VersionUpgrade(int buildNumber, Upgrade upgrade) {
        this.buildNumber = buildNumber;
        this.upgrade = upgrade;
    }

    @NonNull
    @Override
    public String toString() {
        return "VersionUpgrade(buildNumber=" + this.buildNumber + ", upgrade=" + this.upgrade + ")";
    }

    @Override
    public int hashCode() {
        // Build 3 with an upgrade hash of 10 gives 3 * 31 + 10 = 103; int overflow simply wraps.
        return this.buildNumber * 31 + this.upgrade.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VersionUpgrade)) return false;

        VersionUpgrade that = (VersionUpgrade) other;
        return this.buildNumber == that.buildNumber && this.upgrade.equals(that.upgrade);
    }
}
