/*
 * Keeps modificationCancel's state across its four suspension points in DataMailGeneralFacade. A
 * long id, a SytaBexMapperImpl, a CancelData and two object values survive each pause, and label
 * selects the resume point.
 */
package app.mail.facade;

import app.async.CancelData;
import sytabex.SytaBexMapperImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailGeneralFacade", f = "DataMailGeneralFacade.kt", l = {36, 38, 38, 39}, m = "modificationCancel")
public final class ModificationCancelContinuation extends ContinuationImpl {
    public int label;
    public final DataMailGeneralFacade facade;
    public long savedId;
    public SytaBexMapperImpl savedMapper;
    public Object savedState;
    public Object savedValue;
    public CancelData savedRequest;
    public Object result;

    public ModificationCancelContinuation(DataMailGeneralFacade dataMailGeneralFacade, ContinuationImpl continuation) {
        super(continuation);
        // The facade is the receiver that invokeSuspend re-enters.
        this.facade = dataMailGeneralFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes 0L for the id and null for the second argument, so savedId and the other fields
        // hold what the resumed call needs.
        return this.facade.modificationCancel(0L, null, this);
    }
}
