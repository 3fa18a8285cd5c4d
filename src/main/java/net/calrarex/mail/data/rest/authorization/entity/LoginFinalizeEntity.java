/*
 * Immutable value holding the reply to a finished login as read from JSON: two string identifiers,
 * a numeric uid and an optional list of alert strings. The companion JSON adapter builds it and
 * rejects a null or missing group_id, login_id or uid, so instances it creates always have both
 * strings set. equals, hashCode and toString cover all four fields. copy builds a fresh instance
 * from whatever arguments it receives.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;
import helpers.ListStringHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LoginFinalizeEntity {
    public final String groupId;
    public final String loginId;
    public final long uid;
    /**
     * May be null, because the adapter treats the alerts key as optional; equals, hashCode and
     * toString all accept a null list.
     */
    public final List<String> alertList;

    public LoginFinalizeEntity(@Json(name = "group_id") String groupId, @Json(name = "login_id") String loginId, @Json(name = "uid") long uid, @Json(name = "alerts") List<String> alertList) {
        this.groupId = groupId;
        this.loginId = loginId;
        this.uid = uid;
        this.alertList = alertList;
    }

    public final LoginFinalizeEntity copy(@Json(name = "group_id") String groupId, @Json(name = "login_id") String loginId, @Json(name = "uid") long uid, @Json(name = "alerts") List<String> alertList) {
        return new LoginFinalizeEntity(groupId, loginId, uid, alertList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginFinalizeEntity) {
                LoginFinalizeEntity otherEntity = (LoginFinalizeEntity)other;
                // Intrinsics.areEqual compares null-safely, so two entities with null alert lists
                // are equal when their other fields match.
                if (Intrinsics.areEqual(this.groupId, otherEntity.groupId) && Intrinsics.areEqual(this.loginId, otherEntity.loginId) && this.uid == otherEntity.uid && Intrinsics.areEqual(this.alertList, otherEntity.alertList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Dereferences groupId, so groupId must be non-null here; loginId's hash is folded in
        // through HashCombiner with multiplier 31.
        int result = HashCombiner.combine(this.groupId.hashCode() * 31, this.loginId, 31);
        long uid = this.uid;
        List<String> alertList = this.alertList;
        // The long uid is folded to an int by xoring its high and low halves. For example, uid
        // 0x100000002 gives 0x100000003, whose int cast is 3. A null list adds 0.
        return (result + (int)(uid ^ uid >>> 32)) * 31 + (alertList == null ? 0 : alertList.hashCode());
    }

    @Override
    public final String toString() {
        return ListStringHelper.append(")",
                new StringBuilder("LoginFinalizeEntity(groupId=").append(this.groupId).append(", loginId=").append(this.loginId)
                .append(", uid=").append(this.uid).append(", alertList="), this.alertList);
    }
}
