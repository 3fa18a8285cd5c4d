/*
 * Keeps the suspended state of LoginEventSender.createSetupRequest so the call can pause and later
 * go on. Fields L$0 to L$4 hold its values between pauses. u stores the resumed value, flags the
 * frame and calls createSetupRequest again with this same object.
 */
package selbero.analytics;

import auth.AuthSession;
import app.auth.sync.LoginEventSender;

@i5.f_2(c = "net.calrarex.mail.data.analytics.reporter.selbero.BrokerSelbeRoAnalyticsReporterDelegate$createAccountClient$3", f = "BrokerSelbeRoAnalyticsReporterDelegate.kt", l = {219, 218, 224}, m = "onAuthorizationError")
public final class CreateAccountClientContinuation extends i5.d_2 {
    public BrokerReporterDelegate L$0;
    
    public String L$1;
    
    public Object L$2;
    
    public AuthSession L$3;
    
    public AuthSession L$4;
    
    public int label;
    
    public Object result;
    
    public final LoginEventSender this$0;

    public CreateAccountClientContinuation(LoginEventSender param1LoginEventSender, i5.d_2 param1Continuation) {
        super(param1Continuation);
        this.this$0 = param1LoginEventSender;
    }

    @Override
    public final Object u(Object param1Object) {
        this.result = param1Object;
        // OR-ing in the sign bit marks the frame as resumed and keeps the step number in the lower
        // bits. Without it, the re-entered call would not know to continue from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createSetupRequest(this);
    }
}
