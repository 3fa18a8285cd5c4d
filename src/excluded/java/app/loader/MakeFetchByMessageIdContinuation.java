/*
 * Holds the state of a paused PageLoader.makeFetch call so the call can be resumed later; the
 * loader, a context, a query receiver, a saved object and a flag stay here between steps.
 */
package app.loader;

import D5.v0_2;
import core.database.QueryReceiver;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentsByMessageId", f = "MailFetchAttachmentsByMessageId.kt", l = {31, 35, 39}, m = "makeFetch")
public final class MakeFetchByMessageIdContinuation extends d_2 {
    public Object saved;

    public v0_2 context;

    public QueryReceiver receiver;
    public Object result;
    public int label;
    public boolean flag;
    public final PageLoader loader;

    public MakeFetchByMessageIdContinuation(PageLoader pageLoader, d_2 continuation) {
        super(continuation);
        this.loader = pageLoader;
    }

    @Override
    public final Object u(Object obj) {
        // The value is stored before label's sign bit is set, and the low bits are kept: label 1
        // becomes 1 | Integer.MIN_VALUE = -2147483647.
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters makeFetch with this object last and null for the other three arguments, so the
        // fields kept here are the only per-call state carried into the resumed call.
        return this.loader.makeFetch(null, null, null, this);
    }
}
