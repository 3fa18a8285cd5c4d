/*
 * Completion callback that, whatever throwable or null it receives, sets the repeater's
 * cooldownJob to null and returns Unit.
 */
package app.request.queue;

import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearErrorHandler implements Function1 {
   public final ExtensionRequestRepeater repeater;

   public ClearErrorHandler(Job callerJob, ExtensionRequestRepeater repeater) {
      this.repeater = repeater;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable) value;
      this.repeater.cooldownJob = null;
      return Unit.INSTANCE;
   }
}
