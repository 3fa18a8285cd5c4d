package app.normemex.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds makeFetch's state across its two suspension points, one per entry in l.
 */
@DebugMetadata(
        c = "net.calrarex.mail.data.mail.fetch.normemex.MailFetchNormemexConfig",
        f = "MailFetchNormemexConfig.kt",
        l = {29, 32},
        m = "makeFetch"
)
public final class MakeFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MailFetchNormemexConfig owner;

    public MakeFetchContinuation(MailFetchNormemexConfig owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this object as a resumption, so makeFetch continues from
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.makeFetch(null, null, null, this);
    }
}
