/*
 * Suspended state of DataPreloadCarrier.copySearchHistoryData, holding a QueryReceiver, a
 * WriteTransaction, a List and a long; invokeSuspend saves the awaited outcome, sets the sign bit
 * of label and re-enters the method.
 */
package preload;

import core.database.QueryReceiver;
import core.database.WriteTransaction;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreloadCarrier", f = "DataPreloadCarrier.kt", l = { 246, 285 }, m = "copySearchHistoryData")
public final class SearchHistoryCopyContinuation extends ContinuationImpl {
  public QueryReceiver L$0;
  public WriteTransaction L$1;
  public List L$2;
  public long J$0;
  public int label;
  public Object result;
  public final DataPreloadCarrier carrier;

  public SearchHistoryCopyContinuation(final DataPreloadCarrier carrier, final ContinuationImpl completion) {
    super(completion);
    this.carrier = carrier;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // Both middle arguments are null whenever the method is resumed through this object.
    return DataPreloadCarrier.copySearchHistoryData(this.carrier, null, null, this);
  }
}
