/*
 * Continuation for the suspending makeFetch of MailFetchUpdatableValueRetriever: it holds the
 * resume point in label and the latest result, and on resumption calls makeFetch again with
 * itself.
 */
package app.flow.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.MailFetchUpdatableValueRetriever", f = "MailFetchUpdatableValueRetriever.kt", l = {27}, m = "makeFetch")
public final class MakeFetchContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final MailFetchUpdatableValueRetriever<Object> retriever;

    public MakeFetchContinuation(MailFetchUpdatableValueRetriever retriever, ContinuationImpl continuation) {
        super(continuation);
        this.retriever = retriever;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the next makeFetch call as a resumption, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.retriever.makeFetch(null, null, null, this);
    }
}
