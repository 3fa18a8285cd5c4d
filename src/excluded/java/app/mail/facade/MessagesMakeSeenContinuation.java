/*
 * Holds messagesMakeSeen's state across its five suspension points. savedState and savedValue
 * persist between pauses, and label tells DataMailMessageFacade where to pick up.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {404, 406, 408, 408, 409}, m = "messagesMakeSeen")
public final class MessagesMakeSeenContinuation extends ContinuationImpl {
    public Object savedState;
    public Object savedValue;
    public Object result;
    public final DataMailMessageFacade facade;
    public int label;

    public MessagesMakeSeenContinuation(DataMailMessageFacade dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailMessageFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the resume point stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        // Both data arguments go as null, so the fields must carry them forward.
        return this.facade.messagesMakeSeen(null, null, this);
    }
}
