package app.mail.facade;

import config.imn.TelnoNorStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds telnoNorReset's state across five suspension points. The method takes no arguments, so
 * only the store and savedState carry data.
 */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailConfigFacade", f = "DataMailConfigFacade.kt", l = {140, 142, 142, 143, 145}, m = "telnoNorReset")
public final class TelnoNorResetContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailConfigFacade facade;
    public int label;
    public Object savedState;
    public TelnoNorStore savedRequest;

    public TelnoNorResetContinuation(DataMailConfigFacade dataMailConfigFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailConfigFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, and the low bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.facade.telnoNorReset(this);
    }
}
