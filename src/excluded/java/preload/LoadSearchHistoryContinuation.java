/*
 * Frame for DataPreload.loadSearchHistory that keeps no locals beyond result and label. u stores
 * the resume value, marks label and re-enters the method with owner.
 */
package preload;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {506, 513},
        m = "loadSearchHistory"
)
public final class LoadSearchHistoryContinuation extends d_2 {
    public Object result;
    public int label;
    public final DataPreload owner;

    public LoadSearchHistoryContinuation(DataPreload owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The middle argument is passed as null.
        return DataPreload.loadSearchHistory(this.owner, null, this);
    }
}
