/*
 * Holds a FolderRemoveUseCase, folderId and the removal result while a ThresholdStore coroutine is
 * suspended at one of four recorded points. invokeSuspend resumes it through messageSnoozeSet and
 * hands over itself.
 */
package app.mail.facade;

import app.mail.folder2.FolderRemoveUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {121, 122, 122, 123}, m = "removeFolder")
public final class FolderRemoveContinuation extends ContinuationImpl {
    public FolderRemoveUseCase folderData;
    public long folderId;
    public Object removeResult;
    public Object result;
    public final ThresholdStore this$0;
    public int label;

    public FolderRemoveContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming value is written to removeResult; result stays unassigned in this class.
        this.removeResult = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageSnoozeSet(0, null, this);
    }
}
