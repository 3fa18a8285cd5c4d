/*
 * Immutable arguments for a flags change on a list of message IDs, holding the ID list, a flags
 * value and a mask. Moshi reads ids, flags and mask through the constructor's @Json names. equals
 * and hashCode use only idList, flags and mask.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class MessagesFlagsChangedArgs {
    public final List<String> idList;
    /**
     * Points to the same list object as idList; it is not compared separately in equals or hashed.
     */
    public final List<String> messageIds;
    public final int flags;
    public final int mask;

    public MessagesFlagsChangedArgs(@Json (name = "ids") List<String> idList,
                                    @Json (name = "flags") int flags,
                                    @Json (name = "mask") int mask) {
        this.idList = idList;
        this.flags = flags;
        this.mask = mask;
        this.messageIds = this.idList;
    }

    @Override
    public final String toString() {
        return "MessagesFlagsChangedArgs(idList=" + idList + ", flags=" + flags + ", mask=" + mask + ")";
    }

    public final MessagesFlagsChangedArgs copy(@Json (name = "ids") List<String> idList,
                                               @Json (name = "flags") int flags,
                                               @Json (name = "mask") int mask) {
        return new MessagesFlagsChangedArgs(idList, flags, mask);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessagesFlagsChangedArgs)) {
            return false;
        }
        MessagesFlagsChangedArgs other = (MessagesFlagsChangedArgs) o;
        // Two instances are equal when their ID lists hold equal elements in the same order and
        // both ints match.
        return Objects.equals(idList, other.idList) && flags == other.flags && mask == other.mask;
    }

    @Override
    public final int hashCode() {
        // Nests the usual 31-multiplier chain; for an empty list (hash 1), flags 2 and mask 3,
        // this is (1*31+2)*31+3 = 1026.
        return (idList.hashCode() * 31 + flags) * 31 + mask;
    }
}
