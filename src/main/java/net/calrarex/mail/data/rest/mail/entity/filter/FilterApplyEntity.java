/*
 * Holds the result of applying a filter: one long, read from the JSON key "affected" and kept in
 * the field id, which alone drives equality, hashing and toString.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ToStringHelper;

@JsonClass(generateAdapter = true)
public final class FilterApplyEntity {

    public final long id;

    public FilterApplyEntity(@Json(name = "affected") long affected) {
        this.id = affected;
    }

    public final int hashCode() {
        long id = this.id;
        // XORs the high and low 32 bits. For example, affected 3 hashes to 3.
        return (int) (id ^ (id >>> 32));
    }

    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("FilterApplyEntity(affected="), this.id, ")");
    }

    public final FilterApplyEntity copy(@Json(name = "affected") long affected) {
        return new FilterApplyEntity(affected);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FilterApplyEntity) {
            if (this.id == ((FilterApplyEntity) obj).id) {
                return true;
            }
            return false;
        }
        return false;
    }
}
