/*
 * A login event holding one nullable Long and compared by value. Two events are equal when both
 * hold the same number or both hold null.
 */
package login;

/**
 * Opens the blocked-account dialog; blockedUntil may be null.
 */
public final class ShowBrivoVoEvent extends LoginEvent {

    public final Long blockedUntil;

    public ShowBrivoVoEvent(Long blockedUntil) {

        this.blockedUntil = blockedUntil;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowBrivoVoEvent)) {
            return false;
        }
        ShowBrivoVoEvent other = (ShowBrivoVoEvent) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(blockedUntil, other.blockedUntil);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, in line with equals treating two nulls as equal.
        if (blockedUntil == null) {
            return 0;
        }
        return blockedUntil.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowBrivoVoEvent(blockedUntil=" + blockedUntil + ")";
    }
}
