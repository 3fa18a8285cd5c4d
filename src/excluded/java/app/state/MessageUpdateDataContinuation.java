package app.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides result and label, the fields carry subject, recipients, sender, draft state and the
 * attachment lists between resumptions of buildSaveRequest.
 */
@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.state.StateHolder", f = "StateHolder.kt", l = {1499, 1222, 1225, 1249}, m = "getMessageUpdateData")
public final class MessageUpdateDataContinuation extends ContinuationImpl {
    public ArrayList attachmentsToRemove;
    public kotlinx.coroutines.sync.Mutex draftState;
    public ArrayList inlineAttachments;
    public Object result;
    public ArrayList removedAttachments;
    public String senderEmail;
    public final StateHolder stateHolder;
    public String subject;
    public List toRecipients;
    public int label;

    public MessageUpdateDataContinuation(StateHolder stateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only bit 31, so label 3 becomes -2147483645; the call goes to the static
        // buildSaveRequest.
        this.label |= Integer.MIN_VALUE;
        return StateHolder.buildSaveRequest(this.stateHolder, this);
    }
}
