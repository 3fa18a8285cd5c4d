/*
 * Holds the filter list response: a revision number, a list of Filter objects and a Forwarding
 * block, read from the keys "revision", "filters" and "forwarding". Forwarding nests a flag, a
 * list of confirmed address strings and a list of Unconfirmed entries. Each entry carries an email
 * and a Request with id, status and expires_at. Every class is an immutable value whose equals
 * compares all its fields null-tolerantly and whose hashCode covers the same fields. Only
 * Unconfirmed.request is treated as nullable in hashCode. The forwarding block, unconfirmedList,
 * email and Request.id have hashCode called on them directly.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;
import hashing.ListHashCombiner;
import helpers.ListStringHelper;

import strings.ToStringHelper;

import app.shared.contract.ResponseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FilterListEntity implements ResponseEntity {

    public final long revision;

    public final List<Filter> filters;

    public final Forwarding forwarding;

    @JsonClass(generateAdapter = true)
    public static final class Forwarding {

        public final boolean confirmationLimitReached;

        /**
         * Filled from the JSON key "confirmed", while unconfirmedList comes from "unconfirmed", so
         * the field names differ from the keys.
         */
        public final List<String> confirmedList;

        public final List<Unconfirmed> unconfirmedList;

        @JsonClass(generateAdapter = true)
        public static final class Unconfirmed {

            public final String email;

            /**
             * May be null: hashCode maps a null request to 0, and equals compares it
             * null-tolerantly.
             */
            public final Request request;

            @JsonClass(generateAdapter = true)
            public static final class Request {

                public final String id;

                public final String status;

                /**
                 * Read from "expires_at" as a plain long. No unit conversion is applied here.
                 */
                public final long expiresAt;

                public Request(@Json(name = "id") String id, @Json(name = "status") String status, @Json(name = "expires_at") long expiresAt) {
                    this.id = id;
                    this.status = status;
                    this.expiresAt = expiresAt;
                }

                public final int hashCode() {
                    // id.hashCode is called directly, so id must be non-null. The long expiresAt
                    // is then folded by XORing its halves and added.
                    int hash = HashCombiner.combine(this.id.hashCode() * 31, this.status, 31);
                    long expiresAt = this.expiresAt;
                    return hash + ((int) (expiresAt ^ (expiresAt >>> 32)));
                }

                public final String toString() {
                    StringBuilder sb = new StringBuilder("Request(id=");
                    sb.append(this.id);
                    sb.append(", status=");
                    sb.append(this.status);
                    sb.append(", expiresAt=");
                    return ToStringHelper.finish(sb, this.expiresAt, ")");
                }

                public final Request copy(@Json(name = "id") String id, @Json(name = "status") String status, @Json(name = "expires_at") long expiresAt) {
                    return new Request(id, status, expiresAt);
                }

                public final boolean equals(Object obj) {
                    if (this == obj) {
                        return true;
                    }
                    if (!(obj instanceof Request)) {
                        return false;
                    }
                    Request request = (Request) obj;
                    if (!Intrinsics.areEqual(this.id, request.id)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.status, request.status)) {
                        return false;
                    }
                    if (this.expiresAt == request.expiresAt) {
                        return true;
                    }
                    return false;
                }
            }

            public Unconfirmed(@Json(name = "email") String email, @Json(name = "request") Request request) {
                this.email = email;
                this.request = request;
            }

            public final Unconfirmed copy(@Json(name = "email") String email, @Json(name = "request") Request request) {
                return new Unconfirmed(email, request);
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Unconfirmed)) {
                    return false;
                }
                Unconfirmed unconfirmed = (Unconfirmed) obj;
                if (!Intrinsics.areEqual(this.email, unconfirmed.email)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.request, unconfirmed.request)) {
                    return true;
                }
                return false;
            }

            public final int hashCode() {
                // Example: an email hashing to 2 with a null request gives 2 * 31 + 0 = 62.
                int hashCode = this.email.hashCode() * 31;
                Request request = this.request;
                return hashCode + (request == null ? 0 : request.hashCode());
            }

            public final String toString() {
                return "Unconfirmed(email=" + this.email + ", request=" + this.request + ")";
            }
        }

        public Forwarding(@Json(name = "confirmation_limit_reached") boolean confirmationLimitReached, @Json(name = "confirmed") List<String> confirmedList, @Json(name = "unconfirmed") List<Unconfirmed> unconfirmedList) {
            this.confirmationLimitReached = confirmationLimitReached;
            this.confirmedList = confirmedList;
            this.unconfirmedList = unconfirmedList;
        }

        public final int hashCode() {
            int i;
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
            if (this.confirmationLimitReached) {
                i = 1231;
            } else {
                i = 1237;
            }
            int hash = ListHashCombiner.combine(this.confirmedList, i * 31, 31);
            // unconfirmedList.hashCode is called directly, so the list must be non-null, though it
            // may be empty.
            return this.unconfirmedList.hashCode() + hash;
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("Forwarding(confirmationLimitReached=");
            sb.append(this.confirmationLimitReached);
            sb.append(", confirmedList=");
            sb.append(this.confirmedList);
            sb.append(", unconfirmedList=");
            return ListStringHelper.finish(")", sb, this.unconfirmedList);
        }

        public final Forwarding copy(@Json(name = "confirmation_limit_reached") boolean confirmationLimitReached, @Json(name = "confirmed") List<String> confirmedList, @Json(name = "unconfirmed") List<Unconfirmed> unconfirmedList) {
            return new Forwarding(confirmationLimitReached, confirmedList, unconfirmedList);
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Forwarding)) {
                return false;
            }
            Forwarding forwarding = (Forwarding) obj;
            // The boolean is checked first, then the two lists, which compare element by element.
            if (this.confirmationLimitReached != forwarding.confirmationLimitReached) {
                return false;
            }
            if (!Intrinsics.areEqual(this.confirmedList, forwarding.confirmedList)) {
                return false;
            }
            if (Intrinsics.areEqual(this.unconfirmedList, forwarding.unconfirmedList)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Values are stored as passed: no null checks and no list copies are made here.
     */
    public FilterListEntity(@Json(name = "revision") long revision, @Json(name = "filters") List<Filter> filters, @Json(name = "forwarding") Forwarding forwarding) {
        this.revision = revision;
        this.filters = filters;
        this.forwarding = forwarding;
    }

    /**
     * copy takes every field explicitly; none falls back to the current instance's value.
     */
    public final FilterListEntity copy(@Json(name = "revision") long revision, @Json(name = "filters") List<Filter> filters, @Json(name = "forwarding") Forwarding forwarding) {
        return new FilterListEntity(revision, filters, forwarding);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterListEntity)) {
            return false;
        }
        FilterListEntity filterListEntity = (FilterListEntity) obj;
        if (this.revision != filterListEntity.revision) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filters, filterListEntity.filters)) {
            return false;
        }
        if (Intrinsics.areEqual(this.forwarding, filterListEntity.forwarding)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long revision = this.revision;
        // forwarding must be non-null here because its hashCode is called directly, although
        // equals accepts a null forwarding.
        return this.forwarding.hashCode() + ListHashCombiner.combine(this.filters, ((int) (revision ^ (revision >>> 32))) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterListEntity(revision=");
        sb.append(this.revision);
        // The label says filterList, although both the field and the JSON key are named filters.
        sb.append(", filterList=");
        sb.append(this.filters);
        sb.append(", forwarding=");
        sb.append(this.forwarding);
        sb.append(")");
        return sb.toString();
    }
}
