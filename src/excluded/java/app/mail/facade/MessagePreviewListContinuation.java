/*
 * Keeps the suspended state of DataMailMessageFacade.messagePreviewListGet across its three
 * suspension points. It holds two MessageListReducer references between them.
 */
package app.mail.facade;

import app.sync3.MessageListReducer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataMailMessageFacade.kt */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {856, 856, 857}, m = "messagePreviewListGet")
public final class MessagePreviewListContinuation extends ContinuationImpl {
    public MessageListReducer L$0;
    public MessageListReducer L$1;
    public int label;
    public final DataMailMessageFacade facade;
    public Object result;

    public MessagePreviewListContinuation(DataMailMessageFacade dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailMessageFacade;
    }

    // Stores the resumed value and flags label with Integer.MIN_VALUE before re-entering
    // messagePreviewListGet. This continuation is passed last.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.messagePreviewListGet(0L, null, null, null, this);
    }
}
