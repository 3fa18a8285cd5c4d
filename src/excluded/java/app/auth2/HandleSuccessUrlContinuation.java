/*
 * Keeps the facade's handleSuccessUrl suspend call resumable across its pauses. It holds a saved
 * token, language and timestamp, an AnalyticsReporter named authData, an AnalyticsUser named
 * account, the resume value and the state flags. invokeSuspend stores the value and re-enters
 * handleSuccessUrl with three nulls and this object.
 */
package app.auth2;

import analytics.AnalyticsReporter;
import app.analytics2.AnalyticsUser;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {145, 148, 156, 163, 183, 195}, m = "handleSuccessUrl")
public final class HandleSuccessUrlContinuation extends ContinuationImpl {
    public String savedToken;
    public AnalyticsReporter authData;
    public long savedTimestamp;
    public String savedLanguage;
    public AnalyticsUser account;
    public Object result;
    public final DataAuthorizationFacade facade;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit marks a resumed call, so the suspended method restores its saved state
        this.stateBits |= Integer.MIN_VALUE;
        // All three leading arguments are null on re-entry, so the call's inputs must come through
        // this continuation.
        return this.facade.handleSuccessUrl(null, null, null, this);
    }

    public HandleSuccessUrlContinuation(DataAuthorizationFacade $receiver, ContinuationImpl completion) {
        super(completion);
        this.facade = $receiver;
    }
}
