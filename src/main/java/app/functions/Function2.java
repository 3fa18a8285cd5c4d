package app.functions;

import kotlin.Function;

/**
 * Function type with two parameters P1, P2 and result type R.
 */
public interface Function2<P1, P2, R> extends Function<R> {
    R invoke(P1 param1, P2 param2);
}
