package app.core.util;

/**
 * Supplies the "code" followed by digits pattern that SqliteErrorParser uses.
 */
public final class ErrorCodePatternSupplier implements r5.a_2 {
    @Override
    public final Object c() {
        return new B5.k_2("code\\s+(\\d+)", 0);
    }
}
