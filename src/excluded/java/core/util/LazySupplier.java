/*
 * Computes a value once from a delegate on the first get, caches it and then drops the delegate;
 * later calls return the cache without locking. The delegate must be set before the first get, or
 * requireNonNull throws.
 */
package core.util;

import supply.DelegateSupplier;

import j$.util.Objects;

public final class LazySupplier<T> implements Supplier<T> {
    public volatile DelegateSupplier delegate;
    public volatile boolean initialized;
    public T value;

    @Override
    public final T get() {
        // The volatile flag is read without the lock for speed; the second check inside
        // synchronized stops two threads from both calling the delegate.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    DelegateSupplier supplier = this.delegate;
                    Objects.requireNonNull(supplier);
                    T result2 = (T) supplier.get();
                    this.value = result2;
                    // initialized is written after value, so any thread that sees it true through
                    // the volatile read also sees value.
                    this.initialized = true;
                    this.delegate = null;
                    return result2;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object str;
        Object obj = this.delegate;
        // A null delegate is taken to mean the value was already computed, so the cached value is
        // shown.
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            str = new StringBuilder(valueOf.length() + 25).append("<supplier that returned ").append(valueOf).append(">").toString();
        } else {
            str = obj;
        }
        String valueOf2 = String.valueOf(str);
        return new StringBuilder(valueOf2.length() + 19).append("Suppliers.memoize(").append(valueOf2).append(")").toString();
    }
}
