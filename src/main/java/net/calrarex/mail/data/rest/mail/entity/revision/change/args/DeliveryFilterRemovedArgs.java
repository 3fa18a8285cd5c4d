/*
 * Immutable value holding only the id of a removed delivery filter, with equality and hashing on
 * that id.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import J1.ToStringHelper;

@JsonClass(generateAdapter = true)
public final class DeliveryFilterRemovedArgs {
    public final long id;
    /**
     * Always the same as id; it is not a constructor argument and is left out of equals, hashCode
     * and toString.
     */
    public final long filterId;
    public DeliveryFilterRemovedArgs(@Json(name = "id") long id) {
        this.id = id;
        this.filterId = this.id;
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int by xoring its high 32 bits into its low ones; for id =
        // 4294967301 (high half 1, low half 5) the result is 5 ^ 1 = 4.
        return (int) (id ^ id >>> 32);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("DeliveryFilterRemovedArgs(id="), id, ")");
    }

    public final DeliveryFilterRemovedArgs copy(@Json(name = "id") long id) {
        return new DeliveryFilterRemovedArgs(id);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeliveryFilterRemovedArgs)) {
            return false;
        }
        DeliveryFilterRemovedArgs args = (DeliveryFilterRemovedArgs) o;
        return id == args.id;
    }
}
