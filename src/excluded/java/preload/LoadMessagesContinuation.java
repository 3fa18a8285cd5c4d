/*
 * Frame for DataPreload.loadMessages that keeps a Serializable, two further references, two longs,
 * an int and an object across suspensions. u records the resume value, flags label and re-enters
 * loadMessages with owner and this frame.
 */
package preload;

import i5.d_2;
import i5.f_2;

import java.io.Serializable;

@f_2(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {536, 541, 542, 546, 576, 576, 669},
        m = "loadMessages"
)
public final class LoadMessagesContinuation extends d_2 {
    public Serializable savedSerializable;
    public s5.v_2 firstRef;
    public s5.v_2 secondRef;
    public long firstLong;
    public long secondLong;
    public int savedInt;
    public Object savedObject;
    public Object result;
    public int label;
    public final DataPreload owner;

    public LoadMessagesContinuation(DataPreload owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The middle argument is null; only owner and this frame carry information into the call.
        return DataPreload.loadMessages(this.owner, null, this);
    }
}
