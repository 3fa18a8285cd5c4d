/*
 * Frame for a suspended GetFilterFacade.updateFilter call with four suspension points that keeps a
 * FilterSetRequest and one untyped saved value. invokeSuspend stores the resumed value, marks
 * label and re-enters updateFilter with null and this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import filterrequest.FilterSetRequest;

@DebugMetadata(m = "updateFilter", c = "net.calrarex.mail.data.facade.mail.DataMailFilterFacade", f = "DataMailFilterFacade.kt", l = {49, 50, 50, 51})
public final class UpdateFilterContinuation extends ContinuationImpl {
    public FilterSetRequest filter;
    public Object result;
    public int label;
    public Object savedValue;
    public final GetFilterFacade facade;

    public UpdateFilterContinuation(GetFilterFacade getFilterFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = getFilterFacade;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.facade.updateFilter(null, this);
    }
}
