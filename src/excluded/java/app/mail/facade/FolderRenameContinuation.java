/*
 * Carries a FolderRenameUseCase, folderId and newName between the four recorded suspension points
 * of a ThresholdStore coroutine. It resumes the coroutine by re-entering messageSubjectSet with
 * this object.
 */
package app.mail.facade;

import app.mail.folder2.FolderRenameUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {114, 115, 115, 116}, m = "renameFolder")
public final class FolderRenameContinuation extends ContinuationImpl {
    public FolderRenameUseCase folderData;
    public long folderId;
    public Object newName;
    public Object result;
    public final ThresholdStore this$0;
    public int label;

    public FolderRenameContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in result.
        this.result = obj;
        // Setting the sign bit marks a resumption without losing the state number held in the
        // lower bits.
        this.label |= IntCompanionObject.MIN_VALUE;
        // The continuation is passed second, ahead of a null final argument.
        return this.this$0.messageSubjectSet(0, this, null);
    }
}
