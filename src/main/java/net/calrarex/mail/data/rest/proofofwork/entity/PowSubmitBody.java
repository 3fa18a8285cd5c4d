/*
 * Immutable body that pairs an id with a resolution. The resolution is an algorithm name plus
 * arguments holding an int array under "sample_results". The innermost Arguments wraps an array,
 * so its equals, hashCode and toString use java.util.Arrays to work on contents rather than
 * references. Resolution hashes that array directly. JSON names come from the @Json annotations,
 * and Resolution.arguments maps to "args".
 */
package net.calrarex.mail.data.rest.proofofwork.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Arrays;
import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class PowSubmitBody {

    public final String id;

    public final Resolution resolution;

    public PowSubmitBody(
            @Json(name = "id") String id,
            @Json(name = "resolution") Resolution resolution
    ) {
        this.id = id;
        this.resolution = resolution;
    }

    public final PowSubmitBody copy(@Json(name = "id") String id, @Json(name = "resolution") Resolution resolution) {
        return new PowSubmitBody(id, resolution);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PowSubmitBody)) return false;
        PowSubmitBody body = (PowSubmitBody) o;
        if (!Objects.equals(id, body.id)) return false;
        if (!Objects.equals(resolution, body.resolution)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id hash plus the resolution hash, the same scheme as the other
        // types.
        int i = id.hashCode() * 31;
        return resolution.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "PowSubmitBody(id=" + id + ", resolution=" + resolution + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class Resolution {

        public final String algorithm;

        public final Arguments arguments;

        public Resolution(
                @Json(name = "algorithm") String algorithm,
                @Json(name = "args") Arguments arguments
        ) {
            this.algorithm = algorithm;
            this.arguments = arguments;
        }

        @Override
        public final int hashCode() {
            int i = algorithm.hashCode() * 31;
            // Hashing the array contents gives the same value as arguments.hashCode(). This keeps
            // hashCode consistent with equals, which compares arguments by their array contents.
            return Arrays.hashCode(arguments.sampleResults) + i;
        }

        public final Resolution copy(@Json(name = "algorithm") String algorithm, @Json(name = "args") Arguments arguments) {
            return new Resolution(algorithm, arguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Resolution)) return false;
            Resolution resolution = (Resolution) o;
            if (!Objects.equals(algorithm, resolution.algorithm)) return false;
            if (!Objects.equals(arguments, resolution.arguments)) return false;
            return true;
        }

        @Override
        public final String toString() {
            return "Resolution(algorithm=" + algorithm + ", arguments=" + arguments + ")";
        }

        @JsonClass(generateAdapter = true)
        public static final class Arguments {

            /**
             * The constructor stores the array reference without copying it. Changing its elements
             * later changes equals and hashCode results, so the array should stay unchanged once
             * the body is built.
             */
            public final int[] sampleResults;

            public Arguments(@Json(name = "sample_results") int[] sampleResults) {
                this.sampleResults = sampleResults;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                // A class comparison on a final class accepts the same objects as instanceof
                // would, and a null argument yields false.
                Class type = o != null ? o.getClass() : null;
                if (!Arguments.class.equals(type)) return false;
                Arguments arguments = (Arguments) o;
                // This compares contents, so two instances wrapping separate arrays {1, 2} are
                // equal.
                if (!Arrays.equals(sampleResults, arguments.sampleResults)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Arrays.hashCode starts at 1 and folds in each element with 31. For [1, 2] this
                // gives (31*1+1)*31+2 = 994, and a null array gives 0.
                return Arrays.hashCode(sampleResults);
            }

            @Override
            public final String toString() {
                // Arrays.toString prints the elements, as in "Arguments(sampleResults=[1, 2])",
                // instead of the array's identity string.
                return "Arguments(sampleResults=" + Arrays.toString(sampleResults) + ")";
            }

            public final Arguments copy(@Json(name = "sample_results") int[] sampleResults) {
                // Passes the same array through, so the copy and the original share it.
                return new Arguments(sampleResults);
            }
        }
    }
}
