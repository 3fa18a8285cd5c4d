package app.loader;

import D5.v0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps loadAttachment's state between suspensions, because values needed after resuming live in
 * these fields.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachment", f = "MailFetchAttachment.kt", l = {87, 93}, m = "readInitialFile")
public final class ReadInitialFileContinuation extends ContinuationImpl {

    public Object saved;
    public v0_2 context;
    public Object result;
    public int label;
    public final AttachmentLoader loader;

    public ReadInitialFileContinuation(AttachmentLoader attachmentLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = attachmentLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // All other arguments are null, so saved and context must already hold the state.
        return this.loader.loadAttachment(null, null, null, this);
    }
}
