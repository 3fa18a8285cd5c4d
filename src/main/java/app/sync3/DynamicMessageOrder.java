/*
 * Value holder carrying one SortKey ordering for a message list; equality, hash code and text form
 * all come from that key alone.
 */
package app.sync3;

import app.dynamic.SortKey;

public final class DynamicMessageOrder {

    public final SortKey order;

    public DynamicMessageOrder(SortKey sortKey) {
        this.order = sortKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicMessageOrder)) {
            return false;
        }
        DynamicMessageOrder dynamicMessageOrder = (DynamicMessageOrder) obj;
        // Compares the keys by identity, so two holders are equal only when they share the same
        // SortKey instance.
        return this.order == dynamicMessageOrder.order;
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicMessageOrder(order=" + this.order + ")";
    }
}
