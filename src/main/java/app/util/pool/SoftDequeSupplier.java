/*
 * Supplies each thread's starting pool: an empty ArrayDeque wrapped in a SoftReference.
 */
package app.util.pool;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

public final class SoftDequeSupplier implements Supplier {
    @Override
    public Object get() {
        return new SoftReference(new ArrayDeque());
    }
}
