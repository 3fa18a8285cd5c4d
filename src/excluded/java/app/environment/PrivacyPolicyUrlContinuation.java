package app.environment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state of the suspending getPrivacyPolicyUrl call
@DebugMetadata(c = "net.calrarex.mail.data.facade.environment.DataEnvironmentFacade", f = "DataEnvironmentFacade.kt", l = 35, m = "getPrivacyPolicyUrl")
public final class PrivacyPolicyUrlContinuation extends ContinuationImpl {
    public final PageUrlProvider facade;
    public int label;
    public Object result;

    public PrivacyPolicyUrlContinuation(PageUrlProvider pageUrlProvider, ContinuationImpl continuation) {
        super(continuation);
        this.facade = pageUrlProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result is stored and the sign bit of label set, keeping its lower bits (e.g. 1 becomes
        // 0x80000001), before getPrivacyPolicyUrl is re-entered with this same object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.getPrivacyPolicyUrl(this);
    }
}
