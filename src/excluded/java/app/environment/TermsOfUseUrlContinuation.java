package app.environment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state of the suspending getTermsOfUseUrl call
@DebugMetadata(c = "net.calrarex.mail.data.facade.environment.DataEnvironmentFacade", f = "DataEnvironmentFacade.kt", l = 29, m = "getTermsOfUseUrl")
public final class TermsOfUseUrlContinuation extends ContinuationImpl {
    public final PageUrlProvider facade;
    public int label;
    public Object result;

    public TermsOfUseUrlContinuation(PageUrlProvider pageUrlProvider, ContinuationImpl continuation) {
        super(continuation);
        this.facade = pageUrlProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result is stored and the sign bit of label set, keeping its lower bits (e.g. 3 becomes
        // 0x80000003), before getTermsOfUseUrl is re-entered with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.getTermsOfUseUrl(this);
    }
}
