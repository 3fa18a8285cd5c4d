/*
 * Resume record for a paused ConversationLoader.loadThreads call. Besides a context and a saved
 * object it keeps a FileCategory, so the category survives across the pause. u stores the incoming
 * value, sets label's sign bit and calls loadThreads with itself as the only non-null argument.
 */
package app.loader;

import D5.v0_2;
import app.attachments2.FileCategory;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentMessageIndexMap", f = "MailFetchAttachmentMessageIndexMap.kt", l = {66, 75}, m = "makeFetchNoSearch")
public final class MakeFetchNoSearchContinuation extends d_2 {

    public v0_2 context;

    public Object saved;

    public FileCategory category;
    public Object result;
    public int label;
    public final ConversationLoader loader;

    public MakeFetchNoSearchContinuation(ConversationLoader conversationLoader, d_2 continuation) {
        super(continuation);
        this.loader = conversationLoader;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadThreads(null, null, null, this);
    }
}
