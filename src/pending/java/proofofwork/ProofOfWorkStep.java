package proofofwork;

import i5.ContinuationImpl;

public interface ProofOfWorkStep {

  /**
   * Continuation-passing step starting at offset; the Object return carries its outcome.
   */
  public abstract Object resolve(int offset, ContinuationImpl continuation);
}
