package net.calrarex.mail.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * What a message adds to its folder's counters: the folder, the message flags (bit 4 is read,
 * bit 262144 unseen) and its icon.
 */
@JsonClass(generateAdapter = true)
public final class MessageCounterData {
    public final long folderId;
    public final int flags;
    public final byte icon;

    public MessageCounterData(@Json(name = "folderId") long folderId, @Json(name = "flags") int flags, @Json(name = "icon") byte icon) {
        this.folderId = folderId;
        this.flags = flags;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCounterData)) {
            return false;
        }
        MessageCounterData other = (MessageCounterData) obj;
        return folderId == other.folderId && flags == other.flags && icon == other.icon;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(folderId) * 31 + flags) * 31 + icon;
    }

    @Override
    public String toString() {
        return "MessageCounterData(folderId=" + folderId + ", flags=" + flags + ", icon=" + ((int) icon) + ")";
    }
}
