/*
 * Models user actions on an attachment row as immutable value classes that share an isMalicious
 * flag. They are a press on an action button carrying a FrameData, a plain click with selection
 * and download state, and a long click with selection state. Each variant defines equals, hashCode
 * and toString over all of its fields. Two actions built from the same data therefore compare
 * equal and can serve as map keys.
 */
package app.attachment.ui2;

import app.attachment5.AttachmentIdentity;
import app.di.factories.FrameData;
import kotlin.jvm.internal.Intrinsics;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

/**
 * Callers can read isMalicious on any action without first checking which variant they hold.
 */
public interface AttachmentAction {
    boolean isMalicious();

    /**
     * Action from an attachment's action button; it carries the FrameData of the chosen action
     * together with the attachment and its identity.
     */
    final class ActionButtonClick implements AttachmentAction {
        public final Attachment attachment;
        public final AttachmentIdentity attachmentIndex;
        public final boolean malicious;
        public final FrameData action;

        public ActionButtonClick(Attachment attachment, AttachmentIdentity attachmentIdentity, boolean malicious, FrameData frameData) {
            this.attachment = attachment;
            this.attachmentIndex = attachmentIdentity;
            this.malicious = malicious;
            this.action = frameData;
        }

        @Override
        public final boolean isMalicious() {
            return this.malicious;
        }

        /**
         * Fields are compared in declaration order, and the first mismatch returns false.
         * Intrinsics.areEqual treats two nulls as equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionButtonClick)) {
                return false;
            }
            ActionButtonClick actionButtonClick2 = (ActionButtonClick) other;
            if (!Intrinsics.areEqual(this.attachment, actionButtonClick2.attachment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachmentIndex, actionButtonClick2.attachmentIndex)) {
                return false;
            }
            if (this.malicious != actionButtonClick2.malicious) {
                return false;
            }
            // FrameData is compared by reference. Two distinct FrameData objects make the actions
            // unequal even if FrameData.equals would accept them.
            return this.action == actionButtonClick2.action;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier hash over attachment, attachmentIndex, malicious, action,
            // using 1231 for true and 1237 for false, as Boolean.hashCode does. hashCode is called
            // on every object field, so unlike equals this needs all of them non-null.
            return this.action.hashCode() + ((((this.attachmentIndex.hashCode() + (this.attachment.hashCode() * 31)) * 31) + (this.malicious ? 1231 : 1237)) * 31);
        }

        @Override
        public final String toString() {
            // The malicious field is printed under the name isMalicious, matching the interface
            // method.
            return "ActionButtonClick(attachment=" + this.attachment + ", attachmentIndex=" + this.attachmentIndex + ", isMalicious=" + this.malicious + ", action=" + this.action + ")";
        }
    }

    /**
     * Plain tap on a row. It records whether the row was selected and whether it was downloading
     * when the action was built.
     */
    final class Click implements AttachmentAction {
        public final Attachment attachment;
        public final AttachmentIdentity attachmentIndex;
        public final boolean isMalicious;
        public final boolean isSelected;
        public final boolean isDownloading;

        public Click(Attachment attachment, AttachmentIdentity attachmentIdentity, boolean isMalicious, boolean isSelected, boolean isDownloading) {
            this.attachment = attachment;
            this.attachmentIndex = attachmentIdentity;
            this.isMalicious = isMalicious;
            this.isSelected = isSelected;
            this.isDownloading = isDownloading;
        }

        @Override
        public final boolean isMalicious() {
            return this.isMalicious;
        }

        /**
         * Same field-by-field check as ActionButtonClick, extended with isSelected and
         * isDownloading; all fields here use value equality.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Click)) {
                return false;
            }
            Click click = (Click) other;
            if (!Intrinsics.areEqual(this.attachment, click.attachment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachmentIndex, click.attachmentIndex)) {
                return false;
            }
            if (this.isMalicious != click.isMalicious) {
                return false;
            }
            if (this.isSelected != click.isSelected) {
                return false;
            }
            return this.isDownloading == click.isDownloading;
        }

        @Override
        public final int hashCode() {
            // The last term is added without a further multiply. So if only isDownloading changes
            // from false to true, the hash drops by exactly 6 (1237 to 1231), even after int
            // overflow.
            return (((((this.attachmentIndex.hashCode() + (this.attachment.hashCode() * 31)) * 31) + (this.isMalicious ? 1231 : 1237)) * 31 + (this.isSelected ? 1231 : 1237)) * 31) + (this.isDownloading ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "Click(attachment=" + this.attachment + ", attachmentIndex=" + this.attachmentIndex + ", isMalicious=" + this.isMalicious + ", isSelected=" + this.isSelected + ", isDownloading=" + this.isDownloading + ")";
        }
    }

    /**
     * Long press on a row; it holds the same data as Click except the download state.
     */
    final class LongClick implements AttachmentAction {
        public final Attachment attachment;
        public final AttachmentIdentity attachmentIndex;
        public final boolean isMalicious;
        public final boolean isSelected;

        public LongClick(Attachment attachment, AttachmentIdentity attachmentIdentity, boolean isMalicious, boolean isSelected) {
            this.attachment = attachment;
            this.attachmentIndex = attachmentIdentity;
            this.isMalicious = isMalicious;
            this.isSelected = isSelected;
        }

        @Override
        public final boolean isMalicious() {
            return this.isMalicious;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LongClick)) {
                return false;
            }
            LongClick longClick = (LongClick) other;
            if (!Intrinsics.areEqual(this.attachment, longClick.attachment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachmentIndex, longClick.attachmentIndex)) {
                return false;
            }
            if (this.isMalicious != longClick.isMalicious) {
                return false;
            }
            return this.isSelected == longClick.isSelected;
        }

        @Override
        public final int hashCode() {
            // Same scheme as Click, ending with isSelected, so two long clicks differing only in
            // selection differ in hash by 6.
            return ((((this.attachmentIndex.hashCode() + (this.attachment.hashCode() * 31)) * 31) + (this.isMalicious ? 1231 : 1237)) * 31) + (this.isSelected ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "LongClick(attachment=" + this.attachment + ", attachmentIndex=" + this.attachmentIndex + ", isMalicious=" + this.isMalicious + ", isSelected=" + this.isSelected + ")";
        }
    }
}
