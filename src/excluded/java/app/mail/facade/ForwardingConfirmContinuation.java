/*
 * Keeps the suspended state of DataMailForwardingFacade.forwardingConfirm, which has eight
 * suspension points. Strings and other references carried between them live in the L$ fields.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataMailForwardingFacade.kt */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailForwardingFacade", f = "DataMailForwardingFacade.kt", l = {78, 85, 87, 87, 88, 108, 108, 114}, m = "forwardingConfirm")
public final class ForwardingConfirmContinuation extends ContinuationImpl {
    public String L$0;
    public D5.L_2 L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public int label;
    public final DataMailForwardingFacade facade;
    public Object result;

    public ForwardingConfirmContinuation(DataMailForwardingFacade dataMailForwardingFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailForwardingFacade;
    }

    // Saves the resumed value and sets label's sign bit, then calls forwardingConfirm with this
    // object. That lets the call go on from the step label names.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.forwardingConfirm(null, this);
    }
}
