package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.signature.MailFetchSignature", f = "MailFetchSignature.kt", l = {28, 30}, m = "makeFetch")
public final class MakeFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConfigFetcher owner;

    public MakeFetchContinuation(ConfigFetcher configFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = configFetcher;
    }

    // Stores the resumed value, sets the sign bit of label, then calls loadConfig again with this
    // object as the last argument and null for the others.
    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadConfig(null, null, null, this);
    }
}
