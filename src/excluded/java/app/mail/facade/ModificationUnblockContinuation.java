/*
 * Holds modificationUnblock's state across its four suspension points: a long id, a
 * LongPagingSource and one object value. DataMailGeneralFacade reads label to know where to
 * continue.
 */
package app.mail.facade;

import app.mail.lists.LongPagingSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailGeneralFacade", f = "DataMailGeneralFacade.kt", l = {51, 53, 53, 54}, m = "modificationUnblock")
public final class ModificationUnblockContinuation extends ContinuationImpl {
    public int label;
    public final DataMailGeneralFacade facade;
    public Object savedValue;
    public long savedId;
    public LongPagingSource savedOptions;
    public Object result;

    public ModificationUnblockContinuation(DataMailGeneralFacade dataMailGeneralFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailGeneralFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the resume point stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        // The call passes 0L and null, so the saved id and options carry the real values.
        return this.facade.modificationUnblock(0L, null, this);
    }
}
