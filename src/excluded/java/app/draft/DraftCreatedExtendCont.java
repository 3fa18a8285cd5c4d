/*
 * Preserves DraftCreated.performExtend across eight suspension points. It saves four object
 * references, four longs and three ints so the method can pick up its locals again, and label
 * records which point was reached.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DraftCreated.kt",
   l = {204, 208, 211, 215, 226, 229, 234, 241},
   m = "performExtend",
   c = "net.calrarex.mail.data.mail.change.DraftCreated"
)
public final class DraftCreatedExtendCont extends ContinuationImpl {
   public Object result;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public long J$0;
   public long J$1;
   // Int locals kept across pauses; these and the long fields are primitives, so unlike the object
   // fields they cannot hold null.
   public int I$0;
   public int I$1;
   public long J$2;
   public long J$3;
   public int I$2;
   public int label;
   public final DraftCreated owner;

   public DraftCreatedExtendCont(DraftCreated owner, ContinuationImpl completion) {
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
