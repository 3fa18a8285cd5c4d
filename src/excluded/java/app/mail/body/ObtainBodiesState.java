/*
 * Continuation object for a suspend call on DataBodyLoader that keeps a messages list across
 * suspension. invokeSuspend saves the resumed result, marks the label as resuming and re-enters
 * DataBodyLoader.fetchMessagesById with itself as the continuation.
 */
package app.mail.body;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyObtainer", f = "DataBodyObtainer.kt", l = {133, 135}, m = "obtainBodies")
public final class ObtainBodiesState extends ContinuationImpl {

    public final DataBodyLoader obtainer;
    public List messages;
    public Object result;
    public int stateLabel;

    public ObtainBodiesState(DataBodyLoader dataBodyObtainer, ContinuationImpl continuation) {
        super(continuation);
        obtainer = dataBodyObtainer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        result = obj;
        stateLabel |= Integer.MIN_VALUE;
        return DataBodyLoader.fetchMessagesById(obtainer, null, this);
    }
}
