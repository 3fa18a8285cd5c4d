/*
 * Stores a paused AttachmentListLoader.loadAttachments call: one context, one saved object, the
 * result and label.
 */
package app.loader;

import D5.v0_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentList", f = "MailFetchAttachmentList.kt", l = {34, 45}, m = "makeFetch")
public final class MakeFetchListContinuation extends d_2 {

    public v0_2 context;

    public Object saved;

    public Object result;
    public int label;
    public final AttachmentListLoader loader;

    public MakeFetchListContinuation(AttachmentListLoader attachmentListLoader, d_2 continuation) {
        super(continuation);
        this.loader = attachmentListLoader;
    }

    @Override
    public final Object u(Object obj) {
        // Resuming writes the value into result and sets label's top bit before handing this
        // object back to loadAttachments, which gets no other non-null argument.
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadAttachments(null, null, null, this);
    }
}
