/*
 * Wraps a single nested Values object that holds two strings, signature and signaturePosition.
 * Unlike the outer values field, both of those strings may be null. The wrapper's equals, hashCode
 * and toString all delegate to Values. Values compares and hashes its strings null-safely, with a
 * null string hashing as 0.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ConfigChangedArgs {
    /**
     * The adapter rejects a missing or null values key, and hashCode dereferences this field
     * without a null check.
     */
    public final Values values;

    public ConfigChangedArgs(
            @com.squareup.moshi.Json(name = "values") final Values values
    ) {
        this.values = values;
    }

    /**
     * Ignores this instance's field and wraps exactly the Values passed in.
     */
    public final ConfigChangedArgs copy(
            @com.squareup.moshi.Json(name = "values") final Values values
    ) {
        return new ConfigChangedArgs(values);
    }

    @java.lang.Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other instanceof ConfigChangedArgs) {
            final ConfigChangedArgs _f = (ConfigChangedArgs) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(values, _f.values);
        }
        return false;
    }

    /**
     * Returns the nested object's hash unchanged, so two wrappers hash alike whenever their Values
     * do.
     */
    @java.lang.Override
    public final int hashCode() {
        return values.hashCode();
    }

    @java.lang.Override
    public final String toString() {
        final StringBuilder _b = new StringBuilder("ConfigChangedArgs(");
        _b.append("values=");_b.append(values);_b.append(")");
        return _b.toString();
    }


    /**
     * Holds the two strings under the JSON keys signature and signaturePosition. The second key is
     * camelCase rather than snake_case. Either field may be null, because its adapter never
     * requires them.
     */
    @JsonClass(generateAdapter = true)
    public static final class Values {
        public final String signature;
        public final String signaturePosition;

        public Values(
                @com.squareup.moshi.Json(name = "signature") final String signature,
                @com.squareup.moshi.Json(name = "signaturePosition") final String signaturePosition
        ) {
            this.signature = signature;
            this.signaturePosition = signaturePosition;
        }

        @java.lang.Override
        public final String toString() {
            final StringBuilder _b = new StringBuilder("Values(");
            _b.append("signature=");_b.append(signature);_b.append(", ");
            _b.append("signaturePosition=");_b.append(signaturePosition);_b.append(")");
            return _b.toString();
        }

        /**
         * Builds a new Values from the two arguments alone. A null passed for either argument is
         * stored as null.
         */
        public final Values copy(
                @com.squareup.moshi.Json(name = "signature") final String signature,
                @com.squareup.moshi.Json(name = "signaturePosition") final String signaturePosition
        ) {
            return new Values(signature, signaturePosition);
        }

        /**
         * Both strings are compared through Intrinsics.areEqual, so two nulls count as equal, and
         * a null never equals a non-null string.
         */
        @java.lang.Override
        public final boolean equals(final Object other) {
            if (this == other) return true;
            if (other instanceof Values) {
                final Values _f = (Values) other;
                if (!(kotlin.jvm.internal.Intrinsics.areEqual(signature, _f.signature))) return false;
                return kotlin.jvm.internal.Intrinsics.areEqual(signaturePosition, _f.signaturePosition);
            }
            return false;
        }

        /**
         * A null string contributes 0, so an instance with both fields null hashes to 0. With
         * signature null and a non-null signaturePosition, the result is just that string's hash.
         */
        @java.lang.Override
        public final int hashCode() {
            int _v = signature == null ? 0 : signature.hashCode();
            _v = _v * 31;
            _v = _v + (signaturePosition == null ? 0 : signaturePosition.hashCode());
            return _v;
        }
    }
}
