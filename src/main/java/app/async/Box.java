/*
 * Mutable single-value holder whose public field callers read and replace directly.
 */
package app.async;

public final class Box<T> {
    public T value;

    public Box(T value) {
        this.value = value;
    }
}
