package app.analytics2;

/**
 * Shared hashing step for events. The value must be non-null, and int overflow wraps silently.
 */
public final class HashCombiner {

    /**
     * Returns (hash + value.hashCode()) * multiplier.
     *
     * @param value value to calculate hashCode of
     * @param hash first argument to add to hashCode of the value
     * @param multiplier coefficient for the result
     */
    public static int combineHash(AnalyticsUser value, int hash, int multiplier) {
        int combinedValue = hash;
        combinedValue += value.hashCode();
        combinedValue *= multiplier;
        return combinedValue;
    }
}
