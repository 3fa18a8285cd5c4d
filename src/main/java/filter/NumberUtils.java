package filter;

/**
 * Unboxing of nullable numbers read from the database and the server: a missing value counts as zero,
 * and a number stored for a flag is true when it is not zero.
 */
public final class NumberUtils {

    public static long orZero(Long value) {
        return value != null ? value.longValue() : 0L;
    }

    public static int orZero(Integer value) {
        return value != null ? value.intValue() : 0;
    }

    public static long toLong(Long value) {
        return orZero(value);
    }

    public static long valueOrZero(Long value) {
        return orZero(value);
    }

    public static long unbox(Long value) {
        return orZero(value);
    }

    public static long unboxOrZero(Long value) {
        return orZero(value);
    }

    public static long toPrimitive(Long value) {
        return orZero(value);
    }

    public static long toTimestamp(Long value) {
        return orZero(value);
    }

    public static long parse(Long value) {
        return orZero(value);
    }

    public static long parseLong(Long value) {
        return orZero(value);
    }

    public static Long wrap(Long value) {
        return Long.valueOf(orZero(value));
    }

    // The result of a COUNT(*) query, zero when the query gave no row.
    public static Long toCount(Object result) {
        return Long.valueOf(orZero((Long) result));
    }

    public static boolean toBoolean(long value) {
        return value != 0L;
    }

    public static boolean isNonZero(long value) {
        return value != 0L;
    }

    public static int convertIcon(long value) {
        return (int) value;
    }
}
