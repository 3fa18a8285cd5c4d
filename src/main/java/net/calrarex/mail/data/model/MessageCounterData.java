/*
 * Immutable triple of a folder id, int flags and a byte icon, annotated for a generated Moshi
 * adapter. copy$default follows Kotlin's default-argument convention: a bitmask selects which
 * arguments are replaced by this instance's values. copy narrows flags to an int and forwards to
 * it.
 */
package net.calrarex.mail.data.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MessageCounterData {
    public final int flags;
    public final long folderId;
    public final byte icon;

    public MessageCounterData(long j, int i, byte b) {
        this.folderId = j;
        this.flags = i;
        this.icon = b;
    }

    /**
     * Mask bit 1 keeps folderId, bit 2 keeps flags and bit 4 keeps icon. For example, mask 5 keeps
     * folderId and icon and takes only the new flags. The getClass() call makes a null source fail
     * with NullPointerException even when the mask is 0.
     */
    public static MessageCounterData copy$default(MessageCounterData messageCounterData, long j, int i, byte b, int i2) {
        if ((i2 & 1) != 0) {
            j = messageCounterData.folderId;
        }
        if ((i2 & 2) != 0) {
            i = messageCounterData.flags;
        }
        if ((i2 & 4) != 0) {
            b = messageCounterData.icon;
        }
        messageCounterData.getClass();
        return new MessageCounterData(j, i, b);
    }

    /**
     * copy$default for callers that pass the flags as a long; only the low 32 bits are kept.
     */
    public static MessageCounterData copy(MessageCounterData messageCounterData, long j, long flags, byte b, int i2) {
        return copy$default(messageCounterData, j, (int) flags, b, i2);
    }

    public int hashCode() {
        // Kotlin data-class hash: the long is folded by XOR-ing its two halves, then combined with
        // flags and icon using factor 31. For example, folderId 1, flags 2 and icon 3 give (1*31 +
        // 2)*31 + 3 = 1026.
        return (((((int) (this.folderId ^ (this.folderId >>> 32))) * 31) + this.flags) * 31) + this.icon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCounterData)) {
            return false;
        }
        MessageCounterData messageCounterData = (MessageCounterData) obj;
        if (this.folderId != messageCounterData.folderId) {
            return false;
        }
        if (this.flags != messageCounterData.flags) {
            return false;
        }
        return this.icon == messageCounterData.icon;
    }

    public String toString() {
        // The int cast makes icon print as a number.
        return "MessageCounterData(folderId=" + this.folderId + ", flags=" + this.flags + ", icon=" + ((int) this.icon) + ')';
    }
}
