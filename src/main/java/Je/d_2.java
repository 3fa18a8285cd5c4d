package Je;

/** One step of a data class's hashCode: adds a value's hash to the running one and multiplies (R8-outlined helper). */
public final class d_2 {

    public static int a(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
