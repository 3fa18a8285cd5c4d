/*
 * Keeps one ItemFilter, a label and a result for a paused mapItemValue call. u stores the value,
 * sets the label's sign bit and calls the function again with itself.
 */
package account.lookup;

import app.mail.ItemFilter;

@i5.f_2(c = "net.calrarex.mail.data.util.extension.MessageConditionExtensionKt", f = "MessageConditionExtension.kt", l = 37, m = "preprocess")
public final class PreprocessContinuation extends i5.d_2 {
    public ItemFilter L$0;
    public int label;
    public Object result;

    public PreprocessContinuation(g5.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SearchRequestHandler.mapItemValue(null, null, this);
    }
}
