/*
 * Holds accountId, an OptionalLongFolderReducer key and folder data for a ThresholdStore coroutine
 * across four recorded suspension points. It resumes the coroutine through messageFlagsSet.
 */
package app.mail.facade;

import app.mail.folder3.OptionalLongFolderReducer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {59, 60, 60, 61}, m = "getFolderId")
public final class FolderIdGetContinuation extends ContinuationImpl {
    public long accountId;
    public OptionalLongFolderReducer folderKey;
    public Object folderData;
    public Object result;
    public final ThresholdStore this$0;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in folderData; this class leaves result unassigned.
        this.folderData = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        // The continuation goes in the second argument position here, not the last, with null
        // after it.
        return this.this$0.messageFlagsSet(0, this, null);
    }

    public FolderIdGetContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }
}
