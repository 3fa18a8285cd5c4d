/*
 * Immutable value pairing a long folder id, stored under the JSON key "folder_id", with an int
 * filter under "filter", and marked for a Moshi-generated adapter. Both fields take part in equals
 * and hashCode, and copy builds a new instance from two fresh arguments.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MessageListFolderScreenViewArgs
{

    public final long folderId;
    public final int  filter;

    /**
     * @param folderId folderId
     * @param filter   filter
     */
    public MessageListFolderScreenViewArgs(

            @Json(name = "folder_id")
            long folderId,

            @Json(name = "filter")
            int filter)
    {
        super();
        this.folderId = folderId;
        this.filter = filter;
    }

    public String toString()
    {
        // Builds the full text directly; for folderId 5 and filter 2 it yields
        // "MessageListFolderScreenViewArgs(folderId=5, filter=2)".
        return (new StringBuilder()).append("MessageListFolderScreenViewArgs(folderId=").append(folderId).append(", filter=").append(filter).append(')')
                .toString();
    }

    /**
     * @param folderId folderId
     * @param filter   filter
     * @return the new instance of MessageListFolderScreenViewArgs
     */
    public MessageListFolderScreenViewArgs copy(

            @Json(name = "folder_id")
            long folderId,

            @Json(name = "filter")
            int filter)
    {
        return new MessageListFolderScreenViewArgs(folderId, filter);
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof MessageListFolderScreenViewArgs))
            return false;
        MessageListFolderScreenViewArgs that = (MessageListFolderScreenViewArgs) other;
        // The long id is compared first; the method returns false early when it differs.
        if (folderId != that.folderId)
            return false;
        return filter == that.filter;
    }

    public int hashCode()
    {
        // XORs the high and low halves of the long id into 32 bits and mixes in filter: folderId 5
        // with filter 2 gives 5*31+2 = 157, and folderId 1L<<32 folds to 1, giving 31 plus filter.
        return (((int) (folderId ^ (folderId >>> 32)) * 31) + filter);
    }
}
