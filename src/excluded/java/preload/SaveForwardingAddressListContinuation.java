/*
 * Frame for DataPreload.saveForwardingAddressList that keeps the ForwardingListActiveEntity and
 * the TransactionOperations in use across suspensions. u records the resume value, flags label and
 * re-enters the static method with owner and this frame, passing null in between.
 */
package preload;

import i5.d_2;
import i5.f_2;

import core.database.TransactionOperations;

import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingListActiveEntity;

@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {1296, 1301, 1304, 1305},
        m = "saveForwardingAddressList"
)
public final class SaveForwardingAddressListContinuation extends d_2 {
    public ForwardingListActiveEntity entity;
    public TransactionOperations transaction;
    public Object result;
    public int label;
    public final DataPreload owner;

    public SaveForwardingAddressListContinuation(DataPreload owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        // Only bit 31 changes: a label of 1 becomes -2147483647, so its low bits survive the flag.
        this.label |= Integer.MIN_VALUE;
        return DataPreload.saveForwardingAddressList(this.owner, null, this);
    }
}
