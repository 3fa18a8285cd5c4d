/*
 * Holds the progress of PushBaseDataSender's suspending start path so that it can resume. label
 * counts the steps taken, and result holds the value handed back on resumption. The delegate,
 * mutex and state fields carry values across the suspension. u re-enters restartSubscriber with
 * this object.
 */
package app.push.sender;

import M5.c_2;

@i5.f_2(c = "net.calrarex.mail.data.push.sender.PushBaseDataSender", f = "PushBaseDataSender.kt", l = {112}, m = "start$suspendImpl")
public final class StartContinuation<T> extends i5.d_2 {
    public final PushBaseDataSender<T> sender;
    public int label;
    public PushBaseDataSender delegate;
    public Object result;
    public c_2 mutex;
    public Object state;

    public StartContinuation(PushBaseDataSender pushBaseDataSender, i5.d_2 continuation) {
        super(continuation);
        this.sender = pushBaseDataSender;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return PushBaseDataSender.restartSubscriber(this.sender, null, this);
    }
}
