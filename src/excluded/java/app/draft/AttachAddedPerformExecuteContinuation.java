/*
 * Saves and restores the progress of AttachAdded.apply across suspensions, as a Kotlin coroutine
 * frame. apply stores the locals it still needs in these fields. When the awaited work finishes,
 * invokeSuspend calls apply again with this object. The annotation lists eleven suspension sites.
 */
package app.draft;

import java.util.Iterator;
import app.attachment.counter.FileStorage;
import app.messagecache.MutableMessageCache;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.AttachAdded",
   f = "AttachAdded.kt",
   l = {395, 402, 412, 417, 419, 433, 446, 455, 460, 465, 472},
   m = "performExecute"
)
public final class AttachAddedPerformExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public Object item;
   public Object state;
   public MutableMessageCache cache;
   public FileStorage storage;
   // Kept across suspensions so that a walk over a collection can continue after resuming.
   public Iterator iterator;
   public long id;
   public final AttachAdded owner;

   public AttachAddedPerformExecuteContinuation(AttachAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.apply(null, null, null, null, null, this);
   }
}
