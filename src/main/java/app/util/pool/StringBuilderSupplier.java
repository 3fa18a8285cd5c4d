/*
 * Each call returns a new StringBuilder with 1024 characters of initial capacity.
 */
package app.util.pool;

import java.util.function.Supplier;

public final class StringBuilderSupplier implements Supplier {
    @Override
    public Object get() {
        return new StringBuilder(1024);
    }
}
