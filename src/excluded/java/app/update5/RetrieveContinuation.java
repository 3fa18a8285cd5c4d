/*
 * Holds the suspended state of a retrieve call on an UpdateConfigProvider between suspension
 * points. On resume it stores the incoming result, flags the label and calls retrieve again with
 * itself as the continuation.
 */
package app.update5;

import app.collect.UpdateConfigProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfigJsonAdapter;

@DebugMetadata(c = "net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfigPropertyValueRetriever", f = "ApplicationUpdateConfigPropertyValueRetriever.kt", l = {22, 21, 28}, m = "retrieve")
public final class RetrieveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ApplicationUpdateConfigJsonAdapter adapter;
    // The provider whose retrieve call this object resumes; it is fixed at construction.
    public final UpdateConfigProvider retriever;

    public RetrieveContinuation(UpdateConfigProvider retriever, ContinuationImpl continuation) {
        super(continuation);
        this.retriever = retriever;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passes itself so that the saved label and result go back into the call.
        return this.retriever.retrieve(null, this);
    }
}
