/*
 * Immutable value holding the id and target position of a moved delivery filter. equals and
 * hashCode compare both longs, and copy builds a new instance from given values.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import J1.ToStringHelper;

@JsonClass(generateAdapter = true)
public final class DeliveryFilterMovedArgs {
    public final long id;
    /**
     * Not a constructor parameter: it is always set to id, and it takes no part in equals,
     * hashCode or toString.
     */
    public final long filterId;
    public final long position;
    public DeliveryFilterMovedArgs(@Json(name = "id") long id,
                                   @Json(name = "position") long position) {

        this.id = id;
        this.position = position;
        this.filterId = this.id;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to 32 bits by xoring its high half into its low half, then combined
        // as idHash * 31 + positionHash; for id = 1 and position = 2 this gives 1 * 31 + 2 = 33.
        return (int) (id ^ id >>> 32) * 31 + (int) (position ^ position >>> 32);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("DeliveryFilterMovedArgs(id=").append(id)
                .append(", position="), position, ")");
    }

    public final DeliveryFilterMovedArgs copy(@Json(name = "id") long id,
                                              @Json(name = "position") long position) {
        return new DeliveryFilterMovedArgs(id, position);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof DeliveryFilterMovedArgs)) {
            return false;
        }
        DeliveryFilterMovedArgs args = (DeliveryFilterMovedArgs) o;
        if (id != args.id) {
            return false;
        }
        return position == args.position;
    }
}
