/*
 * Immutable events that a user gesture on an attachment row produces: a plain click, a long click,
 * or a click on the row's action button together with its FrameData. Each event carries the
 * account id, the attachment reference and the malicious flag. The constructors also pass these up
 * to the base class, so getAttachmentId, getAttachment and isMalicious give the same answer
 * through either type. The adapter's listeners build these events and hand them to one callback,
 * and equals and hashCode compare them by value.
 */
package app.attachment.ui;

import app.attachment5.AttachmentRef;
import app.di.factories.FrameData;
import kotlin.jvm.internal.Intrinsics;

public abstract class AttachmentAction {
    /**
     * Set once by the base constructor. Each subclass also keeps its own copy with the same value,
     * and its overrides return that copy.
     */
    public final AttachmentRef attachmentId;
    public final boolean isMalicious;

    /**
     * Event for the row's action button, carrying a FrameData value beside the common fields.
     */
    public static final class ActionButtonClick extends AttachmentAction {
        public final FrameData action;
        public final long accountId;
        public final AttachmentRef attachmentId;
        public final boolean isMalicious;

        /**
         * Passes attachmentRef and z to the base constructor and also stores them here, so the
         * base and subclass fields hold the same values.
         */
        public ActionButtonClick(long j, AttachmentRef attachmentRef, boolean z, FrameData frameData) {
            super(attachmentRef, z);
            this.accountId = j;
            this.attachmentId = attachmentRef;
            this.isMalicious = z;
            this.action = frameData;
        }

        @Override
        public final AttachmentRef getAttachmentId() {
            return this.attachmentId;
        }

        @Override
        public final boolean isMalicious() {
            return this.isMalicious;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionButtonClick)) {
                return false;
            }
            ActionButtonClick actionButtonClick = (ActionButtonClick) obj;
            // attachmentId is compared null-safely by value, but action is compared by reference.
            return this.accountId == actionButtonClick.accountId && Intrinsics.areEqual(this.attachmentId, actionButtonClick.attachmentId) && this.isMalicious == actionButtonClick.isMalicious && this.action == actionButtonClick.action;
        }

        @Override
        public final int hashCode() {
            long j = this.accountId;
            // Uses the same scheme as Long.hashCode and Boolean.hashCode (1231 for true, 1237 for
            // false), so attachmentId and action must be non-null. For accountId 1, attachment
            // hash 0, malicious true and action hash 5: ((0 + 31) * 31 + 1231) * 31 + 5 = 67957.
            return this.action.hashCode() + ((((this.attachmentId.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31) + (this.isMalicious ? 1231 : 1237)) * 31);
        }

        @Override
        public final String toString() {
            return "ActionButtonClick(accountId=" + this.accountId + ", attachmentId=" + this.attachmentId + ", isMalicious=" + this.isMalicious + ", action=" + this.action + ")";
        }
    }

    /**
     * Event for a short tap. The listeners set isDownloading from the view's download state at the
     * moment of the tap.
     */
    public static final class Click extends AttachmentAction {
        public final long accountId;
        public final AttachmentRef attachmentId;
        public final boolean isDownloading;
        public final boolean isMalicious;
        public final boolean isSelected;
        /** isDownloading under the name the attachment list model reads. */
        public final boolean isLoading;
        /** isSelected under the name the file list model reads. */
        public final boolean selected;

        /**
         * Argument order is account, attachment, malicious, selected, downloading. isLoading and
         * selected are filled from the same two booleans as isDownloading and isSelected.
         */
        public Click(long j, AttachmentRef attachmentRef, boolean z, boolean z2, boolean z3) {
            super(attachmentRef, z);
            this.accountId = j;
            this.attachmentId = attachmentRef;
            this.isMalicious = z;
            this.isSelected = z2;
            this.isDownloading = z3;
            this.isLoading = z3;
            this.selected = z2;
        }

        @Override
        public final AttachmentRef getAttachmentId() {
            return this.attachmentId;
        }

        @Override
        public final boolean isMalicious() {
            return this.isMalicious;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Click)) {
                return false;
            }
            Click click = (Click) obj;
            // isLoading and selected are left out because they always equal isDownloading and
            // isSelected.
            return this.accountId == click.accountId && Intrinsics.areEqual(this.attachmentId, click.attachmentId) && this.isMalicious == click.isMalicious && this.isSelected == click.isSelected && this.isDownloading == click.isDownloading;
        }

        @Override
        public final int hashCode() {
            long j = this.accountId;
            // Folds account, attachment, malicious, selected and downloading, in that order, with
            // factor 31. For accountId 0, attachment hash 0 and all flags false it gives (1237 *
            // 31 + 1237) * 31 + 1237 = 1228341.
            return ((((((this.attachmentId.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31) + (this.isMalicious ? 1231 : 1237)) * 31) + (this.isSelected ? 1231 : 1237)) * 31) + (this.isDownloading ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "Click(accountId=" + this.accountId + ", attachmentId=" + this.attachmentId + ", isMalicious=" + this.isMalicious + ", isSelected=" + this.isSelected + ", isDownloading=" + this.isDownloading + ")";
        }
    }

    /**
     * Event for a long press. It carries the selection flag but no download state.
     */
    public static final class LongClick extends AttachmentAction {
        public final long accountId;
        public final AttachmentRef attachmentId;
        public final boolean isMalicious;
        public final boolean isSelected;
        /** isSelected under the name the file list model reads. */
        public final boolean selected;

        public LongClick(long j, AttachmentRef attachmentRef, boolean z, boolean z2) {
            super(attachmentRef, z);
            this.accountId = j;
            this.attachmentId = attachmentRef;
            this.isMalicious = z;
            this.isSelected = z2;
            this.selected = z2;
        }

        @Override
        public final AttachmentRef getAttachmentId() {
            return this.attachmentId;
        }

        @Override
        public final boolean isMalicious() {
            return this.isMalicious;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LongClick)) {
                return false;
            }
            LongClick longClick = (LongClick) obj;
            return this.accountId == longClick.accountId && Intrinsics.areEqual(this.attachmentId, longClick.attachmentId) && this.isMalicious == longClick.isMalicious && this.isSelected == longClick.isSelected;
        }

        @Override
        public final int hashCode() {
            long j = this.accountId;
            return ((((this.attachmentId.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31) + (this.isMalicious ? 1231 : 1237)) * 31) + (this.isSelected ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "LongClick(accountId=" + this.accountId + ", attachmentId=" + this.attachmentId + ", isMalicious=" + this.isMalicious + ", isSelected=" + this.isSelected + ")";
        }
    }

    public AttachmentAction(AttachmentRef attachmentRef, boolean z) {
        this.attachmentId = attachmentRef;
        this.isMalicious = z;
    }

    /**
     * Each subclass overrides this to return its own copy, which holds the same reference as the
     * base field.
     */
    public AttachmentRef getAttachmentId() {
        return this.attachmentId;
    }

    /** The reference under the name the attachment list view model reads it by. */
    public final AttachmentRef getAttachment() {
        return getAttachmentId();
    }

    public boolean isMalicious() {
        return this.isMalicious;
    }
}
