/*
 * Resumption frame for SearchHistoryAdded.emitEntry, which has one suspension site, so only the
 * result, the flags and the owner are stored. invokeSuspend calls emitEntry again with five null
 * arguments and this frame last.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.SearchHistoryAdded",
   f = "SearchHistoryAdded.kt",
   l = {229},
   m = "performExecute"
)
public final class SearchHistoryAddedPerformExecuteContinuation extends ContinuationImpl {
   // Written just before emitEntry is re-entered.
   public Object result;
   public int resumeFlags;
   public final SearchHistoryAdded owner;

   public SearchHistoryAddedPerformExecuteContinuation(SearchHistoryAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.emitEntry(null, null, null, null, null, this);
   }
}
