/*
 * A response holding the forwarding state: a revision number, the list of forwarding addresses, a
 * list of confirmed address strings and a flag saying whether the confirmation limit has been
 * reached. It implements ResponseEntity, is built by its generated Moshi adapter, and compares and
 * hashes by all four values.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.ListHashCombiner;

import app.shared.contract.ResponseEntity;

import formatting.StringJoiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ForwardingListActiveEntity implements ResponseEntity {

    /**
     * Mapped from the JSON key addresses; each element is a full ForwardingAddress with its own
     * optional request.
     */
    public final List<ForwardingAddress> addressList;

    /**
     * Mapped from the JSON key confirmed. It holds plain strings, separate from each address's own
     * confirmed flag.
     */
    public final List<String> confirmedList;
    public final boolean confirmationLimitReached;
    public final long revision;

    /**
     * The parameter order differs from the order of the field declarations. The adapter calls it
     * with revision, addresses, confirmed and then the limit flag.
     */
    public ForwardingListActiveEntity(@Json(name = "revision") long revision, @Json(name = "addresses") List<ForwardingAddress> addressList, @Json(name = "confirmed") List<String> confirmedList, @Json(name = "confirmation_limit_reached") boolean confirmationLimitReached) {
        this.revision = revision;
        this.addressList = addressList;
        this.confirmedList = confirmedList;
        this.confirmationLimitReached = confirmationLimitReached;
    }

    public final ForwardingListActiveEntity copy(@Json(name = "revision") long revision, @Json(name = "addresses") List<ForwardingAddress> addressList, @Json(name = "confirmed") List<String> confirmedList, @Json(name = "confirmation_limit_reached") boolean confirmationLimitReached) {
        return new ForwardingListActiveEntity(revision, addressList, confirmedList, confirmationLimitReached);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardingListActiveEntity)) {
            return false;
        }
        ForwardingListActiveEntity forwardingListActiveEntity = (ForwardingListActiveEntity) other;
        // The primitives are compared before the lists, so a differing flag or revision returns
        // false without walking either list.
        return this.confirmationLimitReached == forwardingListActiveEntity.confirmationLimitReached && this.revision == forwardingListActiveEntity.revision && Intrinsics.areEqual(this.addressList, forwardingListActiveEntity.addressList) && Intrinsics.areEqual(this.confirmedList, forwardingListActiveEntity.confirmedList);
    }

    @Override
    public final int hashCode() {
        // Starts from the revision folded as Long.hashCode does, times 31. It then mixes in
        // addressList and confirmedList through ListHashCombiner, and the flag adds 1231 or 1237,
        // as Boolean.hashCode would.
        long revision = this.revision;
        int hash = ListHashCombiner.combine(this.addressList, ((int) (revision ^ (revision >>> 32))) * 31, 31);
        return ListHashCombiner.combine(this.confirmedList, hash, 31) + (this.confirmationLimitReached ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringJoiner.finish(")", new StringBuilder("ForwardingListActiveEntity(revision=").append(this.revision).append(", addressList=").append(this.addressList).append(", confirmedList=").append(this.confirmedList).append(", confirmationLimitReached="), this.confirmationLimitReached);
    }
}
