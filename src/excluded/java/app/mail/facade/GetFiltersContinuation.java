/*
 * Frame for a suspended GetFilterFacade.filtersGet call. A FilterStateReducer, one untyped saved
 * value and the resumed result are held across four suspension points. invokeSuspend re-enters
 * filtersGet with a null flag check and this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import mail.filter.state.FilterStateReducer;

@DebugMetadata(m = "getFilters", c = "net.calrarex.mail.data.facade.mail.DataMailFilterFacade", f = "DataMailFilterFacade.kt", l = {26, 27, 27, 28})
public final class GetFiltersContinuation extends ContinuationImpl {
    public FilterStateReducer filterList;
    public Object result;
    public int label;
    public Object savedValue;
    public final GetFilterFacade facade;

    public GetFiltersContinuation(GetFilterFacade getFilterFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = getFilterFacade;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit without touching the step, so 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.facade.filtersGet(null, this);
    }
}
