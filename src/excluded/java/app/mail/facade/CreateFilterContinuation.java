/*
 * Frame for a suspended GetFilterFacade.createFilter call with four suspension points, carrying
 * untyped filters and account values. invokeSuspend saves the resumed value, marks label and
 * re-enters createFilter with two nulls and this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(m = "createFilter", c = "net.calrarex.mail.data.facade.mail.DataMailFilterFacade", f = "DataMailFilterFacade.kt", l = {35, 36, 36, 37})
public final class CreateFilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object filters;
    public Object account;
    public final GetFilterFacade facade;

    public CreateFilterContinuation(GetFilterFacade getFilterFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = getFilterFacade;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.facade.createFilter(null, null, this);
    }
}
