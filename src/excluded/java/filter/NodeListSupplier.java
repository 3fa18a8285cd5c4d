/*
 * Hands out a new empty NodeList on each call to get, as the collection that NodeQuery fills.
 */
package filter;

import java.util.function.Supplier;

public final class NodeListSupplier implements Supplier {
    @Override
    public final Object get() {
        return new NodeList();
    }
}
