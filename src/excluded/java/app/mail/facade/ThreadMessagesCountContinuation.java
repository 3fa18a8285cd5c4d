/*
 * Frame with four suspension points that keeps an UnreadCounter, a thread id and one untyped saved
 * value. Each resume re-enters MailSendFlow.syncFolder, passing a zero long, this frame and a null
 * in that order.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.counter.UnreadCounter;

@DebugMetadata(m = "threadMessagesCountGet", c = "net.calrarex.mail.data.facade.mail.DataMailThreadFacade", f = "DataMailThreadFacade.kt", l = {25, 27, 27, 28})
public final class ThreadMessagesCountContinuation extends ContinuationImpl {
    public UnreadCounter account;
    public Object result;
    public Object savedValue;
    public int label;
    public long threadId;
    public final MailSendFlow facade;

    public ThreadMessagesCountContinuation(MailSendFlow mailSendFlow, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailSendFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set, step kept: label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.facade.syncFolder(0L, this, null);
    }
}
