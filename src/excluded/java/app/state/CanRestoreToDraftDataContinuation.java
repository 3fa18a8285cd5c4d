/*
 * Keeps a MessageDraftDetails, a mutex field, a label and a result for
 * canRestoreToMessageDraftData; u records its argument, sets the sign bit of label and passes this
 * object back to that method after a null first argument.
 */
package app.state;

import app.mail.MessageDraftDetails;

// Suspend state of StateHolder.canRestoreToMessageDraftData
@i5.f_2(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1494, 1501, 1118}, m = "canRestoreToMessageDraftData")
public final class CanRestoreToDraftDataContinuation extends i5.d_2 {
    public int label;
    public M5.a_2 mutex;
    public MessageDraftDetails draftDetails;
    public Object result;
    public final StateHolder stateHolder;

    public CanRestoreToDraftDataContinuation(StateHolder stateHolder, i5.d_2 continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateHolder.canRestoreToMessageDraftData(null, this);
    }
}
