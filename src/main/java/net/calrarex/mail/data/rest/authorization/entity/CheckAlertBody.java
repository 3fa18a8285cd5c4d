/*
 * Holds a required alert string and an optional user string, bound to the JSON keys alert and
 * user, with value equality over both fields. hashCode uses 0 for a null user but dereferences
 * alert directly, which matches the adapter: it rejects a null alert and lets user stay null.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import appenders.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CheckAlertBody {

    public final String alert;

    public final String user;

    public CheckAlertBody(@Json(name = "alert") String alert, @Json(name = "user") String user) {
        this.alert = alert;
        this.user = user;
    }

    @Override
    public final String toString() {
        return ArgumentAppender.append(new StringBuilder("CheckAlertBody(alert=").append(alert).append(", user="), user, ")");
    }

    public final CheckAlertBody copy(@Json(name = "alert") String alert, @Json(name = "user") String user) {
        return new CheckAlertBody(alert, user);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CheckAlertBody)) return false;

        CheckAlertBody other = (CheckAlertBody) obj;

        // Intrinsics.areEqual treats two null users as equal, so CheckAlertBody("a", null) equals
        // another CheckAlertBody("a", null).
        if (!Intrinsics.areEqual(alert, other.alert)) return false;
        if (!Intrinsics.areEqual(user, other.user)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = alert.hashCode();
        // A null user adds 0, so CheckAlertBody("a", null) hashes to "a".hashCode() * 31.
        result = result * 31 + (user == null ? 0 : user.hashCode());
        return result;
    }

}
