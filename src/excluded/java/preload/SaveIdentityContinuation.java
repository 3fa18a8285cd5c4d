/*
 * Frame for DataPreload.saveIdentity that keeps the IdentityGetEntity and the
 * TransactionOperations in use across suspensions. u records the resume value, flags label and
 * re-enters the static saveIdentity with owner and this frame.
 */
package preload;

import i5.d_2;
import i5.f_2;

import core.database.TransactionOperations;

import net.calrarex.mail.data.rest.mail.entity.identity.IdentityGetEntity;

@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {1246, 1247, 1250, 1251},
        m = "saveIdentity"
)
public final class SaveIdentityContinuation extends d_2 {
    public IdentityGetEntity entity;
    public TransactionOperations transaction;
    public Object result;
    public int label;
    public final DataPreload owner;

    public SaveIdentityContinuation(DataPreload owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        // Only bit 31 changes: a label of 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return DataPreload.saveIdentity(this.owner, null, this);
    }
}
