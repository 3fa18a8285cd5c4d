/*
 * Wraps one fixed value as a Supplier whose get returns that same reference on every call, with
 * value-based equality, hashing and a readable toString.
 */
package core.util;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier<T> implements Supplier<T>, Serializable {
    public final T instance;

    public ConstantSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier<?> that = (ConstantSupplier) obj;
            T thisInstance = this.instance;
            Object thatInstance = that.instance;
            // Two suppliers are equal when they hold the same reference (including both null) or
            // when this value's equals accepts the other's; a null here against a non-null there
            // is unequal.
            return thisInstance == thatInstance || (thisInstance != null && thisInstance.equals(thatInstance));
        }
        return false;
    }

    @Override
    public final T get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a single element gives 31 plus the value's hash, so a null value
        // hashes to 31.
        return Arrays.hashCode(new Object[] {this.instance});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        // The 22 extra capacity covers the 21-character prefix and the closing parenthesis.
        return new StringBuilder(valueOf.length() + 22).append("Suppliers.ofInstance(").append(valueOf).append(")").toString();
    }
}
