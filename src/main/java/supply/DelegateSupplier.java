package supply;

/**
 * The supplier that a memoizing supplier asks once for its value.
 */
public interface DelegateSupplier<T> {
    T get();
}
