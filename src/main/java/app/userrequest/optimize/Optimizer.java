/*
 * Compares a previous and a new request batch and yields a finalizer.
 */
package app.userrequest.optimize;

import events.EventName;

public interface Optimizer {
  ThreadCounterOptimizer.OptimizedFinalizer optimize(EventName prevBatch, EventName newBatch);
}
