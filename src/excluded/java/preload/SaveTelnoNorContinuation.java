package preload;

import i5.d_2;
import i5.f_2;

import core.database.TransactionOperations;

import net.calrarex.mail.data.rest.mail.entity.imn.ImnGetConfigEntity;

/**
 * Holds saveTelnoNor's state across five suspension points. The entity, the transaction and
 * savedLong persist between them.
 */
@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {1232, 1235, 1236, 1239, 1240},
        m = "saveTelnoNor"
)
public final class SaveTelnoNorContinuation extends d_2 {
    public ImnGetConfigEntity entity;
    public TransactionOperations transaction;
    public long savedLong;
    public Object result;
    public int label;
    public final DataPreload owner;

    public SaveTelnoNorContinuation(DataPreload owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, so saveTelnoNor continues from label.
        return DataPreload.saveTelnoNor(this.owner, null, this);
    }
}
