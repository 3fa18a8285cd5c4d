/*
 * Frame for DataPreload.transferData that holds only result and label. u records the resume value,
 * marks label and re-enters transferData with owner and this frame.
 */
package preload;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {1327, 1327},
        m = "transferData"
)
public final class TransferDataContinuation extends d_2 {
    public Object result;
    public int label;
    public final DataPreload owner;

    public TransferDataContinuation(DataPreload owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        // Only bit 31 is set; the low bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return DataPreload.transferData(this.owner, this);
    }
}
