package H0;

/** One step of a data class's hashCode: adds a string's hash to the running one and multiplies (R8-outlined helper). */
public final class StringHashCombiner {

    public static int combine(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
