/*
 * Suspended state of DataPreload.clearData, with room for two Object arrays and an int besides
 * label and result; invokeSuspend records the awaited outcome and re-enters clearData with this
 * object.
 */
package preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreload", f = "DataPreload.kt", l = { 290, 296, 302, 289 }, m = "clearData")
public final class ClearDataContinuation extends ContinuationImpl {
  public Object[] L$0;
  public Object[] L$1;
  public int I$0;
  public int label;
  public Object result;
  public final DataPreload carrier;

  public ClearDataContinuation(final DataPreload carrier, final ContinuationImpl completion) {
    super(completion);
    this.carrier = carrier;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Only the sign bit changes, so the lower bits of label reach clearData unchanged.
    label |= Integer.MIN_VALUE;
    return DataPreload.clearData(this.carrier, this);
  }
}
