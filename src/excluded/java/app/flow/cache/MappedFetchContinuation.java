/*
 * Continuation for the suspending makeFetch of MappedMailFetch: it keeps the resume point in
 * label, the latest result and a mapper value across suspension, and re-enters makeFetch with
 * itself.
 */
package app.flow.cache;

import i5.j_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.MappedMailFetch", f = "MappedMailFetch.kt", l = {26, 25}, m = "makeFetch")
public final class MappedFetchContinuation extends ContinuationImpl {
    public final MappedMailFetch<Object, Object> fetch;

    public int label;
    public j_2 mapper;
    public Object result;

    public MappedFetchContinuation(MappedMailFetch mappedMailFetch, ContinuationImpl continuation) {
        super(continuation);
        this.fetch = mappedMailFetch;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit set on label tells makeFetch this call resumes earlier work.
        this.label |= Integer.MIN_VALUE;
        return this.fetch.makeFetch(null, null, null, this);
    }
}
