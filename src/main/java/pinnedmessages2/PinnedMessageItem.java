/*
 * Holds the immutable data for one pinned-message row: an id, three formatted texts, four state
 * flags and an avatar. equals and hashCode both cover every field, so the diff callback's content
 * check notices a change in any of them. toString lists every field for debugging.
 */
package pinnedmessages2;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

import app.filetype.Hashes;

import avatar4.AvatarItem;

public final class PinnedMessageItem {
    public final AvatarItem avatarItem;
    public final boolean isForwarded;
    public final boolean isMarked;
    public final boolean isRead;
    public final boolean isReplied;
    public final long messageId;
    public final FormattedText peer;
    public final FormattedText snippet;
    public final FormattedText subject;

    /**
     * The third text argument is stored as snippet.
     */
    public PinnedMessageItem(long messageId, FormattedText peer, FormattedText subject, FormattedText formattedText, boolean isMarked, boolean isRead, boolean isForwarded, boolean isReplied, AvatarItem avatarItem) {
        this.messageId = messageId;
        this.peer = peer;
        this.subject = subject;
        this.snippet = formattedText;
        this.isMarked = isMarked;
        this.isRead = isRead;
        this.isForwarded = isForwarded;
        this.isReplied = isReplied;
        this.avatarItem = avatarItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinnedMessageItem)) {
            return false;
        }
        PinnedMessageItem pinnedMessageItem = (PinnedMessageItem) obj;
        // Intrinsics.areEqual treats two nulls as equal, so the texts and the avatar may be null
        // here.
        return this.messageId == pinnedMessageItem.messageId && Intrinsics.areEqual(this.peer, pinnedMessageItem.peer) && Intrinsics.areEqual(this.subject, pinnedMessageItem.subject) && Intrinsics.areEqual(this.snippet, pinnedMessageItem.snippet) && this.isMarked == pinnedMessageItem.isMarked && this.isRead == pinnedMessageItem.isRead && this.isForwarded == pinnedMessageItem.isForwarded && this.isReplied == pinnedMessageItem.isReplied && Intrinsics.areEqual(this.avatarItem, pinnedMessageItem.avatarItem);
    }

    @Override
    public final int hashCode() {
        long id = this.messageId;
        // The long id is folded into an int by XOR-ing its upper and lower halves and is
        // multiplied by 31. Each text is then mixed in through Hashes.combine with 31. Each flag
        // adds 1231 for true or 1237 for false, the same values Boolean.hashCode uses, followed by
        // another multiplication by 31. For example, id 5 starts the chain at 5 × 31 = 155.
        int hashCode = ((((Hashes.combine(Hashes.combine(Hashes.combine((int) (id ^ id >>> 32) * 31, 31, this.peer), 31, this.subject), 31, this.snippet) + (this.isMarked ? 1231 : 1237)) * 31
                + (this.isRead ? 1231 : 1237)) * 31 + (this.isForwarded ? 1231 : 1237)) * 31 + (this.isReplied ? 1231 : 1237)) * 31;
        // Here, unlike in equals, avatarItem must be non-null. It is added last without a further
        // multiplication.
        return this.avatarItem.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "PinnedMessageItem(id=" + this.messageId + ", peer=" + this.peer + ", subject=" + this.subject + ", snippet=" + this.snippet + ", isMarked=" + this.isMarked + ", isRead=" + this.isRead + ", isForwarded=" + this.isForwarded + ", isReplied=" + this.isReplied + ", avatarItem=" + this.avatarItem + ")";
    }
}
