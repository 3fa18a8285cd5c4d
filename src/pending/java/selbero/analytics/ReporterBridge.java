package selbero.analytics;

import core.database.QueryTransaction;

/**
 * Per-transport hooks. deliver and handleEvent are tied to DeliverContinuation, while the others
 * accept any kotlin.coroutines.jvm.internal.ContinuationImpl.
 */
public interface ReporterBridge<T> {
    Object authorize(kotlinx.coroutines.CoroutineScope param1CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit> param1Continuation);

    Object deliver(QueryTransaction param1QueryTransaction, Object param1Object, DeliverContinuation param1Continuation);

    Object deliverAfterDelay(QueryTransaction param1QueryTransaction, long param1Long, kotlin.coroutines.jvm.internal.ContinuationImpl param1Continuation);

    Object sendReport(QueryTransaction param1QueryTransaction, S5.s_2 param1Event, kotlin.coroutines.jvm.internal.ContinuationImpl param1Continuation);

    Object handleEvent(Object param1Object, DeliverContinuation param1Continuation);
}
