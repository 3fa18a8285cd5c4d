/*
 * Saves folderId across the two recorded suspension points of a ThresholdStore coroutine. On
 * resumption it stores the incoming value in result, then re-enters messageArchive with itself.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {149, 149}, m = "setFolderWasOpened")
public final class FolderWasOpenedSetContinuation extends ContinuationImpl {
    public long folderId;
    public Object result;
    public final ThresholdStore this$0;
    // invokeSuspend sets the sign bit of label; the remaining bits carry the state number.
    public int label;

    public FolderWasOpenedSetContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageArchive(0, this);
    }
}
