/*
 * MailWrite step whose input is always Unit, supplied by produce at once without suspending,
 * leaving subclasses only the result type R.
 */
package app.mail.usecase;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class MailWriteVoidStep<R> extends MailWrite<Unit, R> {
   @Override
   public final Object produce(Continuation<? super Unit> continuation) {
      return Unit.INSTANCE;
   }

   public MailWriteVoidStep(Job requestContext) {
      super(requestContext);
   }
}
