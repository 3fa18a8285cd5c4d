/*
 * Keeps the values one retrieve call needs across suspension. u stores the value it is resumed
 * with in lastResult, sets a flag in stateBits and calls retrieve again, passing this object as
 * the continuation.
 */
package app.snippet;

import i5.DebugMetadata;
import i5.d_2;

// Holds the suspended state of DataSnippetsRetriever.retrieve.
@DebugMetadata(c = "net.calrarex.mail.data.mail.snippet.DataSnippetsRetriever", f = "DataSnippetsRetriever.kt", l = {24, 26, 26, 27}, m = "retrieve")
public final class SnippetsRetrieverContinuation extends d_2 {
    public long savedId;
    public Object savedList;
    public Object savedState;
    public Long savedTimestamp;
    public Object lastResult;
    public int stateBits;
    public final DataSnippetsRetriever retriever;

    public SnippetsRetrieverContinuation(DataSnippetsRetriever retriever, d_2 c) {
        super(c);
        this.retriever = retriever;
    }

    @Override
    public final Object u(Object result) {
        this.lastResult = result;
        // Setting the sign bit marks this object as resumed. The saved fields, not the zero and
        // null arguments passed next, carry the values retrieve had before it suspended.
        this.stateBits |= Integer.MIN_VALUE;
        return this.retriever.retrieve(0L, null, 0L, 0L, this);
    }
}
