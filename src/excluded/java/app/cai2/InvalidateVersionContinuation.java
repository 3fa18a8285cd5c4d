/*
 * Carries the state of a suspended invalidateApplicationVersion call on the stored manager; u
 * records the resumed value in result, sets the highest bit of label and re-enters
 * invalidateApplicationVersion with this continuation.
 */
package app.cai2;

@i5.f_2(c = "net.calrarex.mail.data.cai.DataCaiManager", f = "DataCaiManager.kt", l = {90, 92}, m = "invalidateApplicationVersion")
public final class InvalidateVersionContinuation extends i5.d_2 {

    public final DataCaiManager manager;
    public Object result;
    public int label;

    public InvalidateVersionContinuation(DataCaiManager manager, i5.d_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.invalidateApplicationVersion(this);
    }
}
