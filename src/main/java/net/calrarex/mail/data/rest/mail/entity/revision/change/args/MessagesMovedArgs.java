/*
 * Immutable arguments for moving a list of message IDs to a folder, holding the ID list and a long
 * folder id. Moshi reads the ids and folder keys through the constructor's @Json names. equals and
 * hashCode cover idList and folderId.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class MessagesMovedArgs {
    public final List<String> idList;
    public final List<String> messageIds;
    public final long folderId;

    public MessagesMovedArgs(@Json (name = "ids") List<String> idList,
                             @Json (name = "folder") long folderId) {
        this.idList = idList;
        this.folderId = folderId;
        // Points to the same list object as idList and is not used in equals or hashCode.
        this.messageIds = this.idList;
    }

    @Override
    public final int hashCode() {
        // For an empty list (hash 1) and folderId 0x1_0000_0005, the long folds to 1 ^ 5 = 4,
        // giving 1*31+4 = 35.
        return idList.hashCode() * 31 + (int) (folderId ^ (folderId >>> 32));
    }

    public final MessagesMovedArgs copy(@Json (name = "ids") List<String> idList,
                                        @Json (name = "folder") long folderId) {
        return new MessagesMovedArgs(idList, folderId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessagesMovedArgs)) {
            return false;
        }
        MessagesMovedArgs other = (MessagesMovedArgs) o;
        // Lists compare element by element in order, so the same IDs in a different order make the
        // instances unequal.
        return Objects.equals(idList, other.idList) && folderId == other.folderId;
    }

    @Override
    public final String toString() {
        return "MessagesMovedArgs(idList=" + idList + ", folder=" + folderId + ")";
    }
}
