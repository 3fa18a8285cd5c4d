/*
 * Holds the outcome of one optimization pass: the resulting request list and two discard lists,
 * with value equality, hashing and a text form over all three.
 */
package userrequests;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptimizationResult {
    /**
     * Both discard lists are stored as Object, although the constructor accepts only List values.
     */
    public final Object toDiscardList;
    public final Object toDiscardWithModifyList;
    public final List userRequestList;

    public OptimizationResult(List userRequestList, List toDiscardList, List toDiscardWithModifyList) {
        this.userRequestList = userRequestList;
        this.toDiscardList = toDiscardList;
        this.toDiscardWithModifyList = toDiscardWithModifyList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptimizationResult)) {
            return false;
        }
        OptimizationResult optimizationResult = (OptimizationResult) obj;
        // userRequestList is compared with Intrinsics.areEqual, which accepts null, while the two
        // discard lists are compared with equals.
        return Intrinsics.areEqual(this.userRequestList, optimizationResult.userRequestList) && this.toDiscardList.equals(optimizationResult.toDiscardList) && this.toDiscardWithModifyList.equals(optimizationResult.toDiscardWithModifyList);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with factor 31 as (u*31 + d)*31 + m, where u, d and m are the
        // hashes of the request list, the discard list and the discard-with-modify list.
        return this.toDiscardWithModifyList.hashCode() + ((this.toDiscardList.hashCode() + (this.userRequestList.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OptimizationResult(userRequestList=" + this.userRequestList + ", toDiscardList=" + this.toDiscardList + ", toDiscardWithModifyList=" + this.toDiscardWithModifyList + ")";
    }
}
