/*
 * Holds the resume state of SearchHistoryAddUserRequest.utilize. A pending object is kept across
 * suspensions, and invokeSuspend stores the resumed value and calls utilize again with this
 * continuation.
 */
package app.userrequest2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.data.mail.userrequest.SearchHistoryAddUserRequest;

@DebugMetadata(c = "net.calrarex.mail.data.mail.userrequest.SearchHistoryAddUserRequest", f = "SearchHistoryAddUserRequest.kt", l = {189, 224}, m = "utilize")
public final class SearchHistoryAddUtilizeContinuation extends ContinuationImpl {
    public Object pending;
    public final SearchHistoryAddUserRequest request;
    public Object result;
    public int label;

    public SearchHistoryAddUtilizeContinuation(SearchHistoryAddUserRequest searchHistoryAddUserRequest, ContinuationImpl continuation) {
        super(continuation);
        this.request = searchHistoryAddUserRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null arguments mean the resumed utilize must take pending and its other state from
        // this object.
        return this.request.utilize(null, null, null, this);
    }
}
