package app.updatable;

import app.common.Result;

public interface ComputationSource<T> {
    /**
     * A null Result, or one holding Result.Failure, makes ComputedSource report FailureResult.
     */
    Result<T> compute();
}
