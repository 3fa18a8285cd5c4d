/*
 * Suspension frame for GetFilterFacade.filterApply. While the call waits, it holds an account id,
 * a FilterApplier, a Filter and the step counter. Resuming sends control straight back into
 * filterApply with this frame.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import mail.helper.FilterApplier;
import net.calrarex.mail.common.model.mail.filter.Filter;

@DebugMetadata(m = "applyFilter", c = "net.calrarex.mail.data.facade.mail.DataMailFilterFacade", f = "DataMailFilterFacade.kt", l = {55, 55})
public final class ApplyFilterContinuation extends ContinuationImpl {
    public long accountId;
    public FilterApplier account;
    public Filter filter;
    public Object result;
    public int label;
    public final GetFilterFacade facade;

    public ApplyFilterContinuation(GetFilterFacade filterFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = filterFacade;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647 and a fresh 0
        // becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.facade.filterApply(0L, null, this);
    }
}
