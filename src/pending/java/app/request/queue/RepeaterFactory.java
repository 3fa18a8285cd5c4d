package app.request.queue;

import I5.MailboxScope;

/**
 * Builds a repeater bound to the given scope and callback.
 */
public final class RepeaterFactory implements ExtensionRequestRepeater.Factory {
   @Override
   public final ExtensionRequestRepeater create(MailboxScope mailboxScope, ExtensionRepeaterLambda callback) {
      return new ExtensionRequestRepeater(mailboxScope, callback);
   }
}
