/*
 * Holds searchHistoryAdd's state across its six suspension points in DataMailSearchHistoryFacade.
 * savedState and savedValue persist between pauses, and label selects the resume point.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailSearchHistoryFacade", f = "DataMailSearchHistoryFacade.kt", l = {28, 28, 44, 55, 55, 56}, m = "searchHistoryAdd")
public final class SearchHistoryAddContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailSearchHistoryFacade facade;
    public int label;
    public Object savedState;
    public Object savedValue;

    public SearchHistoryAddContinuation(DataMailSearchHistoryFacade dataMailSearchHistoryFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailSearchHistoryFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label 4 becomes 0x80000004.
        this.label |= Integer.MIN_VALUE;
        // Both data arguments are null, so the fields carry them forward.
        return this.facade.searchHistoryAdd(null, null, this);
    }
}
