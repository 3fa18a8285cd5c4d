/*
 * Keeps the suspended state of a mapped request on DataMailRestApi, including the MappedEndpoint
 * being sent. invokeSuspend re-enters fetchMapped with this object as its continuation.
 */
package app.factory3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.rest.mail.DataMailRestApi", f = "DataMailRestApi.kt", l = {95, 95}, m = "makeRequest")
public final class TypedRequestContinuation<B, R> extends ContinuationImpl {

    public final DataMailRestApi api;
    public Object response;
    public ApiEndpoint.MappedEndpoint request;
    public int labelState;

    public TypedRequestContinuation(DataMailRestApi arg1, ContinuationImpl arg2) {
        super(arg2);
        this.api = arg1;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        // The resumed value goes into response here, not into a separate result field as in
        // MakeRequestContinuation.
        response = arg1;
        // Flag the resumed state before re-entering the suspended call
        labelState |= 0x80000000;
        return api.fetchMapped(0L, null, this);
    }
}
