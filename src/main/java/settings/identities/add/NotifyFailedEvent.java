/*
 * Event telling the fragment that creation failed. It carries the Throwable that handleEvent
 * forwards to ViewEffects.showFailure.
 */
package settings.identities.add;



public final class NotifyFailedEvent extends ViewEvent {
    public final Throwable throwable;

    public NotifyFailedEvent(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotifyFailedEvent) {
                // areEqual falls back to Throwable.equals, which is reference equality unless a
                // subclass overrides it.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, ((NotifyFailedEvent) obj).throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // throwable is dereferenced here, so it must be non-null.
        return this.throwable.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NotifyFailedEvent(throwable=");
        sb.append(this.throwable);
        sb.append(")");
        return sb.toString();
    }
}
