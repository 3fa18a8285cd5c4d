/*
 * Continuation that holds the state of a suspended retrieve call on UrlBatchResolver and, when
 * resumed, feeds the incoming value back into it.
 */
package app.datacontent;

import i5.d_2;
import i5.f_2;

import java.util.Iterator;

@f_2(c = "net.calrarex.mail.data.facade.content.DataContentFacade", f = "DataContentFacade.kt", l = {21, 28}, m = "retrieveProperties")
public final class RetrievePropertiesContinuation extends d_2 {
    public Object uri;
    public Object state;
    public int state2;
    public Object result;
    public Iterator keys;
    public Object result2;
    public final UrlBatchResolver owner;

    public RetrievePropertiesContinuation(UrlBatchResolver owner, d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.state = obj;
        // Sets the sign bit of the label so that retrieve, re-entered with a null first argument,
        // sees this object as a resumption rather than a fresh call.
        this.state2  |= Integer.MIN_VALUE;
        return this.owner.retrieve(null, this);
    }
}
