/*
 * Carries a list of Update entries from the JSON key updates; each entry pairs an e-mail string
 * (key email) with a float score (key activity_score). Both classes give value equality, hashing
 * and a text form over their JSON-backed fields. ContactsScoreUpdatedArgsJsonAdapter converts the
 * outer object, and its list adapter handles each entry with the adapter Moshi finds for Update.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import lists.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ContactsScoreUpdatedArgs {

    public final List<Update> updateList;
    /**
     * Alias of updateList, holding the same list; it is not used by equality, hashing or text.
     */
    public final List<Update> updates;

    public ContactsScoreUpdatedArgs(@Json(name = "updates") final List<Update> updateList) {
        this.updateList = updateList;
        this.updates = this.updateList;
    }

    @Override
    public String toString() {
        return ListStringHelper.finish(")", new StringBuilder("ContactsScoreUpdatedArgs(updateList="), updateList);
    }

    public final ContactsScoreUpdatedArgs copy(@Json(name = "updates") final List<Update> updateList) {
        return new ContactsScoreUpdatedArgs(updateList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactsScoreUpdatedArgs)) {
            return false;
        }
        ContactsScoreUpdatedArgs other = (ContactsScoreUpdatedArgs) o;
        return Intrinsics.areEqual(updateList, other.updateList);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, whose hash combines each Update's hashCode in order.
        return updateList.hashCode();
    }

    /**
     * A single score entry; Moshi finds its adapter by the nested class name,
     * ContactsScoreUpdatedArgs_UpdateJsonAdapter.
     */
    @JsonClass(generateAdapter = true)
    public static final class Update {

        public final String email;
        public final float activityScore;
        /**
         * A copy of activityScore set in the constructor; it is excluded from equality, hashing
         * and text.
         */
        public final float score;

        public Update(@Json(name = "email") final String email, @Json(name = "activity_score") final float activityScore) {
            this.email = email;
            this.activityScore = activityScore;
            this.score = this.activityScore;
        }

        @Override
        public final int hashCode() {
            // Uses the float's bit pattern so that hashing agrees with Float.compare in equals.
            // 0.0f and -0.0f have different bits (0 and 0x80000000) and compare unequal, while NaN
            // compares equal to NaN.
            return Float.floatToIntBits(activityScore) + email.hashCode() * 31;
        }

        public final Update copy(@Json(name = "email") final String email, @Json(name = "activity_score") final float activityScore) {
            return new Update(email, activityScore);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Update)) {
                return false;
            }
            Update other = (Update) o;
            if (!Intrinsics.areEqual(email, other.email)) {
                return false;
            }
            // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, unlike
            // the == operator.
            return Float.compare(activityScore, other.activityScore) == 0;
        }

        @Override
        public String toString() {
            return "Update(email=" + email + ", activityScore=" + activityScore + ")";
        }

    }

}
