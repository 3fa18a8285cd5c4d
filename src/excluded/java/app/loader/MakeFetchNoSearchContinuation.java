package app.loader;

import D5.v0_2;
import app.attachments2.FileCategory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps loadThreads' state between suspensions, including the file category chosen before
 * suspending.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentMessageIndexMap", f = "MailFetchAttachmentMessageIndexMap.kt", l = {66, 75}, m = "makeFetchNoSearch")
public final class MakeFetchNoSearchContinuation extends ContinuationImpl {

    public v0_2 context;

    public Object saved;

    public FileCategory category;
    public Object result;
    public int label;
    public final ConversationLoader loader;

    public MakeFetchNoSearchContinuation(ConversationLoader conversationLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = conversationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The other arguments are null, so the category and context must be read back from the
        // fields here.
        return this.loader.loadThreads(null, null, null, this);
    }
}
