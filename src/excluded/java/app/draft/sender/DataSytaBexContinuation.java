/*
 * Carries state for DraftSender.send between calls: a mapped endpoint, a draft id, the last
 * incoming value and flag bits. Its u method stores the incoming value, sets the sign bit of
 * stateFlags and calls owner.send(0L, null, this).
 */
package app.draft.sender;

import app.factory3.ApiEndpoint;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.draft.DataDraftSender", f = "DataDraftSender.kt", l = {27, 30}, m = "send")
public final class DataSytaBexContinuation extends d_2 {
    public ApiEndpoint.MappedEndpoint draftRef;
    public long draftId;
    public Object resultValue;
    public int stateFlags;
    public final DraftSender owner;

    public DataSytaBexContinuation(DraftSender draftSender, d_2 continuation) {
        super(continuation);
        this.owner = draftSender;
    }

    @Override
    public final Object u(Object obj) {
        this.resultValue = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.send(0L, null, this);
    }
}
