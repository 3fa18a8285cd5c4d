/*
 * Condition that reports true on every call, for callers needing an unconditional Function0.
 */
package app.request.queue;

import kotlin.jvm.functions.Function0;

public final class TrueCondition implements Function0<Boolean> {
   @Override
   public final Boolean invoke() {
      return Boolean.TRUE;
   }
}
