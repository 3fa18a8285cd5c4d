package app.util;

/**
 * Hashing step of the data classes' hashCode, value first: (hash + value.hashCode()) * multiplier.
 */
public final class HashCodes {

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
