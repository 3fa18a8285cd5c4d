package app.style;

public final class RgbaPatternSupplier implements r5.a_2 {
    @Override
    public final Object c() {
        // Three channels, each 1-3 digits with an optional %; alpha is optional.
        return new B5.k_2("^rgba?\\((\\d{1,3}%?)\\s*[, ]\\s*(\\d{1,3}%?)\\s*[, ]\\s*(\\d{1,3}%?)[, ]?\\s*(\\d|(?:\\d?\\.\\d+))?\\)$", 0);
    }
}
