package app.functions;

import kotlin.Function;

/**
 * Function type with three parameters and result type R, called through invoke.
 */
public interface Function3<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 param1, P2 param2, P3 param3);
}
