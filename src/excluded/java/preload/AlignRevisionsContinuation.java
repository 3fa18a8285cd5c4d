/*
 * Holds the suspended state of DataPreload.alignRevisions; invokeSuspend stores the awaited
 * outcome in result and re-enters that method with this object and its DataPreload.
 */
package preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreload", f = "DataPreload.kt", l = { 1130, 1133, 1134 }, m = "alignRevisions")
public final class AlignRevisionsContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final DataPreload carrier;

  public AlignRevisionsContinuation(final DataPreload carrier, final ContinuationImpl completion) {
    super(completion);
    this.carrier = carrier;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Only the sign bit is set here; the lower bits of label stay unchanged for the re-entered
    // method.
    label |= Integer.MIN_VALUE;
    return DataPreload.alignRevisions(this.carrier, this);
  }
}
