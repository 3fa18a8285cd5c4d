/*
 * Turns a MutableState and its listener-removal function into the Disposable that observe returns.
 */
package app.updatable;

public interface ApplyStrategy {

    Disposable apply(MutableState mutableState, RemoveListener removeListener);
}
