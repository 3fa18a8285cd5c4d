/*
 * Kotlin function that returns the second element of a Pair, cast to ConfigProperty.
 */
package app.providers2;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import app.mail.config.ConfigProperty;

public final class ServiceExtractor implements Function1 {
    @Override
    public final Object invoke(Object input) {
        return (ConfigProperty) ((Pair) input).getSecond();
    }
}
