package app.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps findMessage's state between suspensions in saved and savedOther.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentInfo", f = "MailFetchAttachmentInfo.kt", l = {34, 39, 42}, m = "makeFetch")
public final class MakeFetchInfoContinuation extends ContinuationImpl {

    public Object saved;

    public Object savedOther;

    public Object result;
    public int label;
    public final MessageLoader loader;

    public MakeFetchInfoContinuation(MessageLoader messageLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = messageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The remaining arguments are null, so resumed work depends on this object's fields.
        return this.loader.findMessage(null, null, null, this);
    }
}
