/*
 * Declares a suspending wait for a MemoryLevel result alongside a shared result flow.
 */
package app.update;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface UpdateResultHandler {
    Object awaitResult(kotlin.coroutines.Continuation<? super app.update2.MemoryLevel> continuation);

    MutableSharedFlow getResultFlow();
}
