/*
 * Holds the saved state of a suspended DataCaiManager.changeState call: mutex and mutexOwner keep
 * their values across suspension, and u stores the resumed result, sets the sign bit of label and
 * re-enters changeState with a null first argument.
 */
package app.cai2;

import app.mail.data.AccountState2;

@i5.f_2(c = "net.calrarex.mail.data.cai.DataCaiManager", f = "DataCaiManager.kt", l = {204, 204, 207}, m = "changeState")
public final class ChangeStateContinuation extends i5.d_2 {

    public AccountState2 mutex;
    public AccountState2 mutexOwner;
    public final DataCaiManager this$0;
    public Object result;
    public int label;

    public ChangeStateContinuation(DataCaiManager manager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.changeState(null, this);
    }
}
