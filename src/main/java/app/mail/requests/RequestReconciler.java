package app.mail.requests;

import app.mail.optimization.StaticOptimizerDelegate;

import app.request.model.RequestHolder;

import java.util.List;

import userrequests.OptimizationResult;

/**
 * Implementations here build their result from a copy of the requests and leave the input list
 * unchanged. Null means there is nothing to apply.
 */
public interface RequestReconciler {
    /**
     * Method for implementing the logic of optimization in a derived class.
     * @param requests The list of pending requests that helps to determine optimization.
     * @param sharedData Request data shared among optimization methods
     * @return A description of results of optimization or null if no optimization was possible.
     *    OptimizationResult contains:
     *      1) requests with optimized neighbours,
     *      2) requests to be marked Completed
     *      3) requests to be marked Failed
     */
    OptimizationResult reconcile(List<RequestHolder> requests, StaticOptimizerDelegate sharedData);
}
