package mail.read;

import app.updatable.StateFactory;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.read.MailReadUpdatable", f = "MailReadUpdatable.kt", l = {27}, m = "makeRead")
public final class MailReadUpdatableMakeReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StateFactory stateFactory;

    public Object result;

    public int label;

    public final ModifyListMailRead<Object, Object> updatable;

    public MailReadUpdatableMakeReadContinuation(ModifyListMailRead updatable, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.updatable = updatable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Re-enters makeRead with null arguments, so this continuation carries the earlier call's
        // state.
        return updatable.makeRead(null, null, null, this);
    }
}
