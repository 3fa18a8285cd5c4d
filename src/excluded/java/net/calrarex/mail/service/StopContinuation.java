package net.calrarex.mail.service;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps the state of PreloadBinder.stop across suspension, including holder and offset.
 */
@DebugMetadata(c = "net.calrarex.mail.service.PreloadService$PreloadBinder", f = "PreloadService.kt", l = {143}, m = "stop")
/* compiled from: PreloadService.kt */
public final class StopContinuation extends ContinuationImpl {
    public Mutex holder;
    public int label;
    public long offset;
    public final PreloadService.PreloadBinder outer;
    public Object state;

    public StopContinuation(PreloadService.PreloadBinder this$0, ContinuationImpl continuation) {
        super(continuation);
        this.outer = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.state = $result;
        // The sign bit marks this call as a resumption of stop.
        this.label |= Integer.MIN_VALUE;
        return this.outer.stop(0L, this);
    }
}
