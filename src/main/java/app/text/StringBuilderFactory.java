/*
 * A function that returns a new, empty StringBuilder each time it is invoked.
 */
package app.text;

import kotlin.jvm.functions.Function0;

public final class StringBuilderFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new StringBuilder();
    }
}
