/*
 * Value holder for a list of message previews together with the id changes recorded alongside it.
 * EMPTY uses one shared empty list for both fields. copy$default replaces either list: mask bit 1
 * keeps the current previews and bit 2 keeps the current id changes.
 */
package app.mail;

import kotlin.collections.EmptyList;

import app.model2.IdChange;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MessagePreviewListState {
    public static final MessagePreviewListState EMPTY;
    public final List<MessagePreview> messagePreviewList;
    public final List<IdChange> lastMessageIdChanges;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // EMPTY equals any state whose two lists are both empty, because list equality compares
        // elements and not list types.
        EMPTY = new MessagePreviewListState(emptyList, emptyList);
    }

    public MessagePreviewListState(List<MessagePreview> list, List<IdChange> list2) {
        this.messagePreviewList = list;
        this.lastMessageIdChanges = list2;
    }

    public static MessagePreviewListState copy$default(MessagePreviewListState messagePreviewListState, ArrayList arrayList, ArrayList arrayList2, int i) {
        // Example: mask 1 keeps the current previews and takes arrayList2 as the id changes; mask
        // 3 copies both old lists.
        List list = (i & 1) != 0 ? messagePreviewListState.messagePreviewList : arrayList;
        List list2 = (i & 2) != 0 ? messagePreviewListState.lastMessageIdChanges : arrayList2;
        // getClass is called only for its null check on the source state and throws
        // NullPointerException when that state is null.
        messagePreviewListState.getClass();
        return new MessagePreviewListState(list, list2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagePreviewListState)) {
            return false;
        }
        MessagePreviewListState messagePreviewListState = (MessagePreviewListState) obj;
        if (!Intrinsics.areEqual(this.messagePreviewList, messagePreviewListState.messagePreviewList) || !Intrinsics.areEqual(this.lastMessageIdChanges, messagePreviewListState.lastMessageIdChanges)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a previews hash of 3 and a changes hash of 4 give 3*31+4 = 97.
        return this.lastMessageIdChanges.hashCode() + (this.messagePreviewList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MessagePreviewListState(messagePreviewList=" + this.messagePreviewList + ", lastMessageIdChanges=" + this.lastMessageIdChanges + ")";
    }
}
