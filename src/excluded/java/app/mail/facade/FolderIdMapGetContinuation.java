/*
 * Saves accountId, folder data and an updatable Condition while a ThresholdStore coroutine waits
 * at any of its five recorded suspension points. On resumption it re-enters messageBriefsLoad with
 * this object.
 */
package app.mail.facade;

import app.updatable.Condition;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {77, 80, 82, 82, 83}, m = "getFolderIdMap")
public final class FolderIdMapGetContinuation extends ContinuationImpl {
    public Object accountId;
    public Object folderData;
    public Condition condition;
    public Object result;
    public final ThresholdStore this$0;
    public int label;

    public FolderIdMapGetContinuation(ThresholdStore dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMailFolderFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // folderData, not result, receives the resumed value; result is never written in this
        // class.
        this.folderData = obj;
        // A label of 4 becomes -2147483644, so the state number remains readable in the low bits.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.messageBriefsLoad(null, null, null, this);
    }
}
