/*
 * Lets searchByFolderDefaultGet pause at its two suspension points. The method takes no data
 * arguments, so only result and label persist here.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailConfigFacade", f = "DataMailConfigFacade.kt", l = {192, 195}, m = "searchByFolderDefaultGet")
public final class SearchByFolderDefaultGetContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailConfigFacade facade;
    public int label;

    public SearchByFolderDefaultGetContinuation(DataMailConfigFacade dataMailConfigFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailConfigFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit keeps the resume point readable in the low bits.
        this.label |= Integer.MIN_VALUE;
        // The continuation is the only argument, matching a method with no parameters of its own.
        return this.facade.searchByFolderDefaultGet(this);
    }
}
