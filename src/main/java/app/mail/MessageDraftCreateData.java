/*
 * Bundles an Updatable of optional EventBatch state with optional modification-marker data for a
 * draft creation. Equality compares both fields in full, while the hash uses only part of the
 * marker data, as noted in hashCode.
 */
package app.mail;

import java.util.Optional;

import app.mail.usecase.MailWriteModificationMarkerData;
import app.updatable.Updatable;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDraftCreateData {

    public final Updatable<Optional<EventBatch>> stateUpdatable;
    public final MailWriteModificationMarkerData modificationData;

    /**
     * The raw Updatable parameter is stored into the typed field unchecked, so a wrongly typed
     * Updatable only fails later, when its value is read.
     */
    public MessageDraftCreateData(Updatable updatable,
                                  MailWriteModificationMarkerData mailWriteModificationMarkerData) {
        this.stateUpdatable = updatable;
        this.modificationData = mailWriteModificationMarkerData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDraftCreateData)) {
            return false;
        }
        MessageDraftCreateData messageDraftCreateData = (MessageDraftCreateData) obj;
        // Both comparisons go through areEqual, so a null modificationData equals only another
        // null.
        if (!Intrinsics.areEqual(this.stateUpdatable, messageDraftCreateData.stateUpdatable)) {
            return false;
        }
        return Intrinsics.areEqual(this.modificationData, messageDraftCreateData.modificationData);
    }

    public int hashCode() {
        int iHashCode = (this.stateUpdatable.hashCode() + (0 * 31)) * 31;
        MailWriteModificationMarkerData mailWriteModificationMarkerData = this.modificationData;
        // This hashes modificationData.userRequestMarkerSet rather than modificationData itself. A null
        // modificationData adds 0, while stateUpdatable must be non-null.
        return iHashCode + (mailWriteModificationMarkerData == null ? 0 : mailWriteModificationMarkerData.userRequestMarkerSet.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MessageDraftCreateData(stateUpdatable=");
        sb.append(this.stateUpdatable);
        sb.append(", modificationData=");
        sb.append(this.modificationData);
        sb.append(')');
        return sb.toString();
    }
}
