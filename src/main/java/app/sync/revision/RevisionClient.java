/*
 * An immutable per-account record holding an account id, a revision, a MutableSharedFlow, the
 * current ClientMode and a FilterConfig. copy builds a changed instance that shares the same flow
 * and FilterConfig objects, so updates replace the record rather than change it. Equality covers
 * all five fields.
 */
package app.sync.revision;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.filter.FilterConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RevisionClient {

    public final long accountId;
    public final long revision;
    public final MutableSharedFlow flow;
    public final ClientMode currentMode;

    public final FilterConfig updatedSpeedTracker;

    public RevisionClient(long accountId, long revision, MutableSharedFlow flow, ClientMode currentMode, FilterConfig updatedSpeedTracker) {
        this.accountId = accountId;
        this.revision = revision;
        this.flow = flow;
        this.currentMode = currentMode;
        this.updatedSpeedTracker = updatedSpeedTracker;
    }

    /**
     * The flags value picks which arguments to ignore: bit 2 keeps the client's revision and bit 8
     * keeps its mode. With flags 2 only the mode changes, with 8 only the revision, with 10 the
     * copy equals the original, and with 0 both arguments are used. Other bits have no effect.
     */
    public static RevisionClient copy(RevisionClient client, long revision, ClientMode currentMode, int flags) {
        long accountId = client.accountId;
        long revision2 = (flags & 2) != 0 ? client.revision : revision;
        MutableSharedFlow aFlow = client.flow;
        ClientMode cMode = (flags & 8) != 0 ? client.currentMode : currentMode;
        FilterConfig speedTracker = client.updatedSpeedTracker;

        return new RevisionClient(accountId, revision2, aFlow, cMode, speedTracker);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RevisionClient)) {
            return false;
        }
        RevisionClient other = (RevisionClient) o;
        if (accountId != other.accountId) {
            return false;
        }
        if (revision != other.revision) {
            return false;
        }
        // flow is compared with equals directly, while the two fields after it go through
        // Intrinsics.areEqual, which also accepts nulls.
        if (!flow.equals(other.flow)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentMode, other.currentMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedSpeedTracker, other.updatedSpeedTracker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31; each long is folded to 32
        // bits by XORing its halves.
        int h1 = 31 * (int) (accountId ^ (accountId >>> 32));
        h1 += (int) (revision ^ (revision >>> 32));
        int h2 = h1 * 31 + flow.hashCode();
        int h3 = h2 * 31 + currentMode.hashCode();
        return h3 * 31 + updatedSpeedTracker.hashCode();
    }

    @Override
    public final String toString() {
        return "RevisionClient(accountId=" + accountId + ", revision=" + revision + ", flow=" + flow + ", currentMode=" + currentMode + ", updatedSpeedTracker=" + updatedSpeedTracker + ")";
    }
}
