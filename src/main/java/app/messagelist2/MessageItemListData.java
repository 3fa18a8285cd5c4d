/*
 * Immutable value holder that pairs a list of message items with an optional folder id and an
 * optional list key. equals, hashCode and toString cover all three fields.
 */
package app.messagelist2;

import app.messagelist.AbstractMessageListPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessageItemListData {
    public final Object messageItems;
    public final Long folderId;
    public final AbstractMessageListPresenter.MessageIdKey messageListKey;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageItemListData) {
                MessageItemListData messageItemListData = (MessageItemListData) obj;
                // messageItems is compared with its own equals, so it must not be null. The two
                // nullable fields go through Intrinsics.areEqual, where two nulls count as equal.
                return this.messageItems.equals(messageItemListData.messageItems) && Intrinsics.areEqual(this.folderId, messageItemListData.folderId) && Intrinsics.areEqual(this.messageListKey, messageItemListData.messageListKey);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.messageItems.hashCode() * 31;
        Long l = this.folderId;
        // Uses the usual 31-multiplier chain. A null field contributes 0, so nulls hash
        // consistently with equals.
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        AbstractMessageListPresenter.MessageIdKey messageIdKey = this.messageListKey;
        return hashCode2 + (messageIdKey != null ? messageIdKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Object obj = this.messageItems;
        Long l = this.folderId;
        AbstractMessageListPresenter.MessageIdKey messageIdKey = this.messageListKey;
        // The label reads messageItemList, although the field is named messageItems.
        StringBuilder sb = new StringBuilder("MessageItemListData(messageItemList=");
        sb.append(obj);
        sb.append(", folderId=");
        sb.append(l);
        sb.append(", messageListKey=");
        sb.append(messageIdKey);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The list is stored as given, not copied, so later changes to it show through this object.
     */
    public MessageItemListData(List messageItems, Long l, AbstractMessageListPresenter.MessageIdKey messageIdKey) {
        this.messageItems = messageItems;
        this.folderId = l;
        this.messageListKey = messageIdKey;
    }
}
