package app.functions;

import kotlin.Function;

/**
 * Function type with no parameters and a result of type R.
 */
public interface Function0<R> extends Function<R> {
    R invoke();
}
