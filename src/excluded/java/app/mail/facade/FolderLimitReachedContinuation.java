/*
 * Keeps two FolderIdFlowSource references and the resumed result for a ThresholdStore coroutine
 * with four recorded suspension points. messageSyncAll takes only the continuation, so nothing
 * else is passed back in on resumption.
 */
package app.mail.facade;

import app.mail.folder3.FolderIdFlowSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {134, 135, 135, 136}, m = "isFolderLimitReached")
public final class FolderLimitReachedContinuation extends ContinuationImpl {
    public FolderIdFlowSource folderInfo;
    public FolderIdFlowSource savedFolderInfo;
    public Object result;
    public final ThresholdStore this$0;
    public int label;

    public FolderLimitReachedContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption; label 1 becomes -2147483647.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageSyncAll(this);
    }
}
