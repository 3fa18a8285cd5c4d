package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.transfer.AttachmentSource;
import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = 3349, m = "addInlineAttachments")
public final class AddInlineAttachmentsContinuation extends ContinuationImpl {
    public List attachments;
    public BooleanRef success;
    public Iterator iterator;
    public AttachmentSource.External current;
    public Object result;
    public int labelState;
    public Map inlineMap;
    public final MessageComposeViewModel viewModel;

    public AddInlineAttachmentsContinuation(MessageComposeViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelState is set on every resume before addInlineAttachments is entered
        // again with this object.
        this.labelState |= Integer.MIN_VALUE;
        return MessageComposeViewModel.addInlineAttachments(this.viewModel, null, this);
    }
}
