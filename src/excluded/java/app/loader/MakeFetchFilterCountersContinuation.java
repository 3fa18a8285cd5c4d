package app.loader;

import D5.v0_2;
import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps loadTotals' state between suspensions. The two long fields and the receiver are read back
 * when it resumes.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentFilterOptionCounters", f = "MailFetchAttachmentFilterOptionCounters.kt", l = {30, 37, 45, 49}, m = "makeFetch")
public final class MakeFetchFilterCountersContinuation extends ContinuationImpl {
    public long firstValue;

    public long secondValue;

    public v0_2 context;
    public QueryReceiver receiver;

    public Object saved;
    public Object result;
    public int label;
    public final TotalsLoader loader;

    public MakeFetchFilterCountersContinuation(TotalsLoader totalsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = totalsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The other arguments are null, so every value needed after resuming has to be stored in
        // these fields first.
        return this.loader.loadTotals(null, null, null, this);
    }
}
