package app.loader;

import D5.v0_2;
import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps makeFetch's state between suspensions. The receiver and context are stored here for use
 * after resuming.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentRegularFileIdNameMap", f = "MailFetchAttachmentRegularFileIdNameMap.kt", l = {25, 32}, m = "makeFetch")
public final class MakeFetchRegularFileIdNameContinuation extends ContinuationImpl {
    public v0_2 context;

    public QueryReceiver receiver;

    public Object result;
    public int label;
    public final NameLoader loader;

    public MakeFetchRegularFileIdNameContinuation(NameLoader nameLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = nameLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The other three arguments are null, so anything needed afterwards must already be in
        // these fields.
        return this.loader.makeFetch(null, null, null, this);
    }
}
