/*
 * Holds one immutable row that ties an attachment to its account and message, with a message
 * version, a parcelable brief, display flags and the terms to highlight. The static copy method
 * derives a variant from an existing item. It keeps the ids, the version and the padding flag from
 * the receiver, always takes the brief from its argument, and uses a bit mask to choose where each
 * other flag and the term collection come from. equals and hashCode both cover all ten fields, so
 * changing any flag yields an unequal item.
 */
package app.attachment5;

import app.mail.MailParcelable;
import h.StringJoiner;

import java.util.Collection;

public final class ActionableAttachmentIndexItem implements AttachmentMessageIndex {
    public final long accountId;
    public final long messageId;
    public final AttachmentIdentity attachmentIndex;
    public final MailParcelable messageBriefId;
    public final long messageVersion;

    public final boolean isMalicious;
    public final boolean isSelectModeOn;
    public final boolean isSelected;
    /**
     * Compared and hashed through the collection's own equals and hashCode, so whether element
     * order matters depends on the concrete collection passed in.
     */
    public final Collection<String> highlightTerms;
    public final boolean isLargePaddingBottom;

    public ActionableAttachmentIndexItem(long accountId, long messageId, AttachmentIdentity attachmentIndex, MailParcelable messageBriefId, long messageVersion, boolean isMalicious, boolean isSelectModeOn, boolean isSelected, Collection<String> highlightTerms, boolean isLargePaddingBottom) {
        this.accountId = accountId;
        this.messageId = messageId;
        this.attachmentIndex = attachmentIndex;
        this.messageBriefId = messageBriefId;
        this.messageVersion = messageVersion;
        this.isMalicious = isMalicious;
        this.isSelectModeOn = isSelectModeOn;
        this.isSelected = isSelected;
        this.highlightTerms = highlightTerms;
        this.isLargePaddingBottom = isLargePaddingBottom;
    }

    /**
     * A set mask bit keeps the receiver's value and ignores the matching argument: 0x20
     * isMalicious, 0x40 isSelectModeOn, 0x80 isSelected, 0x100 highlightTerms. With mask 0x120 the
     * result keeps the receiver's isMalicious and highlightTerms but takes isSelectModeOn and
     * isSelected from the arguments; with mask 0 every argument is used. messageBriefId comes from
     * the argument whatever the mask holds.
     */
    public static ActionableAttachmentIndexItem copy(ActionableAttachmentIndexItem receiver, MailParcelable messageBriefId, boolean isMalicious, boolean isSelectModeOn, boolean isSelected, Collection highlightTerms, int mask) {
        // The ids, the version and the padding flag are always copied from the receiver; no
        // argument can change them.
        long accountId = receiver.accountId;
        long messageId = receiver.messageId;
        AttachmentIdentity attachmentIndex = receiver.attachmentIndex;
        long messageVersion = receiver.messageVersion;
        isMalicious = (mask & 0x20) != 0 ? receiver.isMalicious : isMalicious;
        isSelectModeOn = (mask & 0x40) != 0 ? receiver.isSelectModeOn : isSelectModeOn;
        isSelected = (mask & 0x80) != 0 ? receiver.isSelected : isSelected;
        highlightTerms = (mask & 0x100) != 0 ? receiver.highlightTerms : highlightTerms;
        boolean isLargePaddingBottom = receiver.isLargePaddingBottom;
        return new ActionableAttachmentIndexItem(accountId, messageId, attachmentIndex, messageBriefId, messageVersion, isMalicious, isSelectModeOn, isSelected, highlightTerms, isLargePaddingBottom);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order; the last value is passed with the closing
        // parenthesis to StringJoiner.appendAndClose.
        return StringJoiner.appendAndClose(")",
                new StringBuilder("ActionableAttachmentIndexItem(accountId=").append(accountId).append(", messageId=").append(messageId)
                .append(", attachmentIndex=").append(attachmentIndex).append(", messageBriefId=").append(messageBriefId)
                .append(", messageVersion=").append(messageVersion).append(", isMalicious=").append(isMalicious).append(", isSelectModeOn=")
                .append(isSelectModeOn).append(", isSelected=").append(isSelected).append(", highlightTerms=").append(highlightTerms)
                .append(", isLargePaddingBottom="), isLargePaddingBottom);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the usual multiply-by-31 step.
        // attachmentIndex, messageBriefId and highlightTerms are dereferenced directly, so hashing
        // throws NullPointerException if any of them is null.
        int result = Long.hashCode(accountId);
        result = result * 31 + Long.hashCode(messageId);
        result = result * 31 + attachmentIndex.hashCode();
        result = result * 31 + messageBriefId.hashCode();
        result = result * 31 + Long.hashCode(messageVersion);
        result = result * 31 + Boolean.hashCode(isMalicious);
        result = result * 31 + Boolean.hashCode(isSelectModeOn);
        result = result * 31 + Boolean.hashCode(isSelected);
        result = result * 31 + highlightTerms.hashCode();
        result = result * 31 + Boolean.hashCode(isLargePaddingBottom);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise the fields are checked in declaration
        // order and the first mismatch returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionableAttachmentIndexItem)) {
            return false;
        } else {
            ActionableAttachmentIndexItem item = (ActionableAttachmentIndexItem) other;
            if (accountId != item.accountId) {
                return false;
            } else if (messageId != item.messageId) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(attachmentIndex, item.attachmentIndex)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(messageBriefId, item.messageBriefId)) {
                return false;
            } else if (messageVersion != item.messageVersion) {
                return false;
            } else if (isMalicious != item.isMalicious) {
                return false;
            } else if (isSelectModeOn != item.isSelectModeOn) {
                return false;
            } else if (isSelected != item.isSelected) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(highlightTerms, item.highlightTerms)) {
                return false;
            } else {
                return isLargePaddingBottom == item.isLargePaddingBottom;
            }
        }
    }
}
