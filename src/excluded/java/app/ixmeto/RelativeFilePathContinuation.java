/*
 * Holds the state of a suspended getRelativeFilePath call on DataMessageDraftDataStorage: flags,
 * draft id and resumed value. Resuming re-enters that method with this object.
 */
package app.ixmeto;

import i5.f_2;

@f_2(c = "net.calrarex.mail.data.compose.draft.DataMessageDraftDataStorage", f = "DataMessageDraftDataStorage.kt", l = 87, m = "getRelativeFilePath")
public final class RelativeFilePathContinuation extends i5.d_2 {
    public int flags;

    public long draftId;

    public Object result;

    public final DataMessageDraftDataStorage storage;

    public RelativeFilePathContinuation(DataMessageDraftDataStorage storage, i5.d_2 continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // ORs Integer.MIN_VALUE into flags, then re-enters getRelativeFilePath with id 0.
        this.flags |= Integer.MIN_VALUE;
        return this.storage.getRelativeFilePath(0L, this);
    }
}
