/*
 * Keeps accountId, a StringFolderReducer key and folder data across four recorded suspension
 * points of a ThresholdStore coroutine. invokeSuspend resumes it through messageReadStateSet.
 */
package app.mail.facade;

import app.mail.folder3.StringFolderReducer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {67, 68, 68, 69}, m = "getFolderName")
public final class FolderNameGetContinuation extends ContinuationImpl {
    public long accountId;
    public StringFolderReducer folderKey;
    public Object folderData;
    public Object result;
    public final ThresholdStore this$0;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // folderData takes the resumed value and result is left untouched.
        this.folderData = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        // The continuation is the second argument here, followed by null.
        return this.this$0.messageReadStateSet(0, this, null);
    }

    public FolderNameGetContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }
}
