/*
 * Immutable value that pairs an account id with a revision number and a reportManualActivity flag;
 * equality and hashing use all three.
 */
package app.sync.revision;

import format.StringJoiner;

public final class RevisionRequest {

    public final long accountId;
    public final long revision;

    public final boolean reportManualActivity;

    public RevisionRequest(long accountId, long revision, boolean reportManualActivity) {
        this.accountId = accountId;
        this.revision = revision;
        this.reportManualActivity = reportManualActivity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RevisionRequest)) {
            return false;
        }

        RevisionRequest other = (RevisionRequest) o;

        if (accountId != other.accountId) {
            return false;
        }

        if (revision != other.revision) {
            return false;
        }

        // Requests that differ only in the flag are distinct, both as map keys and in sets.
        if (reportManualActivity != other.reportManualActivity) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, accountId 1, revision 2 and flag true give (31*1+2)*31+1231 = 1023+1231 =
        // 2254.
        int m = 31 * (int) (accountId ^ (accountId >>> 32));
        m += (int) (revision ^ (revision >>> 32));
        return m * 31 + (reportManualActivity ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringJoiner.appendBoolean(")",
                new StringBuilder("RevisionRequest(accountId=").append(accountId).append(", revision=").append(revision)
                .append(", reportManualActivity="), reportManualActivity);
    }
}
