package selbero.analytics;

import core.database.QueryTransaction;

/**
 * Per-transport hooks. deliver and handleEvent are tied to DeliverContinuation, while the others
 * accept any i5.d_2.
 */
public interface ReporterBridge<T> {
    Object authorize(D5.L_2 param1CoroutineScope, g5.e_2<? super c5.z_2> param1Continuation);

    Object deliver(QueryTransaction param1QueryTransaction, Object param1Object, DeliverContinuation param1Continuation);

    Object deliverAfterDelay(QueryTransaction param1QueryTransaction, long param1Long, i5.d_2 param1Continuation);

    Object sendReport(QueryTransaction param1QueryTransaction, S5.s_2 param1Event, i5.d_2 param1Continuation);

    Object handleEvent(Object param1Object, DeliverContinuation param1Continuation);
}
