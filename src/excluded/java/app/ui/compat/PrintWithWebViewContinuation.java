/*
 * Resumption frame for the suspending printWithWebView: when resumed, it records the result and
 * re-enters printWithWebView with itself as the continuation, passing the suspension marker
 * straight through and wrapping any other outcome in a Result.
 */
package app.ui.compat;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.util.extension.ActivityExtensionKt", f = "ActivityExtension.kt", l = 205, m = "printWithWebView")
public final class PrintWithWebViewContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public PrintWithWebViewContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the lower bits of label, so for example 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object outcome = ActivityExtensionKt.printWithWebView(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result<>(outcome);
    }
}
