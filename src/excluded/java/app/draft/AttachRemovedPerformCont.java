/*
 * Holds the paused state of AttachRemoved.performExecute, which has ten suspension points listed
 * in the annotation. invokeSuspend stores the delivered result, flags resumption on label and
 * calls the method again with this object.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.attachment.counter.FileStorage;

@DebugMetadata(
   f = "AttachRemoved.kt",
   l = {323, 325, 332, 336, 348, 353, 356, 360, 364, 380},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.AttachRemoved"
)
public final class AttachRemovedPerformCont extends ContinuationImpl {
   public Object result;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public long J$0;
   public FileStorage L$3;
   public int label;
   public final AttachRemoved owner;

   public AttachRemovedPerformCont(AttachRemoved owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Every argument except this continuation is null, so on re-entry the method relies on the
      // fields saved here.
      return this.owner.performExecute(null, null, null, null, null, this);
   }
}
