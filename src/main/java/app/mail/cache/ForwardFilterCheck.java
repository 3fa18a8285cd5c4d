/*
 * Stateless predicate, shared through INSTANCE, that yields Boolean true exactly when its argument
 * is a FilterAction.Forward; null gives false.
 */
package app.mail.cache;

import kotlin.jvm.functions.Function1;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

public final class ForwardFilterCheck implements Function1 {
  public static final ForwardFilterCheck INSTANCE = new ForwardFilterCheck();

  @Override
  public final Object invoke(Object it) {
    return it instanceof FilterAction.Forward;
  }
}
