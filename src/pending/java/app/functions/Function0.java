package app.functions;

import app.common.b_2;

/**
 * Function type with no parameters and a result of type R.
 */
public interface Function0<R> extends b_2<R> {
    R invoke();
}
