package net.calrarex.mail.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Keeps the state of PreloadBinder.createPreloadHolder across suspension, including the saved
 * offset.
 */
@DebugMetadata(c = "net.calrarex.mail.service.PreloadService$PreloadBinder", f = "PreloadService.kt", l = {109}, m = "createPreloadHolder")
/* compiled from: PreloadService.kt */
public final class CreatePreloadHolderContinuation extends ContinuationImpl {
    public int label;
    public long offset;
    public final PreloadService.PreloadBinder outer;
    public Object result;

    public CreatePreloadHolderContinuation(PreloadService.PreloadBinder this$0, ContinuationImpl continuation) {
        super(continuation);
        this.outer = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption, so createPreloadHolder continues
        // with this object instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.createPreloadHolder(0L, this);
    }
}
