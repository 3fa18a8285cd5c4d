package app.async;

import g5.e_2;

/**
 * R appears only in the continuation bound; getValue itself returns Object.
 */
public interface AsyncGetter<R> {
  Object getValue(e_2<? super R> continuation);
}
