/*
 * Keeps a label, the last result, a value slot and the owning MapStateHolder; u stores its
 * argument, sets label's sign bit and calls MapStateHolder.update with two null arguments and
 * itself, returning whatever that call returns.
 */
package app.async;

@i5.f_2(c = "net.calrarex.mail.common.util.CallbackObservableProperty", f = "CallbackObservableProperty.kt", l = 53, m = "suspendSetValue")
public final class CallbackSetValueContinuation extends i5.d_2 {
    public Object result;
    public int label;
    public Object value;
    public final MapStateHolder<Object, Object> owner;

    public CallbackSetValueContinuation(MapStateHolder owner, i5.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.update(null, null, this);
    }
}
