package app.data.revision;

import app.request.model.DispatchPolicy;
import app.request.model.RequestsDemand;
import app.request.model.ResolveKind;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequenceScope;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import java.util.Arrays;

/**
 * Factories for RequestsDemand. The array-based ones always use Immediate dispatch unless a policy
 * is passed in.
 */
public final class UserRequests {
    /**
     * Carries no requests, dispatches immediately and resolves with IGNORE.
     */
    public static final RequestsDemand DEFAULT = new RequestsDemand(kotlin.sequences.SequencesKt.emptySequence(),
            DispatchPolicy.Immediate.INSTANCE, ResolveKind.IGNORE);

    public static final RequestsDemand of(ResolveKind resolveKind, UserRequest<?, ?, ?>... userRequests) {
        // The varargs array is copied, so later writes to the caller's array do not reach the
        // demand.
        return ofArray(DispatchPolicy.Immediate.INSTANCE, resolveKind, Arrays.copyOf(userRequests, userRequests.length));
    }

    public static final RequestsDemand fromLambda(DispatchPolicy dispatchPolicy, ResolveKind resolveKind,
                                            Function2<? super SequenceScope<? super UserRequest<?, ?, ?>>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return new RequestsDemand(kotlin.sequences.SequencesKt.sequence(block), dispatchPolicy, resolveKind);
    }

    /**
     * The requests of the sequence that block builds; the sequence yields them only when the
     * demand is dispatched.
     */
    public static final RequestsDemand fromLambda(DispatchPolicy dispatchPolicy, ResolveKind resolveKind,
                                            kotlin.jvm.functions.Function0<? extends Sequence<? extends UserRequest<?, ?, ?>>> block) {
        return new RequestsDemand(block.invoke(), dispatchPolicy, resolveKind);
    }

    public static final RequestsDemand ofArray(DispatchPolicy dispatchPolicy, ResolveKind resolveKind, UserRequest<?, ?, ?>... userRequests) {
        // Copies the array for the same reason as in of.
        return new RequestsDemand(kotlin.collections.ArraysKt.asSequence(Arrays.copyOf(userRequests, userRequests.length)), dispatchPolicy, resolveKind);
    }

    /**
     * Wraps a sequence that the caller builds, so its requests are produced only when the demand
     * is dispatched.
     */
    public static final RequestsDemand batch(DispatchPolicy dispatchPolicy, ResolveKind resolveKind, Sequence<? extends UserRequest<?, ?, ?>> userRequests) {
        return new RequestsDemand(userRequests, dispatchPolicy, resolveKind);
    }

    // of under the name the draft send write unit (SytaBexRequestBuilder) calls.
    public static final RequestsDemand submit(ResolveKind resolveKind, UserRequest<?, ?, ?>... userRequests) {
        return of(resolveKind, userRequests);
    }

    // of under the name the search-history write unit (SearchHistoryAddAction) calls.
    public static final RequestsDemand create(ResolveKind resolveKind, UserRequest<?, ?, ?>... userRequests) {
        return of(resolveKind, userRequests);
    }
}
