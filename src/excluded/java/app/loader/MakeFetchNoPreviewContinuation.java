/*
 * Holds the state of a suspended EntryListLoader.loadEntries call so that the call can continue.
 */
package app.loader;

import D5.v0_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentDataNoPreviewNotExpired", f = "MailFetchAttachmentDataNoPreviewNotExpired.kt", l = {31, 37}, m = "makeFetch")
public final class MakeFetchNoPreviewContinuation extends d_2 {
    public v0_2 context;

    public Object saved;
    // Set by u just before loadEntries is re-entered.
    public Object result;
    public int label;
    public final EntryListLoader loader;

    public MakeFetchNoPreviewContinuation(EntryListLoader entryListLoader, d_2 continuation) {
        super(continuation);
        this.loader = entryListLoader;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Only this object is passed and the other three arguments are null, so context, saved and
        // result are all the state the resumed call gets from here.
        return this.loader.loadEntries(null, null, null, this);
    }
}
