/*
 * Supplies a Regex that captures the digits following "code" and whitespace.
 */
package app.core.util;

public final class ErrorCodePatternSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new kotlin.text.Regex("code\\s+(\\d+)");
    }
}
