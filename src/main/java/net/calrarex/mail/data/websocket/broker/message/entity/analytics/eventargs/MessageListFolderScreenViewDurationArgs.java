/*
 * Immutable triple of a long folder id under "folder_id", an int filter and a long duration,
 * marked for a Moshi-generated adapter. equals compares all three fields in declaration order.
 * hashCode folds each long into 32 bits and chains the values with multiplier 31, and copy needs
 * all three values.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import format.LongAppender;

@JsonClass(generateAdapter = true)
public final class MessageListFolderScreenViewDurationArgs
{

    /**
     * Read from and written to the JSON key "folder_id".
     */
    public final long folderId;
    public final int  filter;
    /**
     * Stored as a long like the folder id, so the adapter shares its long adapter between the two.
     */
    public final long duration;

    /**
     * @param folderId folderId
     * @param filter   filter
     * @param duration duration
     */
    public MessageListFolderScreenViewDurationArgs(

            @Json(name = "folder_id")
            long folderId,

            @Json(name = "filter")
            int filter,

            @Json(name = "duration")
            long duration)
    {
        super();
        this.folderId = folderId;
        this.filter = filter;
        this.duration = duration;
    }

    public String toString()
    {
        // Folder id and filter are appended directly; duration and the closing ")" go through
        // LongAppender.build.
        return LongAppender.build(
                (new StringBuilder()).append("MessageListFolderScreenViewDurationArgs(folderId=").append(folderId).append(
                        ", filter=").append(filter).append(", duration="), duration, ")");
    }

    /**
     * @param folderId folderId
     * @param filter   filter
     * @param duration duration
     * @return the new instance of MessageListFolderScreenViewDurationArgs
     */
    public MessageListFolderScreenViewDurationArgs copy(

            @Json(name = "folder_id")
            long folderId,

            @Json(name = "filter")
            int filter,

            @Json(name = "duration")
            long duration)
    {
        // All three values must be supplied; none is carried over from this instance.
        return new MessageListFolderScreenViewDurationArgs(folderId, filter, duration);
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof MessageListFolderScreenViewDurationArgs))
            return false;
        MessageListFolderScreenViewDurationArgs that = (MessageListFolderScreenViewDurationArgs) other;
        // The fields are compared in declaration order, and the method stops at the first
        // difference.
        if (folderId != that.folderId)
            return false;
        if (filter != that.filter)
            return false;
        return duration == that.duration;
    }

    public int hashCode()
    {
        // Folding the id's high half into its low half keeps the upper 32 bits in the hash instead
        // of cutting them off.
        int folderIdHash = (int) (folderId ^ (folderId >>> 32));
        int result = ((folderIdHash * 31) + filter);
        long durationValue = duration;
        int durationHash = ((int) (durationValue ^ (durationValue >>> 32)));
        // Example: folderId 5, filter 2 and duration 1000 give a result of 157 and a final hash of
        // 157*31 + 1000 = 5867.
        return ((result * 31) + durationHash);
    }
}
