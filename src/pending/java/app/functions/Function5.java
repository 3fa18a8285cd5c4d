package app.functions;

import app.common.b_2;

/**
 * Five-parameter function type returning R; adds no method beyond b_2.
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends b_2<R> {
}
