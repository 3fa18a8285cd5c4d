package app.async;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.common.util.CallbackObservableProperty", f = "CallbackObservableProperty.kt", l = 53, m = "suspendSetValue")
public final class CallbackSetValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Object value;
    public final MapStateHolder<Object, Object> owner;

    public CallbackSetValueContinuation(MapStateHolder owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters update with null arguments and this frame, after result is stored and label's
        // sign bit is set.
        return owner.update(null, null, this);
    }
}
