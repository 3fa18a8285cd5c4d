/*
 * Working-state object for DataActor.handleFileRemoved, keeping a list of files and a primitive
 * file id; u stores its argument, sets the sign bit of labelState and calls handleFileRemoved with
 * 0L and this object.
 */
package app.sync8;

import java.util.List;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {986, 989, 993, 997, 1022}, m = "handleFileRemoved")
public final class HandleFileRemovedContinuation extends i5.d_2 {
    public List files;
    public long fileId;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleFileRemovedContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.handleFileRemoved(0L, this);
    }
}
