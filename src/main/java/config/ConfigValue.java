/*
 * Wraps a Signature2 under a type parameter T that is never stored, so equality, hashing and text
 * depend only on the wrapped value.
 */
package config;

import signature.Signature2;

public final class ConfigValue<T> {
    public final Signature2 value;

    public ConfigValue(Signature2 signature) {
        this.value = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ConfigValue) && this.value.equals(((ConfigValue) obj).value));
    }

    @Override
    public final int hashCode() {
        // A null value makes this throw NullPointerException.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfigValue(value=" + this.value + ")";
    }
}
