/*
 * Callback that takes a Float and returns Unit. Unboxing a null argument throws
 * NullPointerException.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreFloatFunction implements Function1<Float, Unit> {
    @Override
    public final Unit invoke(Float obj) {
        obj.floatValue();

        return Unit.INSTANCE;
    }
}
