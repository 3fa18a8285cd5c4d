package app.providers2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import okhttp3.Request;

/**
 * Casts its argument to Request and always returns Unit.
 */
public final class UnitResultMapper implements Function1 {
    @Override
    public final Object invoke(Object response) {
        Request httpResponse = (Request) response;
        return Unit.INSTANCE;
    }
}
