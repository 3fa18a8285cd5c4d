/*
 * Generic contract for an object that exposes two values of the same type T through first and
 * second.
 */
package app.shared.contract;

public interface Pair<T> {
    T first();

    T second();
}
