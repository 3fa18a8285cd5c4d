/*
 * Keeps folderId and the resumed result for a ThresholdStore coroutine with two recorded
 * suspension points. It resumes the coroutine by calling messageMarkRead on the owning store with
 * this continuation.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {143, 144}, m = "isFolderWasOpened")
public final class FolderWasOpenedContinuation extends ContinuationImpl {
    public long folderId;
    public Object result;
    public final ThresholdStore this$0;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646 here; the flag marks the call as a resumption.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageMarkRead(0, this);
    }

    public FolderWasOpenedContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }
}
