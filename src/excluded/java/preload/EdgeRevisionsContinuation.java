/*
 * Suspended state of getEdgeRevisions with three Long slots. Unlike most continuations in this
 * package, invokeSuspend calls the method on the stored DataPreload instance rather than through a
 * static entry.
 */
package preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreload", f = "DataPreload.kt", l = { 1310, 1311, 1312, 1313 }, m = "getEdgeRevisions")
public final class EdgeRevisionsContinuation extends ContinuationImpl {
  public Long L$0;
  public Long L$1;
  public Long L$2;
  public int label;
  public Object result;
  public final DataPreload carrier;

  public EdgeRevisionsContinuation(final DataPreload carrier, final ContinuationImpl completion) {
    super(completion);
    this.carrier = carrier;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    // The outcome of the awaited call, either a value or a failure, is kept here for
    // getEdgeRevisions to read.
    this.result = result;
    label |= Integer.MIN_VALUE;
    return this.carrier.getEdgeRevisions(this);
  }
}
