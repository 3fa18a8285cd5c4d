/*
 * Holds the response to a forwarding list lookup: a revision number and the list of forwarding
 * addresses, read from the JSON keys "revision" and "addresses". Equality, hashing and copy all
 * use both fields, so two responses with the same revision and equal lists compare as equal.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import format.ListStringHelper;

import app.shared.contract.ResponseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ForwardingListByEmailEntity implements ResponseEntity {

    public final long revision;
    public final List<ForwardingAddress> addressList;

    public ForwardingListByEmailEntity(@Json(name = "revision") long revision, @Json(name = "addresses") List<ForwardingAddress> addressList) {
        this.revision = revision;
        this.addressList = addressList;
    }

    @Override
    public final int hashCode() {
        // Example: revision 2 with an empty list gives 1 + 2 * 31 = 63, because an empty List
        // hashes to 1.
        return this.addressList.hashCode() + (Long.hashCode(this.revision) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ForwardingListByEmailEntity(revision=");
        sb.append(this.revision);
        sb.append(", addressList=");
        return ListStringHelper.finish(")", sb, this.addressList);
    }

    public final ForwardingListByEmailEntity copy(@Json(name = "revision") long revision, @Json(name = "addresses") List<ForwardingAddress> addressList) {
        return new ForwardingListByEmailEntity(revision, addressList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForwardingListByEmailEntity)) {
            return false;
        }
        ForwardingListByEmailEntity forwardingListByEmailEntity = (ForwardingListByEmailEntity) o;
        if (this.revision != forwardingListByEmailEntity.revision) {
            return false;
        }
        // The cheap primitive revision check runs first, and the lists are compared only when the
        // revisions match.
        return Intrinsics.areEqual(this.addressList, forwardingListByEmailEntity.addressList);
    }
}
