/*
 * Resume state for a paused AttachmentLoader.loadAttachment call, holding a saved object and a
 * context. It shares the AttachmentLoader type with the attachment-reading continuation but
 * re-enters a different method, loadAttachment, passing only itself.
 */
package app.loader;

import D5.v0_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachment", f = "MailFetchAttachment.kt", l = {87, 93}, m = "readInitialFile")
public final class ReadInitialFileContinuation extends d_2 {

    public Object saved;
    public v0_2 context;
    public Object result;
    public int label;
    public final AttachmentLoader loader;

    public ReadInitialFileContinuation(AttachmentLoader attachmentLoader, d_2 continuation) {
        super(continuation);
        this.loader = attachmentLoader;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadAttachment(null, null, null, this);
    }
}
