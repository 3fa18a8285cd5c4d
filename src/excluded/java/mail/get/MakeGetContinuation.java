package mail.get;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for StateFlowBase.collectOnDispatcher; collector and L$0 hold its state across
 * suspension so the call can resume.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.get.MailGetFlow", f = "MailGetFlow.kt", l = 26, m = "makeGet$suspendImpl")
public final class MakeGetContinuation<F, R> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Flow collector;
    public Object result;
    public int label;
    public StateFlowBase L$0;
    public final StateFlowBase state;

    public MakeGetContinuation(StateFlowBase stateFlowBase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.state = stateFlowBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume with this continuation rather than
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return StateFlowBase.collectOnDispatcher(this.state, null, null, this);
    }
}
