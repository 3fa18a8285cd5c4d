/*
 * Holds the saved locals and the label of a suspended call into StaticOptimizerDelegate, with
 * outer as that delegate. When resumed, u records the incoming result, sets the sign bit of
 * labelState and calls StaticOptimizerDelegate.copyContentWithFilter again, passing zero and nulls
 * for the other arguments and this object last.
 */
package app.mail.optimization;

import app.functions.q_2;

@i5.f_2(c = "net.calrarex.mail.data.mail.optimization.delegate.StaticOptimizerDelegate", f = "StaticOptimizerDelegate.kt", l = {289, 293, 298, 300, 304, 315}, m = "createContentCopy")
public final class ContentCopyContinuation extends i5.d_2 {
    public Object savedSource;
    public Object savedTarget;
    public Object savedContent;
    public int labelState;
    public long savedLongValue;
    public Object savedResult;
    public q_2 savedQuery;
    public Long savedId;
    public long contentTimestamp;

    public final StaticOptimizerDelegate outer;

    public ContentCopyContinuation(StaticOptimizerDelegate staticOptimizerDelegate, i5.d_2 continuation) {
        super(continuation);
        this.outer = staticOptimizerDelegate;
    }

    @Override
    public final Object u(Object obj) {
        this.savedResult = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of labelState keep
        // their value.
        this.labelState |= Integer.MIN_VALUE;
        return StaticOptimizerDelegate.copyContentWithFilter(this.outer, 0L, null, null, null, this);
    }
}
