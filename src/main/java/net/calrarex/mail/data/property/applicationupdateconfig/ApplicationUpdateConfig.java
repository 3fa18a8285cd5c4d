/*
 * Models an app update policy read from snake_case JSON: a store link plus two Update rules, one
 * for forced and one for optional updates. Each Update holds an optional threshold build number
 * and an optional set of specific build numbers; how a build is matched against them is left to
 * callers. The outer class needs all three values, while Update tolerates nulls in both its
 * fields, as its hashCode shows. Each copy method builds a new instance purely from the arguments
 * passed in, not from the current instance.
 */
package net.calrarex.mail.data.property.applicationupdateconfig;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ApplicationUpdateConfig {
    public final String googlePlayUrl;

    public final Update forceUpdate;

    public final Update optionalUpdate;

    public ApplicationUpdateConfig(
            @Json(name = "google_play_url") String googlePlayUrl,
            @Json(name = "force_update") Update forceUpdate,
            @Json(name = "optional_update") Update optionalUpdate) {
        this.googlePlayUrl = googlePlayUrl;
        this.forceUpdate = forceUpdate;
        this.optionalUpdate = optionalUpdate;
    }

    public final ApplicationUpdateConfig copy(
            @Json(name = "google_play_url") String googlePlayUrl,
            @Json(name = "force_update") Update forceUpdate,
            @Json(name = "optional_update") Update optionalUpdate) {
        return new ApplicationUpdateConfig(googlePlayUrl, forceUpdate, optionalUpdate);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplicationUpdateConfig)) {
            return false;
        }
        ApplicationUpdateConfig config = (ApplicationUpdateConfig) o;
        if (!Intrinsics.areEqual(googlePlayUrl, config.googlePlayUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(forceUpdate, config.forceUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(optionalUpdate, config.optionalUpdate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike Update, this hash calls hashCode on every field directly, so it needs all three
        // non-null; ApplicationUpdateConfigJsonAdapter ensures that for parsed instances.
        int hash = googlePlayUrl.hashCode() * 31;
        int combined = (forceUpdate.hashCode() + hash) * 31;
        return optionalUpdate.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "ApplicationUpdateConfig(googlePlayUrl=" + googlePlayUrl + ", forceUpdate=" + forceUpdate
                + ", optionalUpdate=" + optionalUpdate + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class Update {

        /**
         * Nullable: it stays null when the key is absent or null in the JSON.
         */
        public final Integer thresholdBuildNumber;

        /**
         * Also nullable. As a Set it collapses duplicate build numbers, and its equality ignores
         * order, so [3, 5] and [5, 3] compare equal.
         */
        public final Set<Integer> specificBuildNumberSet;

        public Update(
                @Json(name = "threshold_build_number") Integer thresholdBuildNumber,
                @Json(name = "specific_build_numbers") Set<Integer> specificBuildNumberSet) {
            this.thresholdBuildNumber = thresholdBuildNumber;
            this.specificBuildNumberSet = specificBuildNumberSet;
        }

        public final Update copy(
                @Json(name = "threshold_build_number") Integer thresholdBuildNumber,
                @Json(name = "specific_build_numbers") Set<Integer> specificBuildNumberSet) {
            return new Update(thresholdBuildNumber, specificBuildNumberSet);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Update)) {
                return false;
            }
            Update update = (Update) o;
            if (!Intrinsics.areEqual(thresholdBuildNumber, update.thresholdBuildNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(specificBuildNumberSet, update.specificBuildNumberSet)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Integer thresholdBuildNumber = this.thresholdBuildNumber;
            // A null field contributes 0, so an Update with both fields null hashes to 0. With
            // threshold 7 and a null set, the result is 7 * 31 = 217.
            int hash = (thresholdBuildNumber == null ? 0 : thresholdBuildNumber.hashCode()) * 31;
            Set<Integer> specificBuildNumberSet = this.specificBuildNumberSet;
            return hash + (specificBuildNumberSet != null ? specificBuildNumberSet.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Update(thresholdBuildNumber=" + thresholdBuildNumber + ", specificBuildNumberSet="
                    + specificBuildNumberSet + ")";
        }
    }
}
