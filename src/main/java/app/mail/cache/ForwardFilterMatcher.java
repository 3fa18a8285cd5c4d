/*
 * Singleton Function1 returning true only for FilterAction.Forward instances and false for every
 * other value, including null.
 */
package app.mail.cache;

import kotlin.jvm.functions.Function1;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

public final class ForwardFilterMatcher implements Function1 {
   public static final ForwardFilterMatcher INSTANCE = new ForwardFilterMatcher();

   @Override
   public final Object invoke(Object it) {
      return it instanceof FilterAction.Forward;
   }
}
