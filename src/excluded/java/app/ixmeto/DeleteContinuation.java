/*
 * Holds the state of a suspended delete call on DataMessageDraftDataStorage: flags, draft id and
 * the last resumed value. Resuming it re-enters delete with this object as continuation.
 */
package app.ixmeto;

import i5.f_2;

@f_2(c = "net.calrarex.mail.data.compose.draft.DataMessageDraftDataStorage", f = "DataMessageDraftDataStorage.kt", l = {66,
        70, 73}, m = "delete")
public final class DeleteContinuation extends i5.d_2 {
    public int flags;

    public Long draftId;

    public Object result;

    public final DataMessageDraftDataStorage storage;

    public DeleteContinuation(DataMessageDraftDataStorage storage, i5.d_2 continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // ORs Integer.MIN_VALUE, the sign bit, into flags before delete is re-entered with a null
        // id.
        this.flags |= Integer.MIN_VALUE;
        return this.storage.delete(null, this);
    }
}
