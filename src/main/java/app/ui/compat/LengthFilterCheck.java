/*
 * A Kotlin predicate that answers TRUE only for InputFilter.LengthFilter instances; null gives
 * FALSE.
 */
package app.ui.compat;

import android.text.InputFilter;

public final class LengthFilterCheck implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf((InputFilter) obj instanceof InputFilter.LengthFilter);
    }
}
