/*
 * Keeps messagesGetCounters' state across its five suspension points in DataMailMessageFacade.
 * Three untyped saved values, savedState and a Condition survive each pause, and label selects the
 * resume point.
 */
package app.mail.facade;

import app.updatable.Condition;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {458, 462, 463, 463, 463}, m = "messagesGetCounters")
public final class MessagesGetCountersContinuation extends ContinuationImpl {
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object result;
    public final DataMailMessageFacade facade;
    public int label;
    public Object savedState;
    public Condition savedOptions;

    public MessagesGetCountersContinuation(DataMailMessageFacade dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailMessageFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit leaves the low bits as the resume point: label 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, so data for the rest of the run comes from the fields
        // above.
        return this.facade.messagesGetCounters(null, null, this);
    }
}
