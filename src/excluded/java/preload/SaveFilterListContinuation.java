/*
 * Frame for DataPreload.saveFilterList that keeps the FilterListEntity and the
 * TransactionOperations in use across suspensions. u records the resume value, flags label and
 * re-enters the static saveFilterList with owner and this frame.
 */
package preload;

import i5.d_2;
import i5.f_2;

import core.database.TransactionOperations;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterListEntity;

@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {1257, 1258, 1260, 1264, 1265},
        m = "saveFilterList"
)
public final class SaveFilterListContinuation extends d_2 {
    public FilterListEntity entity;
    public TransactionOperations transaction;
    public Object result;
    public int label;
    public final DataPreload owner;

    public SaveFilterListContinuation(DataPreload owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        // Only bit 31 changes: a label of 3 becomes -2147483645 and keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        return DataPreload.saveFilterList(this.owner, null, this);
    }
}
