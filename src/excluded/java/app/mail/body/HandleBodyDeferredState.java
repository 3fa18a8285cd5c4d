/*
 * Continuation object for a suspend call on DataBodyLoader. Its fields keep the message id,
 * request and body across suspension, and invokeSuspend resumes by calling
 * DataBodyLoader.emitBodyResult with itself as the continuation.
 */
package app.mail.body;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyObtainer", f = "DataBodyObtainer.kt", l = {104, 106, 127}, m = "handleBodyDeferred")
public final class HandleBodyDeferredState extends ContinuationImpl {

    public final DataBodyLoader obtainer;
    public long messageId;
    public Object request;
    public Object body;
    public Object result;
    public int stateLabel;

    public HandleBodyDeferredState(DataBodyLoader dataBodyObtainer, ContinuationImpl continuation) {
        super(continuation);
        obtainer = dataBodyObtainer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the label, so the re-entered call treats this object as a
        // resumption.
        stateLabel |= Integer.MIN_VALUE;
        return DataBodyLoader.emitBodyResult(obtainer, null, 0L, null, null, this);
    }
}
