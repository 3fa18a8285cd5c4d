package app.draft.sender;

import app.factory3.ApiEndpoint;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspension frame for DraftSender.send; draftId and draftRef are kept here between suspensions.
 */
@DebugMetadata(c = "net.calrarex.mail.data.mail.draft.DataDraftSender", f = "DataDraftSender.kt", l = {27, 30}, m = "send")
public final class DataSytaBexContinuation extends ContinuationImpl {
    public ApiEndpoint.MappedEndpoint draftRef;
    public long draftId;
    public Object resultValue;
    public int stateFlags;
    public final DraftSender owner;

    public DataSytaBexContinuation(DraftSender draftSender, ContinuationImpl continuation) {
        super(continuation);
        this.owner = draftSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // The 0L and null arguments are passed along with this frame on every resume.
        return this.owner.send(0L, null, this);
    }
}
