/*
 * Resumes a suspended awaitResult call: stores the resumed value in result, flags label and calls
 * awaitResult again with this continuation.
 */
package app.flow.chunk;

import app.support.CompletableDeferredExtensionKt;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.common.util.extension.CompletableDeferredExtensionKt", f = "CompletableDeferredExtension.kt", l = {12}, m = "awaitResult")
public final class AwaitResultContinuation<T> extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        Object objAwaitResult = CompletableDeferredExtensionKt.awaitResult(null, this);
        // A suspension marker is passed back as is so the caller suspends too; any other value is
        // boxed in a Result.
        return objAwaitResult == CoroutineSingletons.COROUTINE_SUSPENDED ? objAwaitResult : new Result<>(objAwaitResult);
    }

    public AwaitResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
