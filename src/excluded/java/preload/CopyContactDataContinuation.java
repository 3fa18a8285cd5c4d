/*
 * Saves the suspended state of copyContactData for DataPreloadCarrier and keeps the contact
 * WriteTransaction across suspensions. u records the resume value, flags label and re-enters the
 * static method with owner and this frame.
 */
package preload;

import i5.d_2;
import i5.f_2;

import core.database.WriteTransaction;

@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreloadCarrier",
        f = "DataPreloadCarrier.kt",
        l = {420, 441},
        m = "copyContactData"
)
public final class CopyContactDataContinuation extends d_2 {
    public Object result;
    public WriteTransaction contact;
    public int label;
    public final DataPreloadCarrier owner;

    public CopyContactDataContinuation(DataPreloadCarrier owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Both middle arguments are null, so only owner and this frame go into the call.
        return DataPreloadCarrier.copyContactData(this.owner, null, null, this);
    }
}
