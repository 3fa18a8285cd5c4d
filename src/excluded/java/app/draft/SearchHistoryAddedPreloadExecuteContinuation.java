/*
 * Carries SearchHistoryAdded.emitRequestEntry over its only suspension site without saving locals.
 * Each resume records the result, sets the resumption bit and re-enters emitRequestEntry with four
 * null arguments and this frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.SearchHistoryAdded",
   f = "SearchHistoryAdded.kt",
   l = {137},
   m = "preloadExecute"
)
public final class SearchHistoryAddedPreloadExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public final SearchHistoryAdded owner;

   public SearchHistoryAddedPreloadExecuteContinuation(SearchHistoryAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      // Its return value, possibly another suspension, goes back unchanged to the runtime.
      return this.owner.emitRequestEntry(null, null, null, null, this);
   }
}
