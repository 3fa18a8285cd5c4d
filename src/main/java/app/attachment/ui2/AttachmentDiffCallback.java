/*
 * Tells the list differ how attachment-list entries relate across updates. Two entries are the
 * same item when they have the same subtype and messageId; actionable attachments also need an
 * equal attachmentIndex. Contents match only when the entries are fully equal. When contents
 * differ, getChangePayload builds a payload of DeltaValue pairs, each holding the new value and
 * whether it changed. It returns null when no tracked field changed.
 */
package app.attachment.ui2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collection;

import app.attachment5.ActionableAttachmentIndexItem;
import app.attachment5.AttachmentMessageIndex;
import app.attachment5.AttachmentMessageIndexItem;
import app.mail.MailParcelable;
import app.model2.DeltaValue;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj1, Object obj2) {
        AttachmentMessageIndex elm1, elm2;
        elm1 = (AttachmentMessageIndex) obj1;
        elm2 = (AttachmentMessageIndex) obj2;

        // Uses equals of the concrete item class. DiffUtil calls this only for pairs that passed
        // areItemsTheSame.
        return elm1.equals(elm2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        AttachmentMessageIndex oldIndex = (AttachmentMessageIndex) oldItem;
        AttachmentMessageIndex newIndex = (AttachmentMessageIndex) newItem;

        // Entries of different subtypes are never the same item, so a row that switches kind shows
        // up as a removal plus an insertion.
        if (newIndex instanceof ActionableAttachmentIndexItem
                && oldIndex instanceof ActionableAttachmentIndexItem) {
            ActionableAttachmentIndexItem action1 = (ActionableAttachmentIndexItem) oldIndex;
            ActionableAttachmentIndexItem action2 = (ActionableAttachmentIndexItem) newIndex;
            // messageId is compared with !=, as a primitive value, not through equals.
            if (action1.messageId != action2.messageId) {
                return false;
            }
            if (!Intrinsics.areEqual(action1.attachmentIndex, action2.attachmentIndex)) {
                return false;
            }
        } else if (newIndex instanceof AttachmentMessageIndexItem
                && oldIndex instanceof AttachmentMessageIndexItem) {
            AttachmentMessageIndexItem message3 = (AttachmentMessageIndexItem) oldIndex;
            AttachmentMessageIndexItem message4 = (AttachmentMessageIndexItem) newIndex;
            if (message3.messageId != message4.messageId) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        boolean changed;
        boolean equal;
        AttachmentMessageIndex oldIndex = (AttachmentMessageIndex) oldItem;
        AttachmentMessageIndex newIndex = (AttachmentMessageIndex) newItem;

        if (newIndex instanceof ActionableAttachmentIndexItem
                && oldIndex instanceof ActionableAttachmentIndexItem) {
            ActionableAttachmentIndexItem oldAction = (ActionableAttachmentIndexItem) oldIndex;
            ActionableAttachmentIndexItem newAction = (ActionableAttachmentIndexItem) newIndex;

            MailParcelable oldBrief = oldAction.messageBriefId;
            MailParcelable newBrief = newAction.messageBriefId;

            // The brief counts as changed if either its id or messageVersion differs. For example,
            // the same briefId with messageVersion going from 3 to 4 still sets changed.
            changed = !Intrinsics.areEqual(newBrief, oldBrief) || newAction.messageVersion != oldAction.messageVersion;
            DeltaValue briefIdDelta = new DeltaValue(newBrief, changed);

            Boolean oldBool = oldAction.isMalicious;
            Boolean newBool = newAction.isMalicious;
            // equals is called on the new item's Boolean flags, so these must be non-null; a null
            // old value simply counts as changed.
            equal = newBool.equals(oldBool);
            DeltaValue maliciousDelta = new DeltaValue(newBool, !equal);

            oldBool = oldAction.isSelectModeOn;
            newBool = newAction.isSelectModeOn;
            boolean sameSelect = newBool.equals(oldBool);
            DeltaValue selectModeOnDelta = new DeltaValue(newBool, !sameSelect);

            oldBool = oldAction.isSelected;
            newBool = newAction.isSelected;
            boolean sameSelected = newBool.equals(oldBool);
            DeltaValue isSelectedDelta = new DeltaValue(newBool, !sameSelected);

            Collection oldTerms = oldAction.highlightTerms;
            boolean sameTerms = Intrinsics.areEqual(newAction.highlightTerms, oldTerms);
            DeltaValue termsDelta = new DeltaValue(newAction.highlightTerms, !sameTerms);

            // A payload is built only if at least one field changed. All five deltas go out
            // together, and each carries its own changed flag for the holder to check.
            if (changed
                    || !equal
                    || !sameSelect
                    || !sameSelected
                    || !sameTerms) {
                return new AttachmentBriefState.FullAttachmentState(
                        briefIdDelta,
                        maliciousDelta,
                        selectModeOnDelta,
                        isSelectedDelta,
                        termsDelta
                );
            }
        } else if (newIndex instanceof AttachmentMessageIndexItem
                && oldIndex instanceof AttachmentMessageIndexItem) {
            AttachmentMessageIndexItem oldItem2 = (AttachmentMessageIndexItem) oldIndex;
            AttachmentMessageIndexItem newItem2 = (AttachmentMessageIndexItem) newIndex;

            // Version, briefId and folderId share one flag. If any of the three differs, both the
            // briefId and folderId deltas are marked changed; for example, a move to another
            // folder alone also flags the brief.
            changed = newItem2.version != oldItem2.version || !Intrinsics.areEqual(newItem2.briefId, oldItem2.briefId) || newItem2.folderId != oldItem2.folderId;

            DeltaValue briefIdDelta = new DeltaValue(newItem2.briefId, changed);
            DeltaValue deltaKey2 = new DeltaValue(newItem2.folderId, changed);

            equal = newItem2.ctime == oldItem2.ctime;
            DeltaValue ctimeDelta = new DeltaValue(newItem2.ctime, !equal);

            Boolean oldBool = oldItem2.isMarked;
            Boolean newBool = newItem2.isMarked;
            boolean sameMarked = newBool.equals(oldBool);
            DeltaValue isMarkedDelta = new DeltaValue(newBool, !sameMarked);

            oldBool = oldItem2.isReplied;
            newBool = newItem2.isReplied;
            boolean sameReplied = newBool.equals(oldBool);
            DeltaValue repliedDelta = new DeltaValue(newBool, !sameReplied);

            oldBool = oldItem2.isForwarded;
            newBool = newItem2.isForwarded;
            boolean sameForwarded = newBool.equals(oldBool);
            DeltaValue forwardedDelta = new DeltaValue(newBool, !sameForwarded);

            oldBool = oldItem2.isMalicious;
            newBool = newItem2.isMalicious;
            boolean sameMalicious = newBool.equals(oldBool);
            DeltaValue maliciousDelta = new DeltaValue(newBool, !sameMalicious);

            // True when any tracked field differs. The payload then also carries messageId and
            // attachmentsMode as plain values without change flags.
            if (changed
                    || changed
                    || !equal
                    || !sameMarked
                    || !sameReplied
                    || !sameForwarded
                    || !sameMalicious) {
                return new AttachmentMessageIndexItemPayload(
                        newItem2.messageId,
                        newItem2.attachmentsMode,
                        briefIdDelta,
                        deltaKey2,
                        ctimeDelta,
                        isMarkedDelta,
                        repliedDelta,
                        forwardedDelta,
                        maliciousDelta);
            }

        } else {
            // Entries of different subtypes never pass areItemsTheSame, so DiffUtil does not ask
            // for a payload for them.
            return null;
        }

        // Reached when the item is the same but none of the tracked fields changed. A null payload
        // gives the adapter an empty payload list, and it falls back to a full bind.
        return null;
    }
}
