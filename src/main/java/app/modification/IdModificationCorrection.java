package app.modification;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Result of an id correction: the corrected changes and the corrected user request list, either of
 * which is null when that list was left unchanged. Equality and hashing both accept these null
 * parts.
 */
public final class IdModificationCorrection {
    public final IdChangeCorrection changeCorrection;
    public final LinkedList<UserRequest> userRequestList;

    public IdModificationCorrection(IdChangeCorrection idChangeCorrection, LinkedList<UserRequest> linkedList) {
        this.changeCorrection = idChangeCorrection;
        this.userRequestList = linkedList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdModificationCorrection)) {
            return false;
        }
        IdModificationCorrection idModificationCorrection = (IdModificationCorrection) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two results that changed nothing
        // compare equal.
        return Intrinsics.areEqual(this.changeCorrection, idModificationCorrection.changeCorrection) && Intrinsics.areEqual(this.userRequestList, idModificationCorrection.userRequestList);
    }

    @Override
    public int hashCode() {
        IdChangeCorrection changeCorrection = this.changeCorrection;
        // A null part adds 0, so a result with both parts null hashes to 0 * 31 + 0 = 0.
        int result = (changeCorrection == null ? 0 : changeCorrection.hashCode()) * 31;
        LinkedList<UserRequest> userRequestList = this.userRequestList;
        return result + (userRequestList != null ? userRequestList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "IdModificationCorrection(changeCorrection=" + this.changeCorrection + ", userRequestList=" + this.userRequestList + ")";
    }
}
