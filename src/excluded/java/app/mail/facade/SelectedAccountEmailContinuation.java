/*
 * Frame for MailFacade.getSelectedAccountEmail with two suspension points that keeps a
 * DataAccountManagerApi while parked. invokeSuspend re-enters getSelectedAccountEmail, which takes
 * only this continuation.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.account.DataAccountManagerApi;

@DebugMetadata(m = "getSelectedAccountEmail", c = "net.calrarex.mail.data.facade.mail.MailFacade", f = "MailFacade.kt", l = {50, 49})
public final class SelectedAccountEmailContinuation extends ContinuationImpl {
    public DataAccountManagerApi account;
    public Object result;
    public int label;
    public final MailFacade facade;

    public SelectedAccountEmailContinuation(MailFacade mailFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = mailFacade;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the step in the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.facade.getSelectedAccountEmail(this);
    }
}
