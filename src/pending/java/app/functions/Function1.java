package app.functions;

import app.common.b_2;

/**
 * Function type with one parameter P1 and a result of type R.
 */
public interface Function1<P1, R> extends b_2<R> {
    R invoke(P1 param1);
}
