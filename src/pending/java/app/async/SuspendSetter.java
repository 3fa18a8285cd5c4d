package app.async;

import g5.e_2;

public interface SuspendSetter<P1> {
  /**
   * The continuation comes before the value; P1 is unused in this signature.
   */
  Object set(e_2 continuation, Object value);
}
