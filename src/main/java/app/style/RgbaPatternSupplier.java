/*
 * Lazily supplied regex for rgb() and rgba(): three channels of one to three digits, each
 * optionally a percentage, plus an optional alpha.
 */
package app.style;

public final class RgbaPatternSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new kotlin.text.Regex("^rgba?\\((\\d{1,3}%?)\\s*[, ]\\s*(\\d{1,3}%?)\\s*[, ]\\s*(\\d{1,3}%?)[, ]?\\s*(\\d|(?:\\d?\\.\\d+))?\\)$");
    }
}
