/*
 * Resumes a suspended exportMailbox call on MailboxDumpExporter. It records the value it was
 * resumed with and sets the sign bit of resultFlags. It then calls exportMailbox again with zero
 * and null arguments, passing itself as the continuation.
 */
package app.dump2;

import app.common.Result;

import h5.CoroutineSingletons;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.dump.DataDumpProducer", f = "DataDumpProducer.kt", l = 66, m = "produceForMailbox-yxL6bBk")
public final class ProduceForMailboxContinuation extends ContinuationImpl {
    public final MailboxDumpExporter producer;
    public Object result;
    public int resultFlags;
    public MailboxDumpExporter savedProducer;

    public ProduceForMailboxContinuation(MailboxDumpExporter producer, ContinuationImpl continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object obj_exported = this.producer.exportMailbox(0L, null, null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspension marker is passed straight up; any other value is wrapped in Result for the
        // caller.
        return obj_exported == coroutineSingletons ? obj_exported : new Result<>(obj_exported);
    }
}
