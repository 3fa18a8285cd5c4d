/*
 * Stores messagesRemoveImmediately's state across its five suspension points, so
 * DataMailMessageFacade can re-enter the method with savedState and savedValue and continue at
 * label.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {350, 353, 355, 355, 356}, m = "messagesRemoveImmediately")
public final class MessagesRemoveImmediatelyContinuation extends ContinuationImpl {
    public Object result;
    public final DataMailMessageFacade facade;
    public int label;
    public Object savedState;
    public Object savedValue;

    public MessagesRemoveImmediatelyContinuation(DataMailMessageFacade dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailMessageFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit only, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Null data arguments mean the resumed work relies on this object's fields.
        return this.facade.messagesRemoveImmediately(null, null, this);
    }
}
