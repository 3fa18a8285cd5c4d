/*
 * Pause state for SearchHistoryRemoved.execute, which has one suspension site; it saves nothing
 * but the result and the flags. On resume, invokeSuspend calls execute again with null arguments
 * and this frame as the continuation.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.SearchHistoryRemoved",
   f = "SearchHistoryRemoved.kt",
   l = {52},
   m = "performExecute"
)
public final class SearchHistoryRemovedPerformExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   // Fixed at construction, so resumption always goes back to this instance.
   public final SearchHistoryRemoved owner;

   public SearchHistoryRemovedPerformExecuteContinuation(SearchHistoryRemoved owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, null, null, this);
   }
}
