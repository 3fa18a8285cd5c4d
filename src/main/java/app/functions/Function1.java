package app.functions;

import kotlin.Function;

/**
 * Function type with one parameter P1 and a result of type R.
 */
public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 param1);
}
