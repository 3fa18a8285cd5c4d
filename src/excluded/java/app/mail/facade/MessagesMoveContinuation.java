/*
 * Keeps messagesMove's state across its five suspension points. A long id, a boolean flag and two
 * object values are saved, so DataMailMessageFacade can resume at label.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {315, 319, 321, 321, 322}, m = "messagesMove")
public final class MessagesMoveContinuation extends ContinuationImpl {
    public long savedId;
    public Object savedState;
    public boolean savedFlag;
    public Object result;
    public final DataMailMessageFacade facade;
    public int label;
    public Object savedValue;

    public MessagesMoveContinuation(DataMailMessageFacade dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailMessageFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null, null, 0L and false, so the real id and flag must come back through savedId
        // and savedFlag.
        return this.facade.messagesMove(null, null, 0L, false, this);
    }
}
