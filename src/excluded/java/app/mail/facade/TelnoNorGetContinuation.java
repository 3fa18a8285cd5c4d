/*
 * Re-enters DataMailConfigFacade.telnoNorGet with this object after each pause, handing it the
 * resumed value through result and the two saved fields.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds telnoNorGet's state across its four suspension points. label records which point to
 * continue from.
 */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailConfigFacade", f = "DataMailConfigFacade.kt", l = {93, 95, 95, 96}, m = "telnoNorGet")
public final class TelnoNorGetContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailConfigFacade facade;
    public int label;
    public Object savedState;
    public Object savedValue;

    public TelnoNorGetContinuation(DataMailConfigFacade dataMailConfigFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailConfigFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value or failure the paused call resumed with is stored here, for telnoNorGet to
        // read on re-entry.
        this.result = obj;
        // ORing in Integer.MIN_VALUE leaves the low bits intact, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so savedState and savedValue carry the data past the pause.
        return this.facade.telnoNorGet(null, this);
    }
}
