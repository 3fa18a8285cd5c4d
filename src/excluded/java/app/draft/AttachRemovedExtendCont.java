/*
 * Keeps the suspended state of AttachRemoved.performExtend so the method can continue after any of
 * its nine suspension points. The annotation records where those points sit, label marks the one
 * reached, and the remaining fields carry the method's locals across each pause.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "AttachRemoved.kt",
   l = {250, 256, 260, 265, 269, 276, 282, 285, 297},
   m = "performExtend",
   c = "net.calrarex.mail.data.mail.change.AttachRemoved"
)
public final class AttachRemovedExtendCont extends ContinuationImpl {
   public Object result;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public Object L$5;
   // A boxed Long, unlike the long fields, so the value saved here can be null.
   public Long L$7;
   public long J$0;
   public long J$1;
   public int label;
   public final AttachRemoved owner;

   public AttachRemovedExtendCont(AttachRemoved owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.performExtend(null, null, null, this);
   }
}
