package app.revisions

import net.calrarex.mail.data.rest.poll.entity.PollEntity

/**
 * Polls the mailboxes of [owner] for the given poll state, using the known revisions.
 *
 * @param owner The obtainer that performs the polling.
 * @param revisionsByPoll Known revisions keyed by mailbox.
 */
class RevisionFetchContinuation(private val owner: PollRevisionsObtainer, private val revisionsByPoll: Map<String, Long>) {
    /**
     * Every call reuses the revisionsByPoll given at construction; only the poll state changes.
     */
    suspend operator fun invoke(pollState: PollEntity) =
        owner.pollMailboxes(revisions = revisionsByPoll, state = pollState)
}
