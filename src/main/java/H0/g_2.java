package H0;

import java.util.List;

/** One step of a data class's hashCode: adds a list's hash to the running one and multiplies (R8-outlined helper). */
public final class g_2 {

    public static int a(List<?> value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
