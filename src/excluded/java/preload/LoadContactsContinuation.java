/*
 * Suspended state of DataPreload.loadContacts, holding two s5.u_2 values and one s5.s_2;
 * invokeSuspend stores the awaited outcome and re-enters the static method.
 */
package preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreload", f = "DataPreload.kt", l = { 466, 468, 478, 494 }, m = "loadContacts")
public final class LoadContactsContinuation extends ContinuationImpl {
  public s5.u_2 L$0;
  public s5.u_2 L$1;
  public s5.s_2 L$2;
  public int label;
  public Object result;
  public final DataPreload carrier;

  public LoadContactsContinuation(final DataPreload carrier, final ContinuationImpl completion) {
    super(completion);
    this.carrier = carrier;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // loadContacts is re-entered with null as its middle argument.
    return DataPreload.loadContacts(this.carrier, null, this);
  }
}
