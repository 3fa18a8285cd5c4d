/*
 * Payload variants for a partial rebind of an attachment row, with each field wrapped in a
 * DeltaValue. FullAttachmentState carries the brief, malicious, selection and highlight deltas,
 * while MessageBriefState carries only the brief delta. AttachmentPresenter.bindPayload rebuilds
 * its stored item from the values. It uses the isChanged flags to decide which view updates and
 * which preview reload to run. Both variants define value equality over all their fields.
 */
package app.attachment.ui2;

import app.accounts.AccountsItemHasher;
import kotlin.jvm.internal.Intrinsics;
import app.mail.MailParcelable;
import app.model2.DeltaValue;

import java.util.Collection;

public abstract class AttachmentBriefState implements AttachmentMessageIndexItem {

    /**
     * Carries every field that AttachmentPresenter.bindPayload refreshes, each as a value plus a
     * changed flag.
     */
    public static final class FullAttachmentState extends AttachmentBriefState {
        public final DeltaValue<Boolean> isMalicious;
        public final DeltaValue<Boolean> isSelectModeOn;
        public final DeltaValue<Boolean> isSelected;
        public final DeltaValue<MailParcelable> messageBriefId;
        public final DeltaValue<Collection<String>> highlightTerms;

        public FullAttachmentState(DeltaValue<MailParcelable> messageBriefId,  DeltaValue<Boolean> isMalicious,  DeltaValue<Boolean> isSelectModeOn,  DeltaValue<Boolean> isSelected,  DeltaValue<Collection<String>> highlightTerms) {
            this.messageBriefId = messageBriefId;
            this.isMalicious = isMalicious;
            this.isSelectModeOn = isSelectModeOn;
            this.isSelected = isSelected;
            this.highlightTerms = highlightTerms;
        }

        @Override
        public final String toString() {
            return "Full(messageBriefId=" + this.messageBriefId + ", isMalicious=" + this.isMalicious + ", isSelectModeOn=" + this.isSelectModeOn + ", isSelected=" + this.isSelected + ", highlightTerms=" + this.highlightTerms + ')';
        }

        @Override
        public final int hashCode() {
            // Combines the same five fields that equals compares, brief first and highlight terms
            // last, so equal states produce equal hashes.
            int result = this.messageBriefId.hashCode() * 31;
            result = AccountsItemHasher.combine(this.isMalicious, result, 31);
            result = AccountsItemHasher.combine(this.isSelectModeOn, result, 31);
            result = AccountsItemHasher.combine(this.isSelected, result, 31);
            return this.highlightTerms.hashCode() + result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FullAttachmentState)) {
                return false;
            }
            final FullAttachmentState it = (FullAttachmentState) other;
            // Intrinsics.areEqual is null-safe and otherwise delegates to the DeltaValue's equals.
            if (!Intrinsics.areEqual(this.messageBriefId, it.messageBriefId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isMalicious, it.isMalicious)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isSelectModeOn, it.isSelectModeOn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isSelected, it.isSelected)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.highlightTerms, it.highlightTerms)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Carries only the brief delta; the presenter reloads the preview only when this delta is
     * marked changed.
     */
    public static final class MessageBriefState extends AttachmentBriefState {
        public final DeltaValue<MailParcelable> messageBriefId;
        public MessageBriefState(DeltaValue<MailParcelable> messageBriefId) {
            this.messageBriefId = messageBriefId;
        }

        @Override
        public final String toString() {
            return "MessageBrief(messageBriefId=" + this.messageBriefId + ')';
        }

        @Override
        public final int hashCode() {
            // Hash and equality depend solely on the brief delta, matching the single field.
            return this.messageBriefId.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageBriefState)) {
                return false;
            }
            final MessageBriefState it = (MessageBriefState) other;
            if (!Intrinsics.areEqual(this.messageBriefId, it.messageBriefId)) {
                return false;
            }
            return true;
        }
    }
}
