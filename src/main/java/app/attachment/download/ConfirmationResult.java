/*
 * Models the outcome of handling an alert result, where handled says whether the result was
 * consumed. NotHandled carries false and HandledDismissed carries true. HandledConfirmed carries
 * true plus the message id and attachment id to download. The two stateless cases expose shared
 * instances and compare equal by type alone.
 */
package app.attachment.download;

import app.attachment4.AttachmentExtendedId;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConfirmationResult {
    public final boolean handled;

    public ConfirmationResult(boolean handled) {
        this.handled = handled;
    }

    public static final class NotHandled extends ConfirmationResult {
        /**
         * Any NotHandled equals this instance, because equals checks only the type; the constant
         * hash keeps hashCode consistent with that.
         */
        public static final NotHandled instance = new NotHandled(false);

        public NotHandled(boolean handled) {
            super(handled);
        }

        public String toString() {
            return "NotHandled";
        }

        public int hashCode() {
            return -1516381523;
        }

        public boolean equals(Object obj) {
            return this == obj || obj instanceof NotHandled;
        }
    }

    public static final class HandledDismissed extends ConfirmationResult {
        /**
         * Like NotHandled, any HandledDismissed equals this shared instance, and its hash is a
         * constant.
         */
        public static final HandledDismissed instance = new HandledDismissed(true);

        public HandledDismissed(boolean handled) {
            super(handled);
        }

        public String toString() {
            return "HandledDismissed";
        }

        public int hashCode() {
            return 142993297;
        }

        public boolean equals(Object obj) {
            return this == obj || obj instanceof HandledDismissed;
        }
    }

    public static final class HandledConfirmed extends ConfirmationResult {
        public final long messageId;
        public final AttachmentExtendedId attachmentExtendedId;

        public HandledConfirmed(long messageId, AttachmentExtendedId attachmentExtendedId) {
            // handled is fixed to true whatever the caller intends.
            super(true);
            this.messageId = messageId;
            this.attachmentExtendedId = attachmentExtendedId;
        }

        public String toString() {
            return "HandledConfirmed(messageId=" + this.messageId + ", attachmentExtendedId=" + this.attachmentExtendedId + ")";
        }

        public int hashCode() {
            // Example: messageId 1 has Long.hashCode 1, so the result is 31 plus the attachment
            // id's hash.
            int result = Long.hashCode(this.messageId);
            result = (result * 31) + this.attachmentExtendedId.hashCode();
            return result;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof HandledConfirmed)) return false;
            HandledConfirmed other = (HandledConfirmed) obj;
            if (this.messageId != other.messageId) return false;
            // The ids are compared through Intrinsics.areEqual, so two null ids count as equal.
            return Intrinsics.areEqual(this.attachmentExtendedId, other.attachmentExtendedId);
        }
    }
}
