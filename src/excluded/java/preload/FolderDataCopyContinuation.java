/*
 * Suspended state of DataPreloadCarrier.copyFolderData, holding a WriteTransaction and one value
 * each of s5.s_2 and s5.u_2; invokeSuspend stores the outcome and re-enters the method.
 */
package preload;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreloadCarrier", f = "DataPreloadCarrier.kt", l = { 301, 332 }, m = "copyFolderData")
public final class FolderDataCopyContinuation extends ContinuationImpl {
  public WriteTransaction L$0;
  public s5.s_2 L$1;
  public s5.u_2 L$2;
  public int label;
  public Object result;
  public final DataPreloadCarrier carrier;

  public FolderDataCopyContinuation(final DataPreloadCarrier carrier, final ContinuationImpl completion) {
    super(completion);
    this.carrier = carrier;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    // Both middle arguments are null whenever copyFolderData is re-entered from here.
    return DataPreloadCarrier.copyFolderData(this.carrier, null, null, this);
  }
}
