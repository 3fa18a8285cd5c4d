/*
 * Carries a suspended validateDraft call: invokeSuspend records the resume value, marks the call
 * as resuming by setting the sign bit of resultFlags, and re-enters
 * MessageComposeViewModel.validateDraft with this object as its continuation.
 */
package app.compose;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {2751, 2756, 2757, 2758, 2768, 2769}, m = "validateDraft")
public final class ValidateDraftContinuation extends ContinuationImpl {
    // The three lists and savedFlag are public mutable fields on the object that is handed back on
    // re-entry, so values stored here are still there when the call resumes.
    public List acsList;
    public Object result;
    public int resultFlags;
    public boolean savedFlag;
    public List smimeList;
    public List smimeMixedList;
    public final MessageComposeViewModel fragment;

    public ValidateDraftContinuation(MessageComposeViewModel fragment,
            ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return MessageComposeViewModel.validateDraft(this.fragment, this);
    }
}
