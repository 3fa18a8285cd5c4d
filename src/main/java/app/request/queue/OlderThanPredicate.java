/*
 * Predicate that is true when the given Long is strictly less than the stored delay; an equal
 * value gives false.
 */
package app.request.queue;

import kotlin.jvm.functions.Function1;

public final class OlderThanPredicate implements Function1 {
   public final long delay;

   public OlderThanPredicate(long delay) {
      this.delay = delay;
   }

   @Override
   public final Object invoke(Object value) {
      return (Long) value < this.delay;
   }
}
