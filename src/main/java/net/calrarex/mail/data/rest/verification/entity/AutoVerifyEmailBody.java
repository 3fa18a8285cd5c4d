/*
 * Immutable value holding five strings that Moshi maps to the JSON names context, context_sid,
 * email_contact, contact_lsid and client_app_id, with value-based equality, hashing, a readable
 * toString and a copy that builds a new instance. The companion adapter uses the same names and
 * rejects null or absent fields when reading. Direct construction performs no such check.
 */
package net.calrarex.mail.data.rest.verification.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AutoVerifyEmailBody {
    public final String context;
    public final String contextSid;
    public final String emailContact;
    public final String contactLoginId;
    public final String clientAppId;

    public AutoVerifyEmailBody(@Json(name = "context") String context, @Json(name = "context_sid") String contextSid, @Json(name = "email_contact") String emailContact, @Json(name = "contact_lsid") String contactLoginId, @Json(name = "client_app_id") String clientAppId) {
        this.context = context;
        this.contextSid = contextSid;
        this.emailContact = emailContact;
        this.contactLoginId = contactLoginId;
        this.clientAppId = clientAppId;
    }

    @Override
    public final int hashCode() {
        // context and clientAppId are dereferenced directly, so hashCode throws
        // NullPointerException if either is null. The three middle fields go through the combiner
        // with multiplier 31, and clientAppId's hash is added last.
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.context.hashCode() * 31, this.contextSid, 31), this.emailContact, 31), this.contactLoginId, 31);
        return this.clientAppId.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The last field appears in the output under the label cai, not under its field name.
        return ArgumentAppender.finish(new StringBuilder("AutoVerifyEmailBody(context=").append(this.context).append(", contextSid=").append(this.contextSid).append(", emailContact=").append(this.emailContact).append(", contactLoginId=").append(this.contactLoginId).append(", cai="), this.clientAppId, ")");
    }

    /**
     * Every argument must be passed and nothing is carried over from this instance, so copy(a, b,
     * c, d, e) builds the same value as new AutoVerifyEmailBody(a, b, c, d, e).
     */
    public final AutoVerifyEmailBody copy(@Json(name = "context") String context, @Json(name = "context_sid") String contextSid, @Json(name = "email_contact") String emailContact, @Json(name = "contact_lsid") String contactLoginId, @Json(name = "client_app_id") String clientAppId) {
        return new AutoVerifyEmailBody(context, contextSid, emailContact, contactLoginId, clientAppId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoVerifyEmailBody)) {
            return false;
        }
        AutoVerifyEmailBody autoVerifyEmailBody = (AutoVerifyEmailBody) other;
        // Fields are compared in declaration order with null-safe equality, stopping at the first
        // mismatch.
        return Intrinsics.areEqual(this.context, autoVerifyEmailBody.context) && Intrinsics.areEqual(this.contextSid, autoVerifyEmailBody.contextSid) && Intrinsics.areEqual(this.emailContact, autoVerifyEmailBody.emailContact) && Intrinsics.areEqual(this.contactLoginId, autoVerifyEmailBody.contactLoginId) && Intrinsics.areEqual(this.clientAppId, autoVerifyEmailBody.clientAppId);
    }
}
