/*
 * Zero-argument function that returns a new, empty HashMap on every call.
 */
package app.sync3;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class HashMapFactory implements Function0 {

    @Override
    public final Object invoke() {
        return new HashMap<>();
    }
}
