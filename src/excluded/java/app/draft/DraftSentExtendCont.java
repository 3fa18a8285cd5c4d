/*
 * Saves DraftSent.performExtend across six suspension points. Its carried locals are four object
 * references, a boxed Long, a byte and a long.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DraftSent.kt",
   l = {131, 135, 138, 144, 152, 159},
   m = "performExtend",
   c = "net.calrarex.mail.data.mail.change.DraftSent"
)
public final class DraftSentExtendCont extends ContinuationImpl {
   public Object result;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   // A boxed Long that can hold null, which the long field J$0 cannot.
   public Long L$4;
   public byte B$0;
   public long J$0;
   public int label;
   public final DraftSent owner;

   public DraftSentExtendCont(DraftSent owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Passes this object so performExtend can read back the label and the saved locals.
      return this.owner.performExtend(null, null, null, this);
   }
}
