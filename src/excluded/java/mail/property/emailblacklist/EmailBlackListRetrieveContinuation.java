/*
 * Continuation for BlackListConfigProvider.load, used when loading blacklist configuration. It
 * keeps the provider, the last resumed value, the label and an adapter slot. On resume it calls
 * load again with itself so the provider can carry on from the flagged label.
 */
package mail.property.emailblacklist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import net.calrarex.mail.data.property.emailblacklistconfig.EmailBlackListConfigJsonAdapter;

import app.sync8.BlackListConfigProvider;

@DebugMetadata(c = "net.calrarex.mail.data.property.emailblacklistconfig.EmailBlackListConfigPropertyValueRetriever", f = "EmailBlackListConfigPropertyValueRetriever.kt", l = {22, 21, 28}, m = "retrieve")
public final class EmailBlackListRetrieveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EmailBlackListConfigJsonAdapter adapter;
    public final BlackListConfigProvider source;

    public EmailBlackListRetrieveContinuation(BlackListConfigProvider blackListConfigProvider, ContinuationImpl continuation) {
        super(continuation);
        this.source = blackListConfigProvider;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the state machine that this is a resumed call
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; on this path the provider gets what it needs from the
        // continuation rather than from the argument.
        return this.source.load(null, this);
    }
}
