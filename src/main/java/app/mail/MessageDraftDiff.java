/*
 * Records which parts of a draft changed, as bits in one int. Bits run from 1 for messageId up to
 * 2048 for attachmentsRemoved. The boolean constructor packs the flags, and the int constructor,
 * used by CREATOR and the builder, stores bits as given. toBuilder and MessageDraftDiffBuilder
 * allow a diff to be changed and rebuilt. Equality, hashing and parceling all use that single int.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import app.async.MeasurementListener;
import app.flow.chunk.TaskAwaiter;
import kotlin.jvm.internal.Ref.IntRef;

public final class MessageDraftDiff implements Parcelable {

    /**
     * With every flag false, no bits are set, so NONE has changes = 0.
     */
    public static final MessageDraftDiff NONE = new MessageDraftDiff(
            false, false, false, false, false, false,
            false, false, false, false, false, false);

    public static final Parcelable.Creator<MessageDraftDiff> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // The one int written by writeToParcel is restored through the int constructor, with
            // no check on its bits.
            return new MessageDraftDiff(parcel.readInt());
        }

        @Override
        public Object[] newArray(int i) {
            return new MessageDraftDiff[i];
        }
    };

    // Bit set of the changed draft parts, one bit per constructor flag.
    public final int changes;

    /**
     * Each true flag contributes its own power of two, in parameter order. For example, subject
     * and cc alone give 4 + 128 = 132. The listener wraps the IntRef, and changes is read from the
     * IntRef's element once all flags are handled.
     */
    public MessageDraftDiff(boolean messageId, boolean threadId, boolean subject,
                            boolean body, boolean bodyInlineAttachments, boolean from,
                            boolean to, boolean cc, boolean bcc,
                            boolean attachmentsAdded, boolean attachmentsUpdated, boolean attachmentsRemoved) {
        IntRef counter = new IntRef();
        MeasurementListener measurementListener = new MeasurementListener(counter);
        if (messageId) {
            measurementListener.addFlags(1);
        }
        if (threadId) {
            measurementListener.addFlags(2);
        }
        if (subject) {
            measurementListener.addFlags(4);
        }
        if (body) {
            measurementListener.addFlags(8);
        }
        if (bodyInlineAttachments) {
            measurementListener.addFlags(16);
        }
        if (from) {
            measurementListener.addFlags(32);
        }
        if (to) {
            measurementListener.addFlags(64);
        }
        if (cc) {
            measurementListener.addFlags(128);
        }
        if (bcc) {
            measurementListener.addFlags(256);
        }
        if (attachmentsAdded) {
            measurementListener.addFlags(512);
        }
        if (attachmentsUpdated) {
            measurementListener.addFlags(1024);
        }
        if (attachmentsRemoved) {
            measurementListener.addFlags(2048);
        }
        this.changes = counter.element;
    }

    /**
     * The builder starts from a copy of the current bits, so building it unchanged yields an equal
     * diff.
     */
    public final MessageDraftDiffBuilder toBuilder() {
        MessageDraftDiffBuilder messageDraftDiffBuilder = new MessageDraftDiffBuilder();
        messageDraftDiffBuilder.flags = this.changes;
        return messageDraftDiffBuilder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the exact class is checked, null and other types are never equal. Since the
        // class is final, this acts like instanceof.
        Class cls = obj != null ? obj.getClass() : null;
        if (!MessageDraftDiff.class.equals(cls)) {
            return false;
        }
        MessageDraftDiff messageDraftDiff = (MessageDraftDiff) obj;
        return this.changes == messageDraftDiff.changes;
    }

    @Override
    public int hashCode() {
        // The bit set itself serves as the hash, so equal diffs always hash equally.
        return this.changes;
    }

    public String toString() {
        int i = this.changes;
        // Labels differ slightly from the constructor names; for example, bit 8 prints as
        // bodyContent and bit 32 as fromList.
        return "MessageDraftDiff(messageId=" + TaskAwaiter.hasFlag(i, 1) + ", threadId=" + TaskAwaiter.hasFlag(i, 2)
                + ", subject=" + TaskAwaiter.hasFlag(i, 4) + ", bodyContent=" + TaskAwaiter.hasFlag(i, 8)
                + ", bodyInlineAttachments=" + TaskAwaiter.hasFlag(i, 16) + ", fromList=" + TaskAwaiter.hasFlag(i, 32)
                + ", toList=" + TaskAwaiter.hasFlag(i, 64) + ", ccList=" + TaskAwaiter.hasFlag(i, 128)
                + ", bccList=" + TaskAwaiter.hasFlag(i, 256) + ", attachmentsAdd=" + TaskAwaiter.hasFlag(i, 512)
                + ", attachmentsUpdate=" + TaskAwaiter.hasFlag(i, 1024) + ", attachmentsRemove="
                + TaskAwaiter.hasFlag(i, 2048) + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.changes);
    }

    /**
     * Bits outside 1 to 2048 are kept as given and take part in equals, but toString does not show
     * them.
     */
    public MessageDraftDiff(int i) {
        this.changes = i;
    }
}
