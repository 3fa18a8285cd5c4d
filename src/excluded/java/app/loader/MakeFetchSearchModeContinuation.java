package app.loader;

import D5.v0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps loadByCursor's state between suspensions, holding two saved objects and the context.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentMessageIndexMap", f = "MailFetchAttachmentMessageIndexMap.kt", l = {93, 100, 114}, m = "makeFetchSearchMode")
public final class MakeFetchSearchModeContinuation extends ContinuationImpl {

    public v0_2 context;

    public Object saved;

    public Object savedOther;
    public Object result;
    public int label;
    public final ConversationLoader loader;

    public MakeFetchSearchModeContinuation(ConversationLoader conversationLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = conversationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed with meaning; the three other arguments are null, so
        // state comes from these fields.
        return this.loader.loadByCursor(null, null, null, this);
    }
}
