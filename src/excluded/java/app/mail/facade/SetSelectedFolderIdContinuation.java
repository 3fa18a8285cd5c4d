/*
 * Keeps the suspended state of DataMailFolderFacade.setSelectedFolderId across two suspension
 * points. The single saved long sits in J$0.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataMailFolderFacade.kt */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailFolderFacade", f = "DataMailFolderFacade.kt", l = {93, 93}, m = "setSelectedFolderId")
public final class SetSelectedFolderIdContinuation extends ContinuationImpl {
    public long J$0;
    public int label;
    public final DataMailFolderFacade facade;
    public Object result;

    public SetSelectedFolderIdContinuation(DataMailFolderFacade dataMailFolderFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailFolderFacade;
    }

    // Saves the resumed value and sets label's sign bit, then re-enters setSelectedFolderId with
    // this continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.setSelectedFolderId(0L, this);
    }
}
