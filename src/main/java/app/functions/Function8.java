package app.functions;

import kotlin.Function;

/**
 * Eight-parameter function type returning R; adds no method beyond Function.
 */
public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Function<R> {
}
