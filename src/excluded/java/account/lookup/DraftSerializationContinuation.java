package account.lookup;

import app.mail.MessageDraftDetails;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.util.extension.MessageDraftDataExtensionKt", f = "MessageDraftDataExtension.kt", l = 12, m = "toMessageDraftSerializedData")
public final class DraftSerializationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MessageDraftDetails L$0;
    public String L$1;
    public int label;
    public Object result;

    public DraftSerializationContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the delivered value, sets the sign bit of label, then calls kotlin.LazyKt.c with null
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return kotlin.LazyKt.c(null, this);
    }
}
