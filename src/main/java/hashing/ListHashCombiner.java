package hashing;

import java.util.List;

/**
 * Shared hashing step of the data classes' hashCode for a list field: (hash + list.hashCode()) * multiplier.
 */
public final class ListHashCombiner {

    public static int combine(List<?> list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }
}
