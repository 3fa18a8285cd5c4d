/*
 * Keeps a paused TotalsLoader.loadTotals call resumable, with two long values, a context, a query
 * receiver and a saved object held as fields.
 */
package app.loader;

import D5.v0_2;
import core.database.QueryReceiver;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentFilterOptionCounters", f = "MailFetchAttachmentFilterOptionCounters.kt", l = {30, 37, 45, 49}, m = "makeFetch")
public final class MakeFetchFilterCountersContinuation extends d_2 {
    public long firstValue;

    public long secondValue;

    public v0_2 context;
    public QueryReceiver receiver;

    public Object saved;
    public Object result;
    public int label;
    public final TotalsLoader loader;

    public MakeFetchFilterCountersContinuation(TotalsLoader totalsLoader, d_2 continuation) {
        super(continuation);
        this.loader = totalsLoader;
    }

    @Override
    public final Object u(Object obj) {
        // The resumed value goes into result, then label gets its sign bit (3 becomes
        // -2147483645), and only then is loadTotals called again with this object as its one
        // non-null argument.
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadTotals(null, null, null, this);
    }
}
