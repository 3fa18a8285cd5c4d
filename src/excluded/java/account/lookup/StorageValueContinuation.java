/*
 * Holds the state of a paused load on a GuardedStateCell, which is bound at construction and kept
 * in this$0. u stores the resumed value, sets the label's sign bit and calls load on that same
 * cell.
 */
package account.lookup;

@i5.f_2(c = "net.calrarex.mail.data.util.extension.StorageValueStateHolder", f = "KeyValueStorageExtension.kt", l = {136, 122}, m = "getValueStateFlow")
public final class StorageValueContinuation extends i5.d_2 {
    public Object result;
    public int label;
    public M5.a_2 L$0;
    public final GuardedStateCell<Object> this$0;

    public StorageValueContinuation(GuardedStateCell guardedStateCell, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = guardedStateCell;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
