package app.ixmeto;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds suspended state for DataMessageDraftDataStorage.getRelativeFilePath, including draftId and
 * result.
 */
@DebugMetadata(c = "net.calrarex.mail.data.compose.draft.DataMessageDraftDataStorage", f = "DataMessageDraftDataStorage.kt", l = 87, m = "getRelativeFilePath")
public final class RelativeFilePathContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;

    public long draftId;

    public Object result;

    public final DataMessageDraftDataStorage storage;

    public RelativeFilePathContinuation(DataMessageDraftDataStorage storage, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags before re-entering getRelativeFilePath with this object, so
        // the call resumes with result.
        this.flags |= Integer.MIN_VALUE;
        return this.storage.getRelativeFilePath(0L, this);
    }
}
