/*
 * Keeps only the resumed result and the state label for a MailSyncRepository coroutine with two
 * recorded suspension points. invokeSuspend re-enters getStateFlow with this object, so no other
 * locals survive a suspension.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {128, 131}, m = "messageLastOpenedIdStateFlowGet")
public final class MessageLastOpenedIdStateFlowContinuation extends ContinuationImpl {
    public Object result;
    public final MailSyncRepository this$0;
    public int label;

    public MessageLastOpenedIdStateFlowContinuation(MailSyncRepository dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailMessageFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption while the low bits keep the state number.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.getStateFlow(0, this);
    }
}
