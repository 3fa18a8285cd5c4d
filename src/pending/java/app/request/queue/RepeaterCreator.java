package app.request.queue;

import I5.MailboxScope;

/**
 * Builds a revision actor from a long value, a scope and callbacks.
 */
public interface RepeaterCreator {
   RevisionActor create(long var1, MailboxScope var3, RevisionActorCallbacks var4);
}
