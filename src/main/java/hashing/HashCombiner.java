package hashing;

/**
 * Shared hashing step of the data classes' hashCode: (hash + value.hashCode()) * multiplier.
 */
public final class HashCombiner {

    public static int combine(int hash, Object value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
