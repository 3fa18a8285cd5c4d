/*
 * Declares the calls a clause can make on a running select.
 */
package app.select;

import D5.f0_2;

public interface SelectInstance<R> {

    void completeSelect(Object result);

    void invokeOnCompletion(f0_2 disposableHandle);

    boolean trySelect(Object clauseObject, Object result);
}
