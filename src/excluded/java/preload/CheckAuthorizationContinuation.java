/*
 * Carries the suspended state of DataPreload.checkAuthorization; when resumed it saves the awaited
 * outcome in result and calls checkAuthorization again with this object and the stored
 * DataPreload.
 */
package preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreload", f = "DataPreload.kt", l = { 1110 }, m = "checkAuthorization")
public final class CheckAuthorizationContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final DataPreload carrier;

  public CheckAuthorizationContinuation(final DataPreload carrier, final ContinuationImpl completion) {
    super(completion);
    this.carrier = carrier;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // OR with Integer.MIN_VALUE sets the sign bit and leaves the rest of label as it was.
    label |= Integer.MIN_VALUE;
    return DataPreload.checkAuthorization(this.carrier, this);
  }
}
