/*
 * Produces a Kotlin Result holding a newly computed value of type T.
 */
package app.updatable;

import kotlin.Result;

public interface ComputationSource<T> {
    Result<T> compute();
}
