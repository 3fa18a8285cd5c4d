/*
 * Holds a mutation list, a MessageDraftDiff, a mutex field, a label and a result for
 * collectDiffAndEvents; u saves its argument, sets the sign bit of label and calls
 * collectDiffAndEvents again with two nulls and this object.
 */
package app.state;

import app.mail.MessageDraftDiff;

import java.util.List;

// Suspend state of StateHolder.collectDiffAndEvents
@i5.f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494, 1501}, m = "collectDiffAndEvents")
public final class CollectDiffContinuation extends i5.d_2 {
    public int label;
    public List mutations;
    public M5.c_2 mutex;
    public MessageDraftDiff diff;
    public Object result;
    public final StateHolder stateHolder;

    public CollectDiffContinuation(StateHolder stateHolder, i5.d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result of that call is returned unchanged.
        return this.stateHolder.collectDiffAndEvents(null, null, this);
    }
}
