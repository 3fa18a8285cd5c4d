/*
 * Holds the locals of a MailSyncRepository coroutine across four recorded suspension points. These
 * are accountId, messageId, draft body and subject, a UserRequestStatementBinder, a
 * DispatchFunction and a MessageDraftRestoreCoroutine record. invokeSuspend saves the resumed
 * value in result, sets the resumption flag on label and re-enters updateFlags with this
 * continuation.
 */
package app.mail.facade;

import app.inject.MessageDraftRestoreCoroutine;
import app.userrequest.UserRequestStatementBinder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {739, 741, 741, 742}, m = "messageDraftRestore")
public final class MessageDraftRestoreContinuation extends ContinuationImpl {
    public long accountId;
    public UserRequestStatementBinder attachmentInfo;
    public Object draftBody;
    public DispatchFunction draftInfo;
    public MessageDraftRestoreCoroutine draftRecord;
    public Object draftSubject;
    public long messageId;
    public Object result;
    public final MailSyncRepository this$0;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 turns into -2147483646, and the low bits keep the state number for the
        // re-entered method.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.updateFlags(0, 0, null, this);
    }

    public MessageDraftRestoreContinuation(MailSyncRepository dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailMessageFacade;
    }
}
