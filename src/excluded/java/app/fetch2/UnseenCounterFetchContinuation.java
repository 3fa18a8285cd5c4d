/*
 * Stores the resume state of makeFetch on a DefaultLongFetcher. When resumed, it keeps the
 * delivered result and calls makeFetch again on the same owner, passing itself along.
 */
package app.fetch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.folder.MailFetchUnseenCounter", f = "MailFetchUnseenCounter.kt", l = 19, m = "makeFetch")
public final class UnseenCounterFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DefaultLongFetcher owner;

    public UnseenCounterFetchContinuation(DefaultLongFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the next makeFetch entry as a resumption of this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.makeFetch(null, null, null, this);
    }
}
