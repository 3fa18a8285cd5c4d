package app.loader;

import D5.v0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps loadEntries' state between suspensions. Context and saved must survive until it resumes.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentDataNoPreviewNotExpired", f = "MailFetchAttachmentDataNoPreviewNotExpired.kt", l = {31, 37}, m = "makeFetch")
public final class MakeFetchNoPreviewContinuation extends ContinuationImpl {
    public v0_2 context;

    public Object saved;
    public Object result;
    public int label;
    public final EntryListLoader loader;

    public MakeFetchNoPreviewContinuation(EntryListLoader entryListLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = entryListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries information back in; the other three arguments are null.
        return this.loader.loadEntries(null, null, null, this);
    }
}
