/*
 * Working-state object for DataActor.handleCleanUp, keeping a
 * DeleteUnreferencedMessagesTransaction; u stores its argument, sets the sign bit of labelState
 * and calls handleCleanUp again with this object.
 */
package app.sync8;

import app.message.db.DeleteUnreferencedMessagesTransaction;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {383, 384}, m = "handleCleanUp")
public final class HandleCleanUpContinuation extends i5.d_2 {
    public DeleteUnreferencedMessagesTransaction cleanUp;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleCleanUpContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        // The boolean passed here is always false, whatever value the first call received.
        return this.outer.handleCleanUp(false, this);
    }
}
