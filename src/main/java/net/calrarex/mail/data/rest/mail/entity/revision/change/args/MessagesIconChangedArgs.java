/*
 * Immutable arguments for an icon change on a list of message IDs, holding that list and a
 * one-byte icon value. Moshi reads the ids and icon keys through the constructor's @Json names.
 * equals and hashCode cover idList and icon.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class MessagesIconChangedArgs {
    public final List<String> idList;
    public final List<String> messageIds;
    public final byte icon;

    public MessagesIconChangedArgs(@Json (name = "ids") List<String> idList, @Json (name = "icon") byte icon) {
        this.idList = idList;
        this.icon = icon;
        // Points to the same list object as idList and is left out of equals and hashCode.
        this.messageIds = this.idList;
    }

    /**
     * Requires both values, so it behaves the same as calling the constructor.
     */
    public final MessagesIconChangedArgs copy(@Json (name = "ids") List<String> idList, @Json (name = "icon") byte icon) {
        return new MessagesIconChangedArgs(idList, icon);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessagesIconChangedArgs)) {
            return false;
        }
        MessagesIconChangedArgs other = (MessagesIconChangedArgs) o;
        return Objects.equals(idList, other.idList) && icon == other.icon;
    }

    @Override
    public final int hashCode() {
        // For the list ["a"] (hash 31+97 = 128) and an icon of -2, this gives 128*31-2 = 3966; the
        // byte is sign-extended.
        return idList.hashCode() * 31 + icon;
    }

    @Override
    public final String toString() {
        // Prints the icon as a signed decimal, for example -2.
        return "MessagesIconChangedArgs(idList=" + idList + ", icon=" + (int) icon + ")";
    }
}
