package app.util;

/**
 * Shared hashing step of the payload classes' hashCode: (hash + value.hashCode()) * multiplier.
 */
public final class HashCodes {
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
