/*
 * Turns a RequestBatch into an OptimizationResult; DefaultRequestOptimizer returns null when no
 * reconciler produces a result.
 */
package userrequests;

import batch.RequestBatch;

import app.mail.optimization.StaticOptimizerDelegate;

public interface RequestOptimizer {
    OptimizationResult optimize(RequestBatch requestBatch, StaticOptimizerDelegate staticOptimizerDelegate);
}
