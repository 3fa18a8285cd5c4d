/*
 * Holds the suspended state of the resolver's resolve call: a label, an offset and the last value
 * it was resumed with.
 */
package proofofwork;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.proofofwork.DataProofOfWorkResolver", f = "DataProofOfWorkResolver.kt", l = {20, 25}, m = "resolve")
public final class ResolveContinuation extends ContinuationImpl {

  public int label;
  public int offset;
  public final DataProofOfWorkResolver resolver;
  public Object result;

  public ResolveContinuation(DataProofOfWorkResolver resolver, ContinuationImpl continuation) {
    super(continuation);
    this.resolver = resolver;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    // The sign bit is set on label before resolve is re-entered with this same continuation and an
    // offset argument of 0.
    this.label |= Integer.MIN_VALUE;
    return this.resolver.resolve(0, this);
  }
}
