/*
 * Suspended state for a ThresholdStore coroutine with four recorded suspension points, keeping
 * folderId, labelId, a FolderMoveUseCase and the move result. Resumption re-enters messageSearch
 * with this continuation as the last argument.
 */
package app.mail.facade;

import app.mail.folder2.FolderMoveUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {128, 129, 129, 130}, m = "moveFolder")
public final class FolderMoveContinuation extends ContinuationImpl {
    public long folderId;
    public FolderMoveUseCase folderData;
    public long labelId;
    public Object moveResult;
    public Object result;
    public final ThresholdStore this$0;
    // Holds the state number in its low bits; invokeSuspend sets its sign bit before re-entry.
    public int label;

    public FolderMoveContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in moveResult; result is declared but not written here.
        this.moveResult = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageSearch(0, null, 0, this);
    }
}
