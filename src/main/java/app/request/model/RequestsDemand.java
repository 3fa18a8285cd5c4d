/*
 * Bundles a lazy Sequence of user requests with the DispatchPolicy and the ResolveKind
 * revision-lag policy that apply to them. copy builds a demand over a new sequence but keeps the
 * same dispatch and lag policy.
 */
package app.request.model;

import kotlin.sequences.Sequence;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import kotlin.jvm.internal.Intrinsics;

public final class RequestsDemand {
    public final Sequence<UserRequest<?, ?, ?>> userRequests;
    public final DispatchPolicy dispatch;
    public final ResolveKind revisionLagPolicy;

    public RequestsDemand(
            Sequence<? extends UserRequest<?, ?, ?>> userRequests,
            DispatchPolicy dispatch,
            ResolveKind revisionLagPolicy
    ) {
        // Unchecked cast that widens the wildcard element type to UserRequest<?, ?, ?>; the
        // sequence object itself is stored, so it is evaluated only when someone iterates it.
        this.userRequests = (Sequence<UserRequest<?, ?, ?>>) userRequests;
        this.dispatch = dispatch;
        this.revisionLagPolicy = revisionLagPolicy;
    }

    public static RequestsDemand copy(RequestsDemand demand, Sequence<? extends UserRequest<?, ?, ?>> userRequests) {
        return new RequestsDemand(userRequests, demand.dispatch, demand.revisionLagPolicy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestsDemand)) {
            return false;
        }
        RequestsDemand requestsDemand = (RequestsDemand) other;
        // The sequence is compared through its own equals and hashCode, so two demands over
        // sequences with equal content match only if that Sequence implementation defines content
        // equality.
        if (!Intrinsics.areEqual(userRequests, requestsDemand.userRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(dispatch, requestsDemand.dispatch)) {
            return false;
        }
        return revisionLagPolicy == requestsDemand.revisionLagPolicy;
    }

    @Override
    public int hashCode() {
        return revisionLagPolicy.hashCode() + ((dispatch.hashCode() + (userRequests.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "UserRequestsDemand(userRequests=" + userRequests + ", dispatch=" + dispatch + ", revisionLagPolicy="
                + revisionLagPolicy + ")";
    }
}
