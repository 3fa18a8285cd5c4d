/*
 * Suspended state of DataPreloadCarrier.copyIdentityData with a single WriteTransaction slot;
 * invokeSuspend saves the awaited outcome and re-enters the static method.
 */
package preload;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreloadCarrier", f = "DataPreloadCarrier.kt", l = { 169, 178 }, m = "copyIdentityData")
public final class IdentityDataCopyContinuation extends ContinuationImpl {
  public WriteTransaction L$0;
  public int label;
  public Object result;
  public final DataPreloadCarrier carrier;

  public IdentityDataCopyContinuation(final DataPreloadCarrier carrier, final ContinuationImpl completion) {
    super(completion);
    this.carrier = carrier;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // Both middle arguments are null on every resume from this continuation.
    return DataPreloadCarrier.copyIdentityData(this.carrier, null, null, this);
  }
}
