/*
 * Holds a MessageDraftDetails, a string, a label and a result while a call is paused. u records
 * the value it gets, sets the label's sign bit and re-enters c5.g_2.c with this object.
 */
package account.lookup;

import app.mail.MessageDraftDetails;

@i5.f_2(c = "net.calrarex.mail.data.util.extension.MessageDraftDataExtensionKt", f = "MessageDraftDataExtension.kt", l = 12, m = "toMessageDraftSerializedData")
public final class DraftSerializationContinuation extends i5.d_2 {
    public MessageDraftDetails L$0;
    public String L$1;
    public int label;
    public Object result;

    public DraftSerializationContinuation(g5.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return c5.g_2.c(null, this);
    }
}
