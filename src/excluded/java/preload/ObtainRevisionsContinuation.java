/*
 * Frame for DataPreload.obtainRevisions that holds only result and label. u records the resume
 * value, marks label and calls obtainRevisions on owner again.
 */
package preload;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {1209},
        m = "obtainRevisions"
)
public final class ObtainRevisionsContinuation extends d_2 {
    public Object result;
    public int label;
    public final DataPreload owner;

    public ObtainRevisionsContinuation(DataPreload owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Passes 0L for the long parameter on re-entry.
        return this.owner.obtainRevisions(0L, this);
    }
}
