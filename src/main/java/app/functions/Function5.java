package app.functions;

import kotlin.Function;

/**
 * Five-parameter function type returning R; adds no method beyond Function.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
}
