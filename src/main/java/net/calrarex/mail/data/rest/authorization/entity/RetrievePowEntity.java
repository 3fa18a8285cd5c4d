/*
 * Immutable value types for the decoded response: RetrievePowEntity holds a Pow, which holds an id
 * and an Args record of complexity, identity, timestamp, data and samples. Each level has a copy
 * method that takes every field anew, a field-by-field equals, a matching hashCode and a readable
 * toString. The @JsonClass annotations make Moshi look up the generated adapters in the sibling
 * files, whose names join the nested class names with underscores. The @Json names on the
 * constructor parameters give the JSON keys.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import text.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RetrievePowEntity {
    /**
     * The entity adapter does not require the pow key, so this may be null, which is why equals
     * and hashCode at this level tolerate null.
     */
    public final Pow pow;

    @JsonClass(generateAdapter = true)
    public static final class Pow {
        public final Args args;
        public final String id;

        @JsonClass(generateAdapter = true)
        public static final class Args {
            public final int complexity;
            public final String data;
            public final String identity;
            public final int samples;
            public final long timestamp;

            /**
             * Arguments go in the order complexity, identity, timestamp, data, samples, which is
             * also the order in which the Args adapter passes them.
             */
            public Args(@Json(name = "complexity") int complexity, @Json(name = "identity") String identity, @Json(name = "timestamp") long timestamp, @Json(name = "data") String data, @Json(name = "samples") int samples) {
                this.complexity = complexity;
                this.identity = identity;
                this.timestamp = timestamp;
                this.data = data;
                this.samples = samples;
            }

            /**
             * Every field must be supplied again; the result is a new Args and this instance is
             * left unchanged.
             */
            public final Args copy(@Json(name = "complexity") int complexity, @Json(name = "identity") String identity, @Json(name = "timestamp") long timestamp, @Json(name = "data") String data, @Json(name = "samples") int samples) {
                return new Args(complexity, identity, timestamp, data, samples);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Args)) {
                    return false;
                }
                Args args = (Args) obj;
                // Intrinsics.areEqual compares the strings with null handled, while the primitives
                // use ==, so two Args are equal only when all five fields match.
                return this.complexity == args.complexity && Intrinsics.areEqual(this.identity, args.identity) && this.timestamp == args.timestamp && Intrinsics.areEqual(this.data, args.data) && this.samples == args.samples;
            }

            @Override
            public final int hashCode() {
                // Starts from complexity times 31 and mixes in identity through HashCombiner; the
                // timestamp, data and samples are folded in on the next line.
                int hash = HashCombiner.combine(this.complexity * 31, this.identity, 31);
                long timestamp = this.timestamp;
                // The timestamp is reduced to an int by xor-ing its high and low 32 bits, as
                // Long.hashCode does; for example 0x100000002 gives 1 xor 2 = 3. The sum is
                // multiplied by 31, data is mixed in, and samples is added last.
                return HashCombiner.combine((hash + ((int) (timestamp ^ (timestamp >>> 32)))) * 31, this.data, 31) + this.samples;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("Args(complexity=");
                sb.append(this.complexity);
                sb.append(", identity=");
                sb.append(this.identity);
                sb.append(", timestamp=");
                sb.append(this.timestamp);
                sb.append(", data=");
                sb.append(this.data);
                sb.append(", samples=");
                return IntAppender.appendAndBuild(sb, this.samples, ")");
            }
        }

        public Pow(@Json(name = "id") String id, @Json(name = "args") Args args) {
            this.id = id;
            this.args = args;
        }

        public final Pow copy(@Json(name = "id") String id, @Json(name = "args") Args args) {
            return new Pow(id, args);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Pow)) {
                return false;
            }
            Pow pow = (Pow) obj;
            // Comparing args delegates to Args.equals, so a Pow is equal only when its id and all
            // five Args fields match.
            return Intrinsics.areEqual(this.id, pow.id) && Intrinsics.areEqual(this.args, pow.args);
        }

        @Override
        public final int hashCode() {
            // Unlike RetrievePowEntity.hashCode there is no null guard: this dereferences id and
            // args, and the Pow adapter never builds a Pow with either one null.
            return this.args.hashCode() + (this.id.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Pow(id=" + this.id + ", args=" + this.args + ")";
        }
    }

    public RetrievePowEntity(@Json(name = "pow") Pow pow) {
        this.pow = pow;
    }

    public final RetrievePowEntity copy(@Json(name = "pow") Pow pow) {
        return new RetrievePowEntity(pow);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RetrievePowEntity) && Intrinsics.areEqual(this.pow, ((RetrievePowEntity) obj).pow);
    }

    @Override
    public final int hashCode() {
        Pow pow = this.pow;
        // A null pow hashes to 0 so that an entity decoded without a pow key can still be hashed;
        // equals treats two such entities as equal.
        if (pow == null) {
            return 0;
        }
        return pow.hashCode();
    }

    @Override
    public final String toString() {
        return "RetrievePowEntity(pow=" + this.pow + ")";
    }
}
