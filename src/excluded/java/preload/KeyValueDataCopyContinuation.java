/*
 * Suspended state of DataPreloadCarrier.copyKeyValueData, holding a QueryReceiver, an Object and
 * two Strings; invokeSuspend stores the awaited outcome, flags label and re-enters the method.
 */
package preload;

import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreloadCarrier", f = "DataPreloadCarrier.kt", l = { 142, 145, 148, 151, 159 }, m = "copyKeyValueData")
public final class KeyValueDataCopyContinuation extends ContinuationImpl {
  public QueryReceiver L$0;
  public Object L$1;
  public String L$2;
  public String L$3;
  public int label;
  public Object result;
  public final DataPreloadCarrier carrier;

  public KeyValueDataCopyContinuation(final DataPreloadCarrier carrier, final ContinuationImpl completion) {
    super(completion);
    this.carrier = carrier;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // Only the carrier and this object are passed; the other two arguments are null here.
    return DataPreloadCarrier.copyKeyValueData(this.carrier, null, null, this);
  }
}
