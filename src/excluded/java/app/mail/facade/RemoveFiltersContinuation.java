/*
 * Frame for a suspended GetFilterFacade.removeFilters call with four suspension points. An account
 * id, an Iterator, two FilterRemoveRequest values and the resumed result persist while parked.
 * Because the Iterator is held in the frame, a loop driven by it can continue from its current
 * position after each resume.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import filterrequest.FilterRemoveRequest;

import java.util.Iterator;

@DebugMetadata(m = "removeFilters", c = "net.calrarex.mail.data.facade.mail.DataMailFilterFacade", f = "DataMailFilterFacade.kt", l = {42, 43, 43, 44})
public final class RemoveFiltersContinuation extends ContinuationImpl {
    public long accountId;
    public Iterator iterator;
    public FilterRemoveRequest filterIds;
    public Object result;
    public int label;
    public FilterRemoveRequest removedIds;
    public final GetFilterFacade facade;

    public RemoveFiltersContinuation(GetFilterFacade getFilterFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = getFilterFacade;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.facade.removeFilters(null, this);
    }
}
