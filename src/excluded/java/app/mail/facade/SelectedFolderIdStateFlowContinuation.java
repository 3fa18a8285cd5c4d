/*
 * Holds just the resumed result and label for a ThresholdStore coroutine with two recorded
 * suspension points. It resumes the coroutine by calling messageDraftsSync, which takes nothing
 * but this continuation.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {85, 88}, m = "getSelectedFolderIdStateFlow")
public final class SelectedFolderIdStateFlowContinuation extends ContinuationImpl {
    public Object result;
    public final ThresholdStore this$0;
    public int label;

    public SelectedFolderIdStateFlowContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647, so the state survives alongside the resumption flag.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageDraftsSync(this);
    }
}
