/*
 * Minimal coroutine frame for AttachAdded.syncState, which has a single suspension site, so
 * besides its owner it stores only the resume value and the flags. Each resumption re-enters
 * syncState with null arguments and this frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.AttachAdded",
   f = "AttachAdded.kt",
   l = {215},
   m = "preloadExecute"
)
public final class AttachAddedPreloadExecuteContinuation extends ContinuationImpl {
   // Either the awaited value or a failure wrapper from the Kotlin runtime.
   public Object result;
   public int resumeFlags;
   public final AttachAdded owner;

   public AttachAddedPreloadExecuteContinuation(AttachAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.syncState(null, null, null, null, this);
   }
}
