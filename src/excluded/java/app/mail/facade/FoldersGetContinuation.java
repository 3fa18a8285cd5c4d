/*
 * Holds accountId and a MailSyncProcessor folder list while a ThresholdStore coroutine is
 * suspended at any of four recorded points. It then resumes the coroutine through
 * messageCacheClear with this continuation.
 */
package app.mail.facade;

import app.mail.folder3.MailSyncProcessor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {51, 52, 52, 53}, m = "getFolders")
public final class FoldersGetContinuation extends ContinuationImpl {
    public Object accountId;
    public MailSyncProcessor folderList;
    public Object result;
    // Fixed at construction, so each resumption calls back into the same store.
    public final ThresholdStore this$0;
    public int label;

    public FoldersGetContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageCacheClear(null, this);
    }
}
