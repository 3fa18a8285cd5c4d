/*
 * Holds three strings bound to the JSON keys terms_of_use, privacy_policy and help, and gives them
 * value semantics. equals compares all three fields in order. hashCode and toString also read all
 * three fields, with part of the work passed to the HashCombiner and ArgumentAppender helpers.
 * copy returns a new instance built from the given values and leaves this one unchanged.
 */
package net.calrarex.mail.data.property.webpagesconfig;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import appenders.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WebPagesConfig {

    public final String termsOfUseUrlPattern;

    public final String privacyPolicyUrlPattern;

    public final String helpUrlPattern;

    public WebPagesConfig(
        @Json(name = "terms_of_use") String termsOfUseUrlPattern,
        @Json(name = "privacy_policy") String privacyPolicyUrlPattern,
        @Json(name = "help") String helpUrlPattern
    ) {
        this.termsOfUseUrlPattern = termsOfUseUrlPattern;
        this.privacyPolicyUrlPattern = privacyPolicyUrlPattern;
        this.helpUrlPattern = helpUrlPattern;
    }

    @Override
    public final int hashCode() {
        // termsOfUseUrlPattern and helpUrlPattern are dereferenced directly, so hashCode expects
        // both to be non-null. The privacy policy value goes to HashCombiner together with the
        // partial result.
        int result = HashCombiner.combine(termsOfUseUrlPattern.hashCode() * 31, privacyPolicyUrlPattern, 31);
        return helpUrlPattern.hashCode() + result;
    }

    @Override
    public final String toString() {
        // By this point the builder holds the first two fields and the help label. The help value
        // and the closing parenthesis are passed to ArgumentAppender.
        return ArgumentAppender.append(new StringBuilder("WebPagesConfig(termsOfUseUrlPattern=").append(termsOfUseUrlPattern)
                .append(", privacyPolicyUrlPattern=").append(privacyPolicyUrlPattern).append(", helpUrlPattern="),
                helpUrlPattern, ")");
    }

    public final WebPagesConfig copy(
        @Json(name = "terms_of_use") String termsOfUseUrlPattern,
        @Json(name = "privacy_policy") String privacyPolicyUrlPattern,
        @Json(name = "help") String helpUrlPattern
    ) {
        return new WebPagesConfig(termsOfUseUrlPattern, privacyPolicyUrlPattern, helpUrlPattern);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WebPagesConfig)) return false;

        WebPagesConfig other = (WebPagesConfig) obj;

        // Fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(termsOfUseUrlPattern, other.termsOfUseUrlPattern)) return false;
        if (!Intrinsics.areEqual(privacyPolicyUrlPattern, other.privacyPolicyUrlPattern)) return false;
        if (!Intrinsics.areEqual(helpUrlPattern, other.helpUrlPattern)) return false;

        return true;
    }

}
