package app.push.sender;

import kotlinx.coroutines.sync.Mutex;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.push.sender.PushBaseDataSender", f = "PushBaseDataSender.kt", l = {112}, m = "stop$suspendImpl")
public final class StopContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PushBaseDataSender<T> sender;
    public int label;
    public PushBaseDataSender delegate;
    public Object result;
    public Mutex mutex;

    public StopContinuation(PushBaseDataSender pushBaseDataSender, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.sender = pushBaseDataSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return PushBaseDataSender.stopSubscriber(this.sender, this);
    }
}
