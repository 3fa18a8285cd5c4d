/*
 * Holds the state for resuming StateFlowBase.collectOnDispatcher: u records the value it is
 * resumed with, sets the sign bit of label, and calls collectOnDispatcher again with null
 * arguments and itself as the continuation.
 */
package mail.get;

import G5.g_2;

import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.get.MailGetFlow", f = "MailGetFlow.kt", l = 26, m = "makeGet$suspendImpl")
public final class MakeGetContinuation<F, R> extends i5.d_2 {
    public g_2 collector;
    public Object result;
    public int label;
    public StateFlowBase L$0;
    public final StateFlowBase state;

    public MakeGetContinuation(StateFlowBase stateFlowBase, i5.d_2 continuation) {
        super(continuation);
        this.state = stateFlowBase;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateFlowBase.collectOnDispatcher(this.state, null, null, this);
    }
}
