package concat;

/**
 * Outlined string concatenation: the three parts in order, e.g. join("a", ", ", "b") gives "a, b".
 */
public final class RemoveIfPredicate {

    public static String join(String first, String separator, String second) {
        return new StringBuilder().append(first).append(separator).append(second).toString();
    }
}
