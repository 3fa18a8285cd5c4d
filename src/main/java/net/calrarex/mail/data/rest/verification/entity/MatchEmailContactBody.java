/*
 * Immutable value carrying four strings and a list of strings that Moshi maps to the JSON names
 * context, context_sid, email_contact_id, other_lsids and client_app_id. equals, hashCode and
 * toString all cover the five fields, and copy builds a fresh instance from explicit arguments.
 * The list reference is stored as given, so equality and hashing follow its current contents.
 */
package net.calrarex.mail.data.rest.verification.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;
import hashing.ListHashCombiner;

import strings.ArgumentAppender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MatchEmailContactBody {
    public final String context;
    public final String contextSid;
    public final String emailContactId;
    public final List<String> otherLoginIdList;
    public final String clientAppId;

    public MatchEmailContactBody(@Json(name = "context") String context, @Json(name = "context_sid") String contextSid, @Json(name = "email_contact_id") String emailContactId, @Json(name = "other_lsids") List<String> otherLoginIdList, @Json(name = "client_app_id") String clientAppId) {
        this.context = context;
        this.contextSid = contextSid;
        this.emailContactId = emailContactId;
        this.otherLoginIdList = otherLoginIdList;
        this.clientAppId = clientAppId;
    }

    @Override
    public final int hashCode() {
        // context and clientAppId are dereferenced directly, so either being null throws
        // NullPointerException. The list is folded in after emailContactId and before
        // clientAppId's hash is added.
        int combined = HashCombiner.combine(HashCombiner.combine(this.context.hashCode() * 31, this.contextSid, 31), this.emailContactId, 31);
        int withList = ListHashCombiner.combine(this.otherLoginIdList, combined, 31);
        return this.clientAppId.hashCode() + withList;
    }

    @Override
    public final String toString() {
        // The list is appended using its own toString, and the last field is labelled cai.
        return ArgumentAppender.finish(new StringBuilder("MatchEmailContactBody(context=").append(this.context).append(", contextSid=").append(this.contextSid).append(", emailContactId=").append(this.emailContactId).append(", otherLoginIdList=").append(this.otherLoginIdList).append(", cai="), this.clientAppId, ")");
    }

    /**
     * All five values are required, and none is taken from this instance.
     */
    public final MatchEmailContactBody copy(@Json(name = "context") String context, @Json(name = "context_sid") String contextSid, @Json(name = "email_contact_id") String emailContactId, @Json(name = "other_lsids") List<String> otherLoginIdList, @Json(name = "client_app_id") String clientAppId) {
        return new MatchEmailContactBody(context, contextSid, emailContactId, otherLoginIdList, clientAppId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchEmailContactBody)) {
            return false;
        }
        MatchEmailContactBody matchEmailContactBody = (MatchEmailContactBody) other;
        // The lists compare through the list's own equals, so two bodies whose lists hold equal
        // elements in the same order are equal even when the lists are distinct objects.
        return Intrinsics.areEqual(this.context, matchEmailContactBody.context) && Intrinsics.areEqual(this.contextSid, matchEmailContactBody.contextSid) && Intrinsics.areEqual(this.emailContactId, matchEmailContactBody.emailContactId) && Intrinsics.areEqual(this.otherLoginIdList, matchEmailContactBody.otherLoginIdList) && Intrinsics.areEqual(this.clientAppId, matchEmailContactBody.clientAppId);
    }
}
