/*
 * Resume state for a paused ConversationLoader.loadByCursor call. It shares the ConversationLoader
 * type with the no-search continuation but holds a context and two saved objects. u hands the
 * incoming value to result, marks label and re-enters loadByCursor with itself last.
 */
package app.loader;

import D5.v0_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentMessageIndexMap", f = "MailFetchAttachmentMessageIndexMap.kt", l = {93, 100, 114}, m = "makeFetchSearchMode")
public final class MakeFetchSearchModeContinuation extends d_2 {

    public v0_2 context;

    public Object saved;

    public Object savedOther;
    public Object result;
    public int label;
    public final ConversationLoader loader;

    public MakeFetchSearchModeContinuation(ConversationLoader conversationLoader, d_2 continuation) {
        super(continuation);
        this.loader = conversationLoader;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadByCursor(null, null, null, this);
    }
}
