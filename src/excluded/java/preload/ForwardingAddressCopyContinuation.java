/*
 * Suspended state of DataPreloadCarrier.copyForwardingAddressData, holding a QueryReceiver and one
 * Object; invokeSuspend stores the awaited outcome, sets the sign bit of label and re-enters the
 * method.
 */
package preload;

import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreloadCarrier", f = "DataPreloadCarrier.kt", l = { 188, 202, 207 }, m = "copyForwardingAddressData")
public final class ForwardingAddressCopyContinuation extends ContinuationImpl {
  public QueryReceiver L$0;
  public Object L$1;
  public int label;
  public Object result;
  public final DataPreloadCarrier carrier;

  public ForwardingAddressCopyContinuation(final DataPreloadCarrier carrier, final ContinuationImpl completion) {
    super(completion);
    this.carrier = carrier;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // Resumes pass null for both middle arguments.
    return DataPreloadCarrier.copyForwardingAddressData(this.carrier, null, null, this);
  }
}
