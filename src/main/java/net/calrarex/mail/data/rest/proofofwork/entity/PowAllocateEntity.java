/*
 * Immutable value objects holding an id and a nested challenge. The challenge names an algorithm
 * and carries its arguments: a long timestamp, a nonce string, and the ints bits and samples. Each
 * level is a final class with final fields and a copy method that builds a new instance. Each
 * level also computes equals, hashCode and toString from all of its fields. JSON names come from
 * the @Json annotations on the constructor parameters, and Challenge.arguments maps to "args".
 */
package net.calrarex.mail.data.rest.proofofwork.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

@JsonClass(generateAdapter = true)
public final class PowAllocateEntity {

    public final String id;

    /**
     * Filled from the JSON member "challenge" and described by the nested Challenge class.
     */
    public final Challenge challenge;

    public PowAllocateEntity(
            @Json(name = "id") String id,
            @Json(name = "challenge") Challenge challenge
    ) {
        this.id = id;
        this.challenge = challenge;
    }

    public final PowAllocateEntity copy(@Json(name = "id") String id, @Json(name = "challenge") Challenge challenge) {
        return new PowAllocateEntity(id, challenge);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PowAllocateEntity)) return false;
        PowAllocateEntity entity = (PowAllocateEntity) o;
        // Objects.equals accepts null on either side, so equals itself does not throw on null
        // fields.
        if (!Objects.equals(id, entity.id)) return false;
        if (!Objects.equals(challenge, entity.challenge)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id hash plus the challenge hash. For id "a" (hash 97), this is
        // 3007 plus the challenge's hash.
        int i = id.hashCode() * 31;
        return challenge.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "PowAllocateEntity(id=" + id + ", challenge=" + challenge + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class Challenge {

        public final String algorithm;

        public final Challenge.Arguments arguments;

        public Challenge(
                @Json(name = "algorithm") String algorithm,
                @Json(name = "args") Challenge.Arguments arguments
        ) {
            this.algorithm = algorithm;
            this.arguments = arguments;
        }

        public final Challenge copy(@Json(name = "algorithm") String algorithm, @Json(name = "args") Challenge.Arguments arguments) {
            return new Challenge(algorithm, arguments);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Challenge)) return false;
            Challenge challenge = (Challenge) o;
            if (!Objects.equals(algorithm, challenge.algorithm)) return false;
            if (!Objects.equals(arguments, challenge.arguments)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int i = algorithm.hashCode() * 31;
            return arguments.hashCode() + i;
        }

        @Override
        public final String toString() {
            return "Challenge(algorithm=" + algorithm + ", arguments=" + arguments + ")";
        }

        @JsonClass(generateAdapter = true)
        public static final class Arguments {

            /**
             * Stored as a long, so hashCode has to fold it down to an int.
             */
            public final long timestamp;

            public final String nonce;

            public final int bits;

            public final int samples;

            public Arguments(
                    @Json(name = "timestamp") long timestamp,
                    @Json(name = "nonce") String nonce,
                    @Json(name = "bits") int bits,
                    @Json(name = "samples") int samples
            ) {
                this.timestamp = timestamp;
                this.nonce = nonce;
                this.bits = bits;
                this.samples = samples;
            }

            @Override
            public final int hashCode() {
                // XORs the high 32 bits of timestamp into the low bits, then mixes in each field
                // with multiplier 31. For timestamp 1, nonce "a" (hash 97), bits 2 and samples 3,
                // the result is ((1*31+97)*31+2)*31+3 = 123073.
                return ((((int) (timestamp ^ timestamp >>> 32)) * 31 + nonce.hashCode()) * 31 + bits) * 31 + samples;
            }

            @Override
            public final String toString() {
                return "Arguments(timestamp=" + timestamp + ", nonce=" + nonce + ", bits=" + bits
                        + ", samples=" + samples + ")";
            }

            public final Arguments copy(@Json(name = "timestamp") long timestamp, @Json(name = "nonce") String nonce,
                    @Json(name = "bits") int bits, @Json(name = "samples") int samples) {
                return new Arguments(timestamp, nonce, bits, samples);
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Arguments)) return false;
                Arguments arguments = (Arguments) o;
                // The primitive fields compare with ==, and only nonce needs Objects.equals.
                if (timestamp != arguments.timestamp) return false;
                if (!Objects.equals(nonce, arguments.nonce)) return false;
                if (bits != arguments.bits) return false;
                return samples == arguments.samples;
            }
        }
    }
}
