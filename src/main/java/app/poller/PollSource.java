/*
 * Declares a poller's two entry points: a revision flow per client and a suspending per-client
 * PollResult flow.
 */
package app.poller;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import poll.PollResult;

public interface PollSource {
    Flow<app.async.Either<java.util.List<app.sync.revision.Revision>, Throwable>> pollFlow(long clientId, long revision);

    Object getPollResultFlow(long clientId, Continuation<? super Flow<PollResult>> continuation);
}
