/*
 * Suspension record for a ThresholdStore coroutine with four recorded points; it keeps a
 * FolderAddUseCase, accountId, folderName and the last resumed value. invokeSuspend resumes by
 * calling messageByMessageIdGet on the owning store with itself as the continuation.
 */
package app.mail.facade;

import app.mail.folder2.FolderAddUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {101, 102, 102, 103}, m = "createNewFolder")
public final class FolderCreateContinuation extends ContinuationImpl {
    public FolderAddUseCase folderData;
    public long accountId;
    public Object result;
    public Object folderName;
    public final ThresholdStore this$0;
    public int label;

    public FolderCreateContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resuming; label 1 becomes -2147483647, with the state number
        // kept in the low bits.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageByMessageIdGet(null, this);
    }
}
