/*
 * Carries searchByFolderDefaultSet's state across its two suspension points. Only one boolean,
 * savedFlag, is saved besides result and label.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailConfigFacade", f = "DataMailConfigFacade.kt", l = {200, 200}, m = "searchByFolderDefaultSet")
public final class SearchByFolderDefaultSetContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailConfigFacade facade;
    public int label;
    public boolean savedFlag;

    public SearchByFolderDefaultSetContinuation(DataMailConfigFacade dataMailConfigFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailConfigFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call passes false, so the value being set must come back through savedFlag, not
        // through this argument.
        return this.facade.searchByFolderDefaultSet(false, this);
    }
}
