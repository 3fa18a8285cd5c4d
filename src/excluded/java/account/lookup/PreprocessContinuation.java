package account.lookup;

import app.mail.ItemFilter;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.util.extension.MessageConditionExtensionKt", f = "MessageConditionExtension.kt", l = 37, m = "preprocess")
public final class PreprocessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ItemFilter L$0;
    public int label;
    public Object result;

    public PreprocessContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the delivered value, sets the sign bit of label, then calls mapItemValue with
        // null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return SearchRequestHandler.mapItemValue(null, null, this);
    }
}
