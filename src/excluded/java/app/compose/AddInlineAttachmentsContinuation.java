/*
 * Holds the suspended state of MessageComposeViewModel.addInlineAttachments between resumptions:
 * the attachment list, a success flag, an iterator with its current external source, an inline
 * map, the resumed value and labelState. On resumption it records the incoming value and calls
 * addInlineAttachments again, passing itself as the continuation.
 */
package app.compose;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.transfer.AttachmentSource;
import app.util.BooleanRef;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = 3349, m = "addInlineAttachments")
public final class AddInlineAttachmentsContinuation extends Continuation {
    public List attachments;
    public BooleanRef success;
    public Iterator iterator;
    public AttachmentSource.External current;
    public Object result;
    public int labelState;
    public Map inlineMap;
    public final MessageComposeViewModel viewModel;

    public AddInlineAttachmentsContinuation(MessageComposeViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // labelState as they were before re-entry.
        this.labelState |= Integer.MIN_VALUE;
        return MessageComposeViewModel.addInlineAttachments(this.viewModel, null, this);
    }
}
