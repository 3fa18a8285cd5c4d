/*
 * Frame for MailFacade.getSelectedAccountMailbox with two suspension points. Besides the facade it
 * resumes, it keeps a second MailFacade reference in mailFacade. Each resume re-enters
 * getSelectedAccountMailbox with this frame alone.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "getSelectedAccountMailbox", c = "net.calrarex.mail.data.facade.mail.MailFacade", f = "MailFacade.kt", l = {90, 89})
public final class SelectedAccountMailboxContinuation extends ContinuationImpl {
    public MailFacade mailFacade;
    public Object result;
    public int label;
    public final MailFacade facade;

    public SelectedAccountMailboxContinuation(MailFacade mailFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailFacade;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.facade.getSelectedAccountMailbox(this);
    }
}
