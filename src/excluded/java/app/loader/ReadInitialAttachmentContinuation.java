/*
 * Holds a paused AttachmentLoader.findAttachment call, keeping one long value, a context and a
 * query receiver across the pause.
 */
package app.loader;

import D5.v0_2;
import core.database.QueryReceiver;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachment", f = "MailFetchAttachment.kt", l = {48, 52, 63}, m = "readInitialAttachment")
public final class ReadInitialAttachmentContinuation extends d_2 {
    public long value;

    public v0_2 context;
    public QueryReceiver receiver;

    public Object result;
    public int label;
    public final AttachmentLoader loader;

    public ReadInitialAttachmentContinuation(AttachmentLoader attachmentLoader, d_2 continuation) {
        super(continuation);
        this.loader = attachmentLoader;
    }

    @Override
    public final Object u(Object obj) {
        // findAttachment is re-entered with null for all three leading arguments, so the long
        // value, the context and the receiver stored here are the state carried into the resumed
        // call.
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.loader.findAttachment(null, null, null, this);
    }
}
