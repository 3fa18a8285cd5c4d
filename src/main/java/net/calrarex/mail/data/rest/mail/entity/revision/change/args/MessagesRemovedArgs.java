/*
 * Immutable arguments for removing a list of message IDs, holding only that list. Moshi reads the
 * ids key through the constructor's @Json name. equals and hashCode depend on the list alone.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class MessagesRemovedArgs {
    public final List<String> idList;
    public final List<String> messageIds;

    public MessagesRemovedArgs(@Json (name = "ids") List<String> idList) {
        this.idList = idList;
        // Points to the same list object as idList and is not used in equals or hashCode.
        this.messageIds = this.idList;
    }

    @Override
    public final String toString() {
        return "MessagesRemovedArgs(idList=" + idList + ")";
    }

    /**
     * Takes the list as its only argument, so it behaves the same as calling the constructor.
     */
    public final MessagesRemovedArgs copy(@Json (name = "ids") List<String> idList) {
        return new MessagesRemovedArgs(idList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessagesRemovedArgs)) {
            return false;
        }
        MessagesRemovedArgs other = (MessagesRemovedArgs) o;
        // Objects.equals compares the lists element by element in order.
        return Objects.equals(idList, other.idList);
    }

    @Override
    public final int hashCode() {
        // The value is the List hash; for example, an empty list gives 1.
        return idList.hashCode();
    }
}
