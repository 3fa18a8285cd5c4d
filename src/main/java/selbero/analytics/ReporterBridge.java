/*
 * Defines the hooks a reporter calls on one transport, with T as the event type. They cover setup
 * with a scope, delivery of single events, delayed delivery, report sending and batch delivery.
 * Each returns Object so it can hand back either its result or the suspension marker.
 */
package selbero.analytics;

import core.database.QueryTransaction;

/**
 * Per-transport hooks. The methods suspend: each takes the caller's continuation last.
 */
public interface ReporterBridge<T> {
    Object onInitialization(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deliver(QueryTransaction transaction, T event, kotlin.coroutines.Continuation<? super Object> continuation);

    Object deliverAfterDelay(QueryTransaction transaction, long delay, kotlin.coroutines.Continuation<? super Object> continuation);

    Object sendReport(QueryTransaction transaction, app.analytics2.AnalyticsEvent<?> event, kotlin.coroutines.Continuation<? super Object> continuation);

    /**
     * The Boolean outcome arrives through the continuation, or directly when the call does not
     * pause.
     */
    Object deliverBatch(T event, kotlin.coroutines.Continuation<? super Boolean> continuation);
}
