/*
 * Saves the suspended state of copyContactGroupData for DataPreloadCarrier and keeps the group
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
        l = {409, 410},
        m = "copyContactGroupData"
)
public final class CopyContactGroupDataContinuation extends d_2 {
    public Object result;
    public int label;
    public WriteTransaction group;
    public final DataPreloadCarrier owner;

    public CopyContactGroupDataContinuation(DataPreloadCarrier owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        // The top bit is set and the rest is kept: a label of 1 becomes 1 | Integer.MIN_VALUE,
        // which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        return DataPreloadCarrier.copyContactGroupData(this.owner, null, null, this);
    }
}
