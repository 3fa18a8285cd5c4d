/*
 * Four parcelable event types about draft attachments and recipients sit under one abstract base:
 * one carries an attachment id and an error, one only an error, one an old and a new id, and one a
 * recipient removal reason. Each subclass acts as a value type, with equality, hash and toString
 * built from its fields. Each writes its fields to a Parcel in a fixed order that its nested
 * ParcelCreator reads back in the same order, so the two must change together. Reasons are written
 * inline through their own writeToParcel and read back through their type's CREATOR, so no class
 * name goes into the parcel.
 */
package app.mail;

import android.os.Parcel;
import android.os.Parcelable;

import app.attachment4.AttachmentError;
import recipients.RecipientRemovalReason;
import text.StringBuilders;

public abstract class AttachmentEvent implements Parcelable {
    public static final class AttachmentRemoved extends AttachmentEvent {
        /**
         * Android finds the creator through a public static field named CREATOR when it rebuilds
         * the object from a Parcel, so the name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<AttachmentRemoved> CREATOR = new ParcelCreator();
        public final long attachmentId;
        public final AttachmentError reason;

        public AttachmentRemoved(long attachmentId, AttachmentError attachmentError) {
            this.attachmentId = attachmentId;
            this.reason = attachmentError;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AttachmentRemoved)) {
                return false;
            }
            AttachmentRemoved other = (AttachmentRemoved) o;
            if (this.attachmentId != other.attachmentId) {
                return false;
            }
            // The reason is compared with ==, so two events match only when they hold the very
            // same reason instance.
            return this.reason == other.reason;
        }

        @Override
        public final int hashCode() {
            long attachmentId = this.attachmentId;
            // The hash is the reason's hash plus 31 times the id folded as Long.hashCode folds it;
            // for example, id 5 folds to 5 and adds 155. A null reason throws here and in
            // writeToParcel, so the reason must always be set.
            return this.reason.hashCode() + (int) (attachmentId ^ attachmentId >>> 32) * 31;
        }

        @Override
        public final String toString() {
            return "AttachmentRemoved(attachmentId=" + this.attachmentId + ", reason=" + this.reason + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The id goes first and the reason second, and createFromParcel reads them back in
            // that order.
            parcel.writeLong(this.attachmentId);
            this.reason.writeToParcel(parcel, flags);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the long is read before the reason,
                // which matches the write order.
                return new AttachmentRemoved(parcel.readLong(), AttachmentError.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                // Parcel uses this to build typed arrays of this event.
                return new AttachmentRemoved[size];
            }
        }
    }

    public static final class AttachmentValidationFailed extends AttachmentEvent {
        public static final Parcelable.Creator<AttachmentValidationFailed> CREATOR = new ParcelCreator();
        public final AttachmentError reason;

        public AttachmentValidationFailed(AttachmentError attachmentError) {
            this.reason = attachmentError;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AttachmentValidationFailed)) {
                return false;
            }
            AttachmentValidationFailed other = (AttachmentValidationFailed) o;
            // As in AttachmentRemoved, the reason is compared by identity.
            return this.reason == other.reason;
        }

        @Override
        public final int hashCode() {
            // The hash is the reason's hash alone, so a null reason throws here.
            return this.reason.hashCode();
        }

        @Override
        public final String toString() {
            return "AttachmentValidationFailed(reason=" + this.reason + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            this.reason.writeToParcel(parcel, flags);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new AttachmentValidationFailed(AttachmentError.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new AttachmentValidationFailed[size];
            }
        }
    }

    public static final class AttachmentIdChanged extends AttachmentEvent {
        public static final Parcelable.Creator<AttachmentIdChanged> CREATOR = new ParcelCreator();
        public final long newAttachmentId;
        public final long oldAttachmentId;

        public AttachmentIdChanged(long oldAttachmentId, long newAttachmentId) {
            this.oldAttachmentId = oldAttachmentId;
            this.newAttachmentId = newAttachmentId;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AttachmentIdChanged)) {
                return false;
            }
            AttachmentIdChanged other = (AttachmentIdChanged) o;
            if (this.oldAttachmentId != other.oldAttachmentId) {
                return false;
            }
            return this.newAttachmentId == other.newAttachmentId;
        }

        @Override
        public final int hashCode() {
            long oldId = this.oldAttachmentId;
            long newId = this.newAttachmentId;
            // The old id's folded hash is multiplied by 31 and the new id's is added, so swapping
            // the ids changes the hash: old 1 and new 2 give 33, while old 2 and new 1 give 63.
            return (int) (oldId ^ oldId >>> 32) * 31 + (int) (newId ^ newId >>> 32);
        }

        @Override
        public final String toString() {
            return StringBuilders.appendAndBuild(new StringBuilder("AttachmentIdChanged(oldAttachmentId=").append(this.oldAttachmentId)
                    .append(", newAttachmentId="), this.newAttachmentId, ")");
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The old id is written before the new id, and the creator restores them in that
            // order.
            parcel.writeLong(this.oldAttachmentId);
            parcel.writeLong(this.newAttachmentId);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The first readLong goes to oldAttachmentId because arguments evaluate left to
                // right, so it mirrors writeToParcel.
                return new AttachmentIdChanged(parcel.readLong(), parcel.readLong());
            }

            @Override
            public final Object[] newArray(int size) {
                return new AttachmentIdChanged[size];
            }
        }
    }

    public static final class RecipientRemoved extends AttachmentEvent {
        public static final Parcelable.Creator<RecipientRemoved> CREATOR = new ParcelCreator();
        public final RecipientRemovalReason reason;

        public RecipientRemoved(RecipientRemovalReason reason) {
            this.reason = reason;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RecipientRemoved)) {
                return false;
            }
            RecipientRemoved other = (RecipientRemoved) o;
            // The reason is compared by identity, as in the attachment events.
            return this.reason == other.reason;
        }

        @Override
        public final int hashCode() {
            return this.reason.hashCode();
        }

        @Override
        public final String toString() {
            return "RecipientRemoved(reason=" + this.reason + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The reason is written inline, with no class tag, and is read back only through
            // RecipientRemovalReason.CREATOR.
            this.reason.writeToParcel(parcel, flags);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new RecipientRemoved(RecipientRemovalReason.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Object[] newArray(int size) {
                return new RecipientRemoved[size];
            }
        }
    }
}
