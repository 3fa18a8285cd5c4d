package app.providers2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ri.x_2;

/**
 * Casts its argument to x_2 and always returns Unit.
 */
public final class UnitResultMapper implements Function1 {
    @Override
    public final Object invoke(Object response) {
        x_2 httpResponse = (x_2) response;
        return Unit.INSTANCE;
    }
}
