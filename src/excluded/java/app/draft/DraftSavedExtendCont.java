/*
 * Holds the suspended state of DraftSaved.performExtend, which has eleven suspension points. Eight
 * object references (one of them a Maybe), five longs and three ints carry its locals between
 * pauses, and label marks the point reached.
 */
package app.draft;

import app.async.Maybe;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DraftSaved.kt",
   l = {244, 250, 252, 255, 262, 269, 289, 293, 304, 322, 326},
   m = "performExtend",
   c = "net.calrarex.mail.data.mail.change.DraftSaved"
)
public final class DraftSavedExtendCont extends ContinuationImpl {
   public Object result;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public Object L$5;
   public Object L$6;
   // Typed as Maybe, unlike the other object slots, which are plain Object.
   public Maybe L$7;
   public long J$0;
   public long J$1;
   public long J$2;
   public long J$3;
   public long J$4;
   public int I$0;
   public int I$1;
   public int I$2;
   public int label;
   public final DraftSaved owner;

   public DraftSavedExtendCont(DraftSaved owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Re-entering performExtend with this object lets it restore those locals before continuing.
      return this.owner.performExtend(null, null, null, this);
   }
}
