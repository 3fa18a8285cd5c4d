/*
 * Factory that builds a new ExtensionRequestRepeater on every call, bound to the given coroutine
 * scope and callback.
 */
package app.request.queue;

import kotlinx.coroutines.CoroutineScope;

public final class RepeaterFactory implements ExtensionRequestRepeater.Factory {
   @Override
   public final ExtensionRequestRepeater create(CoroutineScope mailboxScope, ExtensionRepeaterLambda callback) {
      return new ExtensionRequestRepeater(mailboxScope, callback);
   }
}
