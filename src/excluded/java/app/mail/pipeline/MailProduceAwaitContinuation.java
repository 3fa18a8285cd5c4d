/*
 * Resumes a suspended await for a ProduceTarget. It saves the result, sets the sign bit of label
 * to flag resumption, and calls ContextualSelector.awaitImpl again with this continuation.
 */
package app.mail.pipeline;

import app.mail.produce.ProduceTarget;
import app.common.l_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.produce.MailProduce", f = "MailProduce.kt", l = {51, 52}, m = "await-IoAF18A$suspendImpl")
public final class MailProduceAwaitContinuation<P, W, R> extends ContinuationImpl {
    public int label;
    public ContextualSelector L$0;
    public Object result;
    public final ProduceTarget owner;

    public MailProduceAwaitContinuation(ProduceTarget owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object awaited = ContextualSelector.awaitImpl(owner, this);
        // If awaitImpl suspends again, the COROUTINE_SUSPENDED marker is passed up unchanged so
        // the caller also suspends. Any finished value is wrapped in l_2 before being returned.
        if (awaited == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaited;
        } else {
            return new l_2<>(awaited);
        }
    }
}
