package app.mail.optimization;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.optimization.delegate.StaticOptimizerDelegate", f = "StaticOptimizerDelegate.kt", l = {289, 293, 298, 300, 304, 315}, m = "createContentCopy")
public final class ContentCopyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedSource;
    public Object savedTarget;
    public Object savedContent;
    public int labelState;
    public long savedLongValue;
    public Object savedResult;
    public Function3 savedQuery;
    public Long savedId;
    public long contentTimestamp;

    public final StaticOptimizerDelegate outer;

    public ContentCopyContinuation(StaticOptimizerDelegate staticOptimizerDelegate, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.outer = staticOptimizerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Sets the sign bit of labelState, then re-enters copyContentWithFilter with this object,
        // whose saved fields carry the state the literal arguments do not.
        this.labelState |= Integer.MIN_VALUE;
        return StaticOptimizerDelegate.copyContentWithFilter(this.outer, 0L, null, null, null, this);
    }
}
