/*
 * Preserves messagesRemove's state over its five suspension points. An int id and two object
 * values persist between pauses, and label marks where DataMailMessageFacade continues.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {333, 336, 338, 338, 339}, m = "messagesRemove")
public final class MessagesRemoveContinuation extends ContinuationImpl {
    // This is an int, unlike the long savedId in the move continuation.
    public int savedId;
    public Object savedState;
    public Object savedValue;
    public Object result;
    public final DataMailMessageFacade facade;
    public int label;

    public MessagesRemoveContinuation(DataMailMessageFacade dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailMessageFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both data arguments are null, so nothing except the saved fields carries data.
        return this.facade.messagesRemove(null, null, this);
    }
}
