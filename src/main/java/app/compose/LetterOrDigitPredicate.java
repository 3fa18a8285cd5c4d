/*
 * Predicate that returns Character.isLetterOrDigit for a Character argument, boxed as a Boolean;
 * any other argument type throws ClassCastException.
 */
package app.compose;

import kotlin.jvm.functions.Function1;

public final class LetterOrDigitPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(Character.isLetterOrDigit(((Character) obj).charValue()));
    }
}
