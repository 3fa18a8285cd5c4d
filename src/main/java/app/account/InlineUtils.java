package app.account;

public final class InlineUtils {
    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * The long value is ignored; only result reaches kotlin.ResultKt.throwOnFailure.
     */
    public static void discardLong(long value, Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The form without a result: there is nothing to check, and the long value is ignored. */
    public static void discardLong(long value) {
    }

    /** A builder that already holds first followed by second. */
    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
