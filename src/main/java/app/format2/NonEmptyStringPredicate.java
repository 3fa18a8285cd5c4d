/*
 * Returns Boolean true for a String of length one or more; a null input throws
 * NullPointerException.
 */
package app.format2;

import kotlin.jvm.functions.Function1;

public final class NonEmptyStringPredicate implements Function1 {
    @Override// kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        return Boolean.valueOf(((String)object).length() > 0);
    }
}
