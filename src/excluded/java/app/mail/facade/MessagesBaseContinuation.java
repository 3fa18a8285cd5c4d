/*
 * Generic frame for a suspended MailSyncRepository message request with three suspension points.
 * It keeps an r5.t_2 value, a MessageFilterOption and an ItemFilter. It resumes through
 * processMessageRequest with three nulls and this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.mail.ItemFilter;
import app.mail.MessageFilterOption;

@DebugMetadata(m = "getMessagesBase", c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {894, 908, 922})
public final class MessagesBaseContinuation<T> extends ContinuationImpl {
    public r5.t_2 filter;
    public Object result;
    public int label;
    public MessageFilterOption messages;
    public ItemFilter itemFilter;
    public final MailSyncRepository facade;

    public MessagesBaseContinuation(MailSyncRepository mailSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailSyncRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 2 becomes -2147483646, and only bit 31 changes.
        this.label |= Integer.MIN_VALUE;
        return this.facade.processMessageRequest(null, null, null, this);
    }
}
