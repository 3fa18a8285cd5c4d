/*
 * Holds the saved state of a suspended request coroutine on DataMailRestApi: the fields keep the
 * label and values across suspension. invokeSuspend re-enters fetchSimple with this object as its
 * continuation, so that call can carry on from the saved state.
 */
package app.factory3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.rest.mail.DataMailRestApi", f = "DataMailRestApi.kt", l = {62, 119, 73, 76, 77, 83}, m = "makeRequest")
public final class MakeRequestContinuation extends ContinuationImpl {

    public final DataMailRestApi api;
    public Object response;
    public int labelState;
    public Object lastResult;
    public long requestTimeout;

    public MakeRequestContinuation(DataMailRestApi arg1, ContinuationImpl arg2) {
        super(arg2);
        this.api = arg1;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        // Stores the value delivered on resume so the re-entered call can read it from this
        // object.
        this.lastResult = arg1;
        // Flag the resumed state before re-entering the suspended call
        this.labelState |= 0x80000000;
        return this.api.fetchSimple(0L, null, this);
    }
}
