package app.pow;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface ProofOfWork {
    /**
     * Suspending call using c as the continuation. It returns the result or the suspension marker.
     */
    Object calculate(Challenge challenge, SuspendLambda c);
}
