package app.functions;

import kotlin.Function;

/**
 * Ten-parameter function type returning R; adds no method beyond Function.
 */
public interface Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends Function<R> {
}
