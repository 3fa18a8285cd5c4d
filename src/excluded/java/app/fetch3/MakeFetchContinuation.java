/*
 * Holds the paused state of a suspending load call on a ListLoader. On resume it keeps the
 * incoming value and re-enters load with itself as the continuation, so the call goes on from that
 * saved state.
 */
package app.fetch3;

import app.coroutine.internal.ContinuationImpl;

import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.searchhistory.MailFetchSearchHistoryPhraseList", f = "MailFetchSearchHistoryPhraseList.kt", l = 25, m = "makeFetch")
public final class MakeFetchContinuation extends ContinuationImpl {
    public final ListLoader phraseList;
    public int resultState;
    public Object result;

    public MakeFetchContinuation(ListLoader listLoader, ContinuationImpl continuation) {
        super(continuation);
        this.phraseList = listLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit of resultState and leaves its lower bits
        // as they were.
        this.resultState |= Integer.MIN_VALUE;
        return this.phraseList.load(null, null, null, this);
    }
}
