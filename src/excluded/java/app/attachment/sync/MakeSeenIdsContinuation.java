/*
 * Keeps a MailWriteMessagesMakeSeen.getValidMessageIdList call resumable: the QueryReceiver waits
 * in L$0 and label marks where to continue.
 */
package app.attachment.sync;

import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.write.message.MailWriteMessagesMakeSeen", f = "MailWriteMessagesMakeSeen.kt", l = {93, 105}, m = "getValidMessageIdList")
public final class MakeSeenIdsContinuation extends ContinuationImpl {
    public QueryReceiver L$0;
    public int label;
    public final MailWriteMessagesMakeSeen owner;
    public Object result;

    public MakeSeenIdsContinuation(MailWriteMessagesMakeSeen mailWriteMessagesMakeSeen, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mailWriteMessagesMakeSeen;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Saving the delivered value first lets the re-entered method find it in result.
        this.result = value;
        // Adding the sign bit leaves the resume point in the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getValidMessageIdList(null, null, this);
    }
}
