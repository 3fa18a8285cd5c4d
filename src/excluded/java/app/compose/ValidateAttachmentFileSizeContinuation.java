/*
 * Carries a suspended validateAttachmentFileSize call: invokeSuspend records the resume value,
 * marks the call as resuming and re-enters MessageComposeViewModel.validateAttachmentFileSize with
 * this object as its continuation.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.presentation.fragment.message.compose.MessageComposeViewModel", f = "MessageComposeViewModel.kt", l = {3551}, m = "validateAttachmentFileSize")
public final class ValidateAttachmentFileSizeContinuation extends ContinuationImpl {
    public long fileSizeBytes;
    public Object result;
    public int resultFlags;
    public final MessageComposeViewModel fragment;

    public ValidateAttachmentFileSizeContinuation(MessageComposeViewModel fragment,
            ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of resultFlags keep their value.
        this.resultFlags |= Integer.MIN_VALUE;
        // Re-entry passes 0L as the size argument, and fileSizeBytes is the only long field this
        // object holds for the call.
        return MessageComposeViewModel.validateAttachmentFileSize(this.fragment, 0L, this);
    }
}
