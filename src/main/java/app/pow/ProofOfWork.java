/*
 * Computes nonces for a Challenge as a suspending call that returns an int array.
 */
package app.pow;

import kotlin.coroutines.Continuation;

public interface ProofOfWork {
    Object calculate(Challenge challenge, Continuation<? super int[]> c);
}
