package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

import java.util.List;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {3191, 3197, 3209, 3223}, m = "invalidateAllChips")
public final class InvalidateAllChipsContinuation extends ContinuationImpl {
    public boolean changed;
    public List chipsBefore;
    public List chipsAfter;
    public Ref.ObjectRef cachedTo;
    public Ref.ObjectRef cachedCc;
    public Ref.ObjectRef cachedBcc;
    public Ref.ObjectRef cachedSubject;
    public Object result;
    public int labelState;
    public boolean flag;
    public final MessageComposeViewModel viewModel;

    public InvalidateAllChipsContinuation(MessageComposeViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelState is set on every resume before invalidateAllChips is entered
        // again with this object.
        this.labelState |= Integer.MIN_VALUE;
        return MessageComposeViewModel.invalidateAllChips(this.viewModel, false, this);
    }
}
