/*
 * Immutable value for an updated delivery filter: its id together with the new Filter, which holds
 * a condition list and an action list. equals and hashCode cover id and filter, and Filter
 * compares both of its lists the same way. Both classes ask Moshi codegen for an adapter and map
 * the lists to the JSON keys if and then.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterAction;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterCondition;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DeliveryFilterUpdatedArgs {
    public final long id;
    /**
     * Copied from id in the constructor; it is excluded from equals, hashCode and toString.
     */
    public final long filterId;
    /**
     * Holds the Filter passed in; hashCode calls filter.hashCode() directly, so it needs a
     * non-null filter.
     */
    public final Filter filter;

    public DeliveryFilterUpdatedArgs(@Json(name = "id") long id,
                                     @Json(name = "filter") Filter filter) {
        this.id = id;
        this.filter = filter;
        this.filterId = this.id;
    }

    @Override
    public final int hashCode() {
        // Combines idHash * 31 + filter.hashCode(); for id = 1 this is 31 plus the filter's hash,
        // so the same id with different filters hashes differently.
        return filter.hashCode() + (int) (id ^ id >>> 32) * 31;
    }

    public final DeliveryFilterUpdatedArgs copy(@Json(name = "id") long id,
                                                @Json(name = "filter") Filter filter) {
        return new DeliveryFilterUpdatedArgs(id, filter);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeliveryFilterUpdatedArgs)) {
            return false;
        }
        DeliveryFilterUpdatedArgs args = (DeliveryFilterUpdatedArgs) o;
        if (id != args.id) {
            return false;
        }
        // Intrinsics.areEqual compares with null safety and otherwise uses Filter.equals, so two
        // filters with equal lists count as equal.
        if (!Intrinsics.areEqual(filter, args.filter)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "DeliveryFilterUpdatedArgs(id=" + id + ", filter=" + filter + ")";
    }

    /**
     * Nested value type read from and written to the JSON keys if and then, through the
     * annotations on its constructor parameters.
     */
    @JsonClass(generateAdapter = true)
    public static final class Filter {
        public final List<FilterCondition> conditions;
        public final List<FilterAction> actions;

        public Filter(@Json(name = "if") List<FilterCondition> conditions,
                      @Json(name = "then") List<FilterAction> actions) {
            this.conditions = conditions;
            this.actions = actions;
        }

        public final Filter copy(@Json(name = "if") List<FilterCondition> conditions,
                                 @Json(name = "then") List<FilterAction> actions) {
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
            Filter filter = (Filter) o;
            // Lists compare element by element in order, so the same conditions in another order
            // make the filters unequal.
            if (!Intrinsics.areEqual(conditions, filter.conditions)) {
                return false;
            }
            if (!Intrinsics.areEqual(actions, filter.actions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computed as conditions.hashCode() * 31 + actions.hashCode(); since List hashes
            // depend on order, this agrees with the order-sensitive equals above.
            int result = conditions.hashCode() * 31;
            return actions.hashCode() + result;
        }

        @Override
        public final String toString() {
            // Labels the lists ifList and thenList, the names also used in this class's JSON error
            // messages, not the field names.
            return "Filter(ifList=" + conditions + ", thenList=" + actions + ")";
        }
    }
}
