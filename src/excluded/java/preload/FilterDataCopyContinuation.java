/*
 * Suspended state of DataPreloadCarrier.copyFilterData with one WriteTransaction slot;
 * invokeSuspend stores the awaited outcome, flags label and re-enters the static method.
 */
package preload;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreloadCarrier", f = "DataPreloadCarrier.kt", l = { 217, 229 }, m = "copyFilterData")
public final class FilterDataCopyContinuation extends ContinuationImpl {
  public WriteTransaction L$0;
  public int label;
  public Object result;
  public final DataPreloadCarrier carrier;

  public FilterDataCopyContinuation(final DataPreloadCarrier carrier, final ContinuationImpl completion) {
    super(completion);
    this.carrier = carrier;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // Only the carrier and this continuation are passed; the two other arguments are null on every
    // resume.
    return DataPreloadCarrier.copyFilterData(this.carrier, null, null, this);
  }
}
