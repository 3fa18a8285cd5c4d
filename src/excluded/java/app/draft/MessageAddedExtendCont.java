/*
 * Keeps MessageAdded.performExtend resumable across fourteen suspension points, the most of any
 * continuation here. Five untyped references, a MessageFtsData, six longs and three ints carry its
 * locals, and label records which point was reached.
 */
package app.draft;

import app.mail.content.MessageFtsData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "MessageAdded.kt",
   l = {160, 165, 169, 172, 177, 180, 191, 195, 198, 203, 206, 216, 225, 228},
   m = "performExtend",
   c = "net.calrarex.mail.data.mail.change.MessageAdded"
)
public final class MessageAddedExtendCont extends ContinuationImpl {
   public Object result;
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   // The only typed object slot here, holding a MessageFtsData between pauses.
   public MessageFtsData L$5;
   public long J$0;
   public long J$1;
   public long J$2;
   public long J$3;
   public long J$4;
   public long J$5;
   public int I$0;
   public int I$1;
   public int I$2;
   public int label;
   public final MessageAdded owner;

   public MessageAddedExtendCont(MessageAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // performExtend reads the label and the saved slots from this object to continue.
      return this.owner.performExtend(null, null, null, this);
   }
}
