package flags;

/**
 * Flags are stored in the database as integers: 1 for true, 0 for false.
 */
public final class BooleanConverter {

    public static long toLong(boolean value) {
        return value ? 1L : 0L;
    }
}
