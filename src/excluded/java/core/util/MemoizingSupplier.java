/*
 * Caches the first result of its delegate behind double-checked locking and keeps the delegate for
 * later recomputation.
 */
package core.util;

import supply.DelegateSupplier;

import java.io.Serializable;

public final class MemoizingSupplier<T> implements Supplier<T>, Serializable {
    public final DelegateSupplier delegate;
    /**
     * Both cache fields are transient, so a deserialized copy starts with initialized false and
     * calls the delegate again on its first get.
     */
    public transient volatile boolean initialized;
    public transient T value;

    public MemoizingSupplier(DelegateSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = (T) this.delegate.get();
                    this.value = t;
                    // Written after value; this volatile write makes value visible to any thread
                    // that later reads initialized as true.
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        // Shows the cached value once computed, otherwise the delegate itself.
        if (this.initialized) {
            String valueString = String.valueOf(this.value);
            obj = new StringBuilder(valueString.length() + 25).append("<supplier that returned ").append(valueString).append(">").toString();
        } else {
            obj = this.delegate;
        }
        String objectString = String.valueOf(obj);
        return new StringBuilder(objectString.length() + 19).append("Suppliers.memoize(").append(objectString).append(")").toString();
    }
}
