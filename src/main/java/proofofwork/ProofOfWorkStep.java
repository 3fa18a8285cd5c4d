/*
 * Suspendable step that resolves to a String, starting from the given offset.
 */
package proofofwork;

import kotlin.coroutines.Continuation;

public interface ProofOfWorkStep {

  public abstract Object resolve(int offset, Continuation<? super String> continuation);
}
