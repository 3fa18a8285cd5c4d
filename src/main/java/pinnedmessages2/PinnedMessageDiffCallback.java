/*
 * Compares pinned-message rows for a RecyclerView list diff. Two rows are the same item when their
 * message ids match, and their contents match when the whole items are equal. For rows whose
 * contents changed, a payload records each of the four flags' new value and whether it changed.
 * When none of the four flags differ, no payload is returned, so a change in text or avatar alone
 * is reported without one.
 */
package pinnedmessages2;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.DeltaValue;

public final class PinnedMessageDiffCallback extends DiffUtil.ItemCallback<PinnedMessageItem> {
    @Override
    public final boolean areContentsTheSame(PinnedMessageItem pinnedMessageItem, PinnedMessageItem pinnedMessageItem2) {
        // PinnedMessageItem.equals compares every field, including the texts and the avatar, so
        // any difference counts as a content change.
        return pinnedMessageItem.equals(pinnedMessageItem2);
    }

    @Override
    public final Object getChangePayload(PinnedMessageItem pinnedMessageItem, PinnedMessageItem pinnedMessageItem2) {
        DeltaValue deltaValue;
        DeltaValue deltaValue2;
        DeltaValue deltaValue3;
        DeltaValue deltaValue4;
        PinnedMessageItem pinnedMessageItem3 = pinnedMessageItem;
        PinnedMessageItem pinnedMessageItem4 = pinnedMessageItem2;
        // If all four flags are unchanged, null is returned; the difference must then lie in text,
        // avatar or id.
        if (pinnedMessageItem3.isReplied == pinnedMessageItem4.isReplied && pinnedMessageItem3.isForwarded == pinnedMessageItem4.isForwarded && pinnedMessageItem3.isRead == pinnedMessageItem4.isRead) {
            if (pinnedMessageItem3.isMarked == pinnedMessageItem4.isMarked) {
                return null;
            }
        }
        // Each flag becomes a DeltaValue of the new value plus a changed marker. For example,
        // isMarked going from false to true gives (true, true), while an unchanged isRead of true
        // gives (true, false).
        if (pinnedMessageItem3.isMarked != pinnedMessageItem4.isMarked) {
            deltaValue = new DeltaValue(Boolean.valueOf(pinnedMessageItem4.isMarked), true);
        } else {
            deltaValue = new DeltaValue(Boolean.valueOf(pinnedMessageItem4.isMarked), false);
        }
        if (pinnedMessageItem3.isRead != pinnedMessageItem4.isRead) {
            deltaValue2 = new DeltaValue(Boolean.valueOf(pinnedMessageItem4.isRead), true);
        } else {
            deltaValue2 = new DeltaValue(Boolean.valueOf(pinnedMessageItem4.isRead), false);
        }
        if (pinnedMessageItem3.isForwarded != pinnedMessageItem4.isForwarded) {
            deltaValue3 = new DeltaValue(Boolean.valueOf(pinnedMessageItem4.isForwarded), true);
        } else {
            deltaValue3 = new DeltaValue(Boolean.valueOf(pinnedMessageItem4.isForwarded), false);
        }
        if (pinnedMessageItem3.isReplied != pinnedMessageItem4.isReplied) {
            deltaValue4 = new DeltaValue(Boolean.valueOf(pinnedMessageItem4.isReplied), true);
        } else {
            deltaValue4 = new DeltaValue(Boolean.valueOf(pinnedMessageItem4.isReplied), false);
        }
        // The payload carries the new item's id; it equals the old one because areItemsTheSame
        // matched them by id.
        return new PinnedMessageItemPayload(pinnedMessageItem4.messageId, deltaValue, deltaValue2, deltaValue3, deltaValue4);
    }

    @Override
    public final boolean areItemsTheSame(PinnedMessageItem pinnedMessageItem, PinnedMessageItem pinnedMessageItem2) {
        PinnedMessageItem pinnedMessageItem3 = pinnedMessageItem;
        PinnedMessageItem pinnedMessageItem4 = pinnedMessageItem2;
        // Identity rests on messageId alone, so an item whose flags or text changed is updated in
        // place rather than removed and re-added.
        return pinnedMessageItem3.messageId == pinnedMessageItem4.messageId;
    }
}
