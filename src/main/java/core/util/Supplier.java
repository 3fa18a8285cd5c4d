package core.util;

/**
 * Gives a value on each get call.
 */
public interface Supplier<T> {
    T get();
}
