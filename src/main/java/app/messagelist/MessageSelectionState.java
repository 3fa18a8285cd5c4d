/*
 * Tracks which messages are selected in a list and keeps that selection in a SavedStateHandle,
 * under "selected_message_ids" for the ids and "is_black_list" for the mode flag. The constructor
 * restores the ids from the handle. Later changes to selectedIds reach the handle only when
 * saveSelectedIds is called. Totals come from the counters field, which callers assign;
 * getSelectedCount builds on getTotalCount, so both read the same counter for a given filter
 * option.
 */
package app.messagelist;

import androidx.lifecycle.SavedStateHandle;

import kotlin.NoWhenBranchMatchedException;
import app.coroutine.ChannelFactory;
import app.mail.ItemFilter;
import app.mail.MessageConditionCounters;
import app.mail.MessageFilterOption;
import app.ui.compat.ValueSetter;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import filter.NumberUtils;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KProperty;

import java.util.HashSet;

public final class MessageSelectionState {

    /**
     * Holds the single property reference that setBlackList hands to the saved-state delegate when
     * the flag is written.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        PropertyReference isBlackListProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(MessageSelectionState.class, "isBlackList", "isBlackList()Z", 0);
        delegatedProperties = new KProperty[]{isBlackListProperty};
    }

    public final HashSet<Long> selectedIds;

    public final ItemFilter source;

    public final SavedStateHandle savedStateHandle;

    public final ValueSetter isBlackListDelegate;

    public MessageConditionCounters counters;

    public MessageSelectionState(ItemFilter source, SavedStateHandle savedStateHandle) {
        this.source = source;
        this.savedStateHandle = savedStateHandle;
        // The array is null when nothing was saved before; otherwise the set is sized for the
        // array's length before the ids are copied in.
        long[] ids = (long[]) savedStateHandle.get("selected_message_ids");
        HashSet hashSet;
        if (ids != null) {
            hashSet = new HashSet(MapsKt.mapCapacity(ids.length));
            kotlin.collections.ArraysKt.toCollection(ids, hashSet);
        } else {
            hashSet = new HashSet();
        }
        this.selectedIds = hashSet;
        // The flag defaults to false, so a fresh state counts the selected ids directly.
        this.isBlackListDelegate = ChannelFactory.createSavedStateProperty(savedStateHandle, Boolean.FALSE, "is_black_list");
    }

    public final long getSelectedCount(MessageFilterOption messageFilterOption) {
        // Checking the total first keeps the result at zero when the chosen counter is zero, in
        // both modes. Example: total 10 with 3 ids gives 7 in black list mode and 3 otherwise.
        if (getTotalCount(messageFilterOption) == 0) {
            return 0;
        }
        boolean blackList = isBlackList();
        HashSet hashSet = this.selectedIds;
        // In black list mode the selection holds the excluded messages
        return blackList ? getTotalCount(messageFilterOption) - hashSet.size() : hashSet.size();
    }

    /**
     * Picks the counter by the option's ordinal: 1 unread, 2 marked, 3 attachment, and 0 or a null
     * option all. When counters is null, each branch passes null to NumberUtils.orZero instead of
     * a count.
     */
    public final long getTotalCount(MessageFilterOption messageFilterOption) {
        MessageConditionCounters messageConditionCounters = this.counters;
        if (messageFilterOption != null) {
            int ordinal = messageFilterOption.ordinal();
            if (ordinal == 1) {
                return NumberUtils.orZero(messageConditionCounters != null ? Long.valueOf(messageConditionCounters.unread) : null);
            }
            if (ordinal == 2) {
                return NumberUtils.orZero(messageConditionCounters != null ? Long.valueOf(messageConditionCounters.marked) : null);
            }
            if (ordinal == 3) {
                return NumberUtils.orZero(messageConditionCounters != null ? Long.valueOf(messageConditionCounters.attachment) : null);
            }
            // An ordinal past 3 throws instead of falling back to the all count.
            if (ordinal != 0) {
                throw new NoWhenBranchMatchedException();
            }
        }
        // No option or the first option counts all messages
        return NumberUtils.orZero(messageConditionCounters != null ? Long.valueOf(messageConditionCounters.all) : null);
    }

    public final boolean isBlackList() {
        KProperty<Object> property = delegatedProperties[0];
        return (Boolean) isBlackListDelegate.value;
    }

    public final void setBlackList(boolean blackList) {
        isBlackListDelegate.setValue(delegatedProperties[0], blackList);
    }

    /**
     * Changes to selectedIds reach the saved state only through this call; it replaces the stored
     * array with a snapshot of the current set.
     */
    public final void saveSelectedIds() {
        long[] ids = CollectionsKt.toLongArray(selectedIds);
        savedStateHandle.set("selected_message_ids", ids);
    }
}
