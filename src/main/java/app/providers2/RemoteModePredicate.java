/*
 * Kotlin predicate over a Pair that yields true only when the pair's first element is
 * ConfigSource.REMOTE.
 */
package app.providers2;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import app.mail.config.ConfigSource;

public final class RemoteModePredicate implements Function1 {
    @Override
    public final Object invoke(Object input) {
        ConfigSource configSource = (ConfigSource) ((Pair) input).getFirst();
        return Boolean.valueOf(configSource == ConfigSource.REMOTE);
    }
}
