package app.pow;

import i5.SuspendLambda;

public interface ProofOfWork {
    /**
     * Suspending call using c as the continuation. It returns the result or the suspension marker.
     */
    Object calculate(Challenge challenge, SuspendLambda c);
}
