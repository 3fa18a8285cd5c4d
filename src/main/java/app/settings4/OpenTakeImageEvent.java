/*
 * Event holding a single output Uri. Equality, hash and text form depend on that Uri alone, so two
 * events with equal Uris are interchangeable.
 */
package app.settings4;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class OpenTakeImageEvent extends SignatureEvent {
    public final Uri outputUri;

    public OpenTakeImageEvent(Uri outputUri) {
        this.outputUri = outputUri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenTakeImageEvent)) {
            return false;
        }
        OpenTakeImageEvent other = (OpenTakeImageEvent) o;
        // Intrinsics.areEqual accepts null on either side and otherwise defers to Uri.equals.
        if (!Intrinsics.areEqual(outputUri, other.outputUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return outputUri.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenTakeImageEvent(outputUri=" + outputUri + ")";
    }
}
