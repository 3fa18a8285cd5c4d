/*
 * Request body for a batch call: an optional expected revision plus an ordered list of Method
 * entries. Each entry names a method, carries its args as a JsonString and has an optional
 * expect_modification flag. Moshi serializes both classes through BatchBodyJsonAdapter and
 * BatchBody_MethodJsonAdapter, which map the snake_case JSON keys onto these fields. Both classes
 * are immutable value holders whose equals, hashCode and copy cover every JSON field. BatchBody's
 * self field is left out of all three.
 */
package net.calrarex.mail.data.rest.mail.entity.batch;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.shared.contract.Pair;

import hashing.HashCombiner;

import java.util.List;

import app.json.adapters.JsonString;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BatchBody implements Pair {
    public final Long expectedRevision;
    public final List<Method> methods;
    /**
     * Always refers back to this instance and is what second() returns. It is transient and the
     * generated adapter neither reads nor writes it, so it never reaches the JSON.
     */
    public final transient BatchBody self;

    public BatchBody(@Json(name = "expected_revision") Long expectedRevision,
                     @Json(name = "methods") List<Method> methods) {
        this.expectedRevision = expectedRevision;
        this.methods = methods;
        this.self = this;
    }

    /**
     * A BatchBody cannot serve as the first element of a Pair, so any caller that reads first() on
     * one gets an IllegalStateException.
     */
    @Override
    public final Object first() {
        throw new IllegalStateException("BatchBody cannot be used inside other BatchBody");
    }

    @Override
    public final Object second() {
        return this.self;
    }

    @Override
    public final String toString() {
        return "BatchBody(expectedRevision=" + this.expectedRevision + ", methodList=" + this.methods + ')';
    }

    /**
     * Combines a null-safe revision hash with the list hash. With no revision and methods hashing
     * to h, the result is 0 * 31 + h = h. methods is dereferenced, so a body built with null
     * methods fails here, but the generated adapter never builds one.
     */
    @Override
    public final int hashCode() {
        int revisionHash = this.expectedRevision == null ? 0 : this.expectedRevision.hashCode();
        return revisionHash * 31 + this.methods.hashCode();
    }

    /**
     * Every field must be passed in, since there are no defaults. Pass the current value for any
     * field that should stay the same.
     */
    public final BatchBody copy(@Json(name = "expected_revision") Long expectedRevision,
                                @Json(name = "methods") List<Method> methods) {
        return new BatchBody(expectedRevision, methods);
    }

    /**
     * Compares fields null-safely with Intrinsics.areEqual. List equality goes element by element,
     * so the same methods in a different order are not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof BatchBody)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.expectedRevision, ((BatchBody)obj).expectedRevision)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.methods, ((BatchBody)obj).methods)) {
            return false;
        }

        return true;
    }

    /**
     * One call inside a batch. The generated adapter requires method and args; expectModification
     * may be null.
     */
    @JsonClass(generateAdapter = true)
    public static final class Method {
        public final String method;
        public final JsonString args;
        public final Boolean expectModification;

        public Method(@Json(name = "method") String method,
                      @Json(name = "args") JsonString args,
                      @Json(name = "expect_modification") Boolean expectModification) {
            super();
            this.method = method;
            this.args = args;
            this.expectModification = expectModification;
        }

        @Override
        public final String toString() {
            return "Method(method=" + this.method + ", args=" + this.args + ", expectModification=" + this.expectModification + ')';
        }

        /**
         * Feeds method's hash, multiplied by 31, together with args.content into
         * HashCombiner.combine. It then adds expectModification's hash, or 0 when that is null.
         * Both method and args are dereferenced; the adapter rejects null for both when parsing.
         */
        @Override
        public final int hashCode() {
            int result = HashCombiner.combine(this.method.hashCode() * 31, this.args.content, 31);
            return result + (this.expectModification == null ? 0 : this.expectModification.hashCode());
        }

        public final Method copy(@Json(name = "method") String method, @Json(name = "args") JsonString args, @Json(name = "expect_modification") Boolean expectModification) {
            return new Method(method, args, expectModification);
        }

        @Override
        public final boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }

            if(!(obj instanceof Method)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.method, ((Method)obj).method)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.args, ((Method)obj).args)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.expectModification, ((Method)obj).expectModification)) {
                return false;
            }

            return true;
        }
    }

}
