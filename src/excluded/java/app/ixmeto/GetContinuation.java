package app.ixmeto;

import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds suspended state for DataMessageDraftDataStorage.get, including draftId and result between
 * suspension points.
 */
@DebugMetadata(c = "net.calrarex.mail.data.compose.draft.DataMessageDraftDataStorage", f = "DataMessageDraftDataStorage.kt", l = {51,
        52, 55, 56}, m = "get")
public final class GetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;

    public long draftId;

    public Object result;

    public final DataMessageDraftDataStorage storage;

    public GetContinuation(DataMessageDraftDataStorage storage, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of flags before re-entering get with this object, so the call resumes
        // with result.
        this.flags |= Integer.MIN_VALUE;
        return this.storage.get(0L, this);
    }
}
