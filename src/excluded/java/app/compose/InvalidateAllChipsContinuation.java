/*
 * Keeps the locals of MessageComposeViewModel.invalidateAllChips alive between suspensions: the
 * chip lists before and after, holders cached for To, Cc, Bcc and subject, and two flags. On
 * resumption it stores the result, sets the sign bit of labelState and calls invalidateAllChips
 * again with false and itself as the continuation.
 */
package app.compose;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.util.MutableHolder;

import java.util.List;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {3191, 3197, 3209, 3223}, m = "invalidateAllChips")
public final class InvalidateAllChipsContinuation extends Continuation {
    public boolean changed;
    public List chipsBefore;
    public List chipsAfter;
    public MutableHolder cachedTo;
    public MutableHolder cachedCc;
    public MutableHolder cachedBcc;
    public MutableHolder cachedSubject;
    public Object result;
    public int labelState;
    public boolean flag;
    public final MessageComposeViewModel viewModel;

    public InvalidateAllChipsContinuation(MessageComposeViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return MessageComposeViewModel.invalidateAllChips(this.viewModel, false, this);
    }
}
