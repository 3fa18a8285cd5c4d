/*
 * Keeps an Iterable of messages across the two suspension points of a MailSyncRepository call.
 * Each resume stores the delivered value, sets the sign bit of label and re-enters deleteAll with
 * a null first argument and this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "messageBriefCacheWarmUp", c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {659, 659})
public final class MessageBriefCacheWarmUpContinuation extends ContinuationImpl {
    public Iterable messages;
    public Object result;
    public int label;
    public final MailSyncRepository facade;

    public MessageBriefCacheWarmUpContinuation(MailSyncRepository mailSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailSyncRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 reads -2147483647 after this.
        this.label |= Integer.MIN_VALUE;
        return this.facade.deleteAll(null, this);
    }
}
