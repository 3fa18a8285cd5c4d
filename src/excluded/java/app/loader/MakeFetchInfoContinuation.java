/*
 * Resume state for a paused MessageLoader.findMessage call, holding two saved objects plus the
 * incoming result and label. u re-enters findMessage with null for the three leading arguments and
 * itself last, so these stored fields are the state that carries across.
 */
package app.loader;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentInfo", f = "MailFetchAttachmentInfo.kt", l = {34, 39, 42}, m = "makeFetch")
public final class MakeFetchInfoContinuation extends d_2 {

    public Object saved;

    public Object savedOther;

    public Object result;
    public int label;
    public final MessageLoader loader;

    public MakeFetchInfoContinuation(MessageLoader messageLoader, d_2 continuation) {
        super(continuation);
        this.loader = messageLoader;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.loader.findMessage(null, null, null, this);
    }
}
