/*
 * Working-state object for DataActor.handleFileUploadAction with no working fields; u stores its
 * argument in result, sets the sign bit of labelState and calls handleFileUploadAction with null
 * and this object.
 */
package app.sync8;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {923, 928}, m = "handleFileUploadAction")
public final class HandleFileUploadContinuation extends i5.d_2 {
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleFileUploadContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.handleFileUploadAction(null, this);
    }
}
