/*
 * Wraps one boolean read from the JSON key active and gives it value equality: two instances are
 * equal exactly when their flags match.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import joiners.StringJoiner;

@JsonClass(generateAdapter = true)
public final class CheckAlertEntity {

    public final boolean isActive;

    public CheckAlertEntity(@Json(name = "active") boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final int hashCode() {
        // These are the constants Boolean.hashCode uses, 1231 for true and 1237 for false, so
        // equal flags always hash the same.
        int result = 1231;
        return (!isActive) ? 1237 : result;
    }

    @Override
    public final String toString() {
        return StringJoiner.join(")", new StringBuilder("CheckAlertEntity(isActive="), isActive);
    }

    public final CheckAlertEntity copy(@Json(name = "active") boolean isActive) {
        return new CheckAlertEntity(isActive);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CheckAlertEntity)) return false;

        CheckAlertEntity other = (CheckAlertEntity) obj;

        if (isActive != other.isActive) return false;

        return true;
    }

}
