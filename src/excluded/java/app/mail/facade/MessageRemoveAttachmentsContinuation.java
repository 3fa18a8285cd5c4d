/*
 * Keeps the suspended state of DataMailMessageFacade.messageRemoveAttachments across four
 * suspension points. Besides two longs and two references, it stores an Iterator and an int.
 */
package app.mail.facade;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DataMailMessageFacade.kt */
@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {583, 589, 591, 592}, m = "messageRemoveAttachments")
public final class MessageRemoveAttachmentsContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Object L$0;
    // Holds the Iterator across suspensions so iteration can pick up where it stopped once the
    // call resumes.
    public Iterator L$1;
    public Object L$2;
    public int I$0;
    public int label;
    public final DataMailMessageFacade facade;
    public Object result;

    public MessageRemoveAttachmentsContinuation(DataMailMessageFacade dataMailMessageFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailMessageFacade;
    }

    // Records the resumed value and sets label's sign bit before handing this continuation back to
    // messageRemoveAttachments.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.facade.messageRemoveAttachments(0L, 0L, null, this);
    }
}
