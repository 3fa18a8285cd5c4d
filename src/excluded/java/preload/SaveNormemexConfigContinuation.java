/*
 * u stores the value it is resumed with in result, raises the top bit of label and calls the
 * static DataPreload.saveNormemexConfig with owner, a null middle argument and this frame. The
 * entity and transaction fields are therefore the only route by which those values reach the
 * re-entered call.
 */
package preload;

import i5.d_2;
import i5.f_2;

import core.database.TransactionOperations;

import net.calrarex.mail.data.rest.mail.entity.normemex.NormemexGetEntity;

/**
 * Holds saveNormemexConfig's state across four suspension points. The entity and the open
 * transaction must survive each one.
 */
@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {1282, 1286, 1289, 1290},
        m = "saveNormemexConfig"
)
public final class SaveNormemexConfigContinuation extends d_2 {
    public NormemexGetEntity entity;
    public TransactionOperations transaction;
    public Object result;
    public int label;
    public final DataPreload owner;

    public SaveNormemexConfigContinuation(DataPreload owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        // OR-ing in Integer.MIN_VALUE keeps the low bits: a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return DataPreload.saveNormemexConfig(this.owner, null, this);
    }
}
