/*
 * Resumes a suspended prepare call on a ContextualSelector. The delivered result is stored and the
 * sign bit of label is set to flag resumption. Then prepare is entered again with this object as
 * its continuation, and whatever it returns, including the suspension marker, is passed straight
 * back.
 */
package app.mail.pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.produce.MailProduce", f = "MailProduce.kt", l = 60, m = "prepare")
public final class MailProducePrepareContinuation extends ContinuationImpl {
    public int label;
    public ContextualSelector L$0;
    public Object result;
    public final ContextualSelector<Object, Object, Object> owner;

    public MailProducePrepareContinuation(ContextualSelector owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.prepare(this);
    }
}
