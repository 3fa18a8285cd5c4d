/*
 * Describes an added delivery filter: a numeric id and position from the keys id and position,
 * plus a nested Filter holding lists of conditions and actions under the keys if and then. Both
 * classes are value types with equality, hashing and a text form over those fields, and their
 * @JsonClass annotations ask Moshi for generated adapters.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterAction;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterCondition;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DeliveryFilterAddedArgs {

    public final long id;
    /**
     * filterId mirrors id, assigned after it in the constructor; it is excluded from equality,
     * hashing and text.
     */
    public final long filterId;
    public final long position;
    public final Filter filter;

    public DeliveryFilterAddedArgs(
            @Json(name = "id") final long id,
            @Json(name = "position") final long position,
            @Json(name = "filter") final Filter filter) {
        this.id = id;
        this.position = position;
        this.filter = filter;
        this.filterId = this.id;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long position = this.position;
        // Folds each long to an int as (int) (v ^ (v >>> 32)), because >>> binds tighter than ^,
        // then combines them as (id * 31 + position) * 31 + filter.hashCode(). For id 1 and
        // position 2 the first part is (1 * 31 + 2) * 31 = 1023, and the filter's hash is added to
        // that.
        return filter.hashCode() + ((int) (id ^ id >>> 32) * 31 + (int) (position ^ position >>> 32)) * 31;
    }

    public final DeliveryFilterAddedArgs copy(
            @Json(name = "id") final long id,
            @Json(name = "position") final long position,
            @Json(name = "filter") final Filter filter) {
        return new DeliveryFilterAddedArgs(id, position, filter);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeliveryFilterAddedArgs)) {
            return false;
        }
        DeliveryFilterAddedArgs other = (DeliveryFilterAddedArgs) o;
        // id and position are primitives and compare by value; only filter needs the null-aware
        // comparison of Intrinsics.areEqual.
        if (id != other.id) {
            return false;
        }
        if (position != other.position) {
            return false;
        }
        return Intrinsics.areEqual(filter, other.filter);
    }

    @Override
    public String toString() {
        return "DeliveryFilterAddedArgs(id=" + id + ", position=" + position + ", filter=" + filter + ")";
    }

    /**
     * Holds the rule body: conditions come from the JSON key if and actions from the key then, and
     * both of these names are Java keywords that cannot serve as identifiers.
     */
    @JsonClass(generateAdapter = true)
    public static final class Filter {

        public final List<FilterCondition> conditions;
        public final List<FilterAction> actions;

        public Filter(
                @Json(name = "if") final List<FilterCondition> conditions,
                @Json(name = "then") final List<FilterAction> actions) {
            this.conditions = conditions;
            this.actions = actions;
        }

        public final Filter copy(
                @Json(name = "if") final List<FilterCondition> conditions,
                @Json(name = "then") final List<FilterAction> actions) {
            return new Filter(conditions, actions);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Filter)) {
                return false;
            }
            Filter other = (Filter) o;
            if (!Intrinsics.areEqual(conditions, other.conditions)) {
                return false;
            }
            return Intrinsics.areEqual(actions, other.actions);
        }

        @Override
        public final int hashCode() {
            // Computes conditions.hashCode() * 31 + actions.hashCode(), so swapping the two lists
            // gives a different hash; the order of items within each list also matters.
            return actions.hashCode() + conditions.hashCode() * 31;
        }

        @Override
        public String toString() {
            // Labels the fields ifList and thenList after their JSON keys rather than their Java
            // names.
            return "Filter(ifList=" + conditions + ", thenList=" + actions + ")";
        }

    }

}
