/*
 * Holds the state of a suspended put call on DataMessageDraftDataStorage: flags, draft, draft id
 * and the last resumed value. Resuming it re-enters put with this object.
 */
package app.ixmeto;

import i5.f_2;

@f_2(c = "net.calrarex.mail.data.compose.draft.DataMessageDraftDataStorage", f = "DataMessageDraftDataStorage.kt", l = {39,
        40, 41, 42, 43}, m = "put")
public final class PutContinuation extends i5.d_2 {
    public int flags;

    public Object draft;

    public long draftId;

    public Object result;

    public final DataMessageDraftDataStorage storage;

    public PutContinuation(DataMessageDraftDataStorage storage, i5.d_2 continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // ORs Integer.MIN_VALUE into flags, then re-enters put with id 0 and a null draft.
        this.flags |= Integer.MIN_VALUE;
        return this.storage.put(0L, null, this);
    }
}
