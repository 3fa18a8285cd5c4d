package account.lookup;

import kotlinx.coroutines.Job;
import app.mail.MessageFilterOption;

import java.util.Set;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.util.extension.MessageConditionExtensionKt", f = "MessageConditionExtension.kt", l = {69, 78, 116, 120, 130, 150}, m = "getMessageIdList")
public final class MessageIdListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Job L$1;
    public MessageFilterOption L$2;
    public Set L$3;
    public D5.v0_2 L$4;
    public Long L$5;
    public int label;
    public Object result;

    public MessageIdListContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the delivered value and sets the sign bit of label. It then re-enters
        // getMessageIdList passing only this object, with every other argument null.
        this.label |= Integer.MIN_VALUE;
        return SearchRequestHandler.getMessageIdList(null, null, null, null, null, null, this);
    }
}
