package proofofwork;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ProofOfWorkStep {

  /**
   * Continuation-passing step starting at offset; the Object return carries its outcome.
   */
  public abstract Object resolve(int offset, ContinuationImpl continuation);
}
