/*
 * Sends a draft, and retries once when the server rejects it for a send limit and supplies a
 * proof-of-work difficulty. A failed first fetch is returned untouched. Inside flatMap, a response
 * carrying data, another status or no difficulty is also returned as is. Otherwise idProvider
 * resolves a challenge for that difficulty, and the retry's result is returned whatever it is.
 */
package app.draft.sender

import app.api.ApiResult
import app.factory3.ApiEndpoint
import app.factory3.MailApi
import app.factory3.MailStore
import errors.ErrorCode
import net.calrarex.mail.core.rest.entity.ErrorEntity
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexBody
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexEntity
import proofofwork.ProofOfWorkStep

class DraftSender(
    private val api: MailApi,
    private val transport: MailStore,
    private val idProvider: ProofOfWorkStep,
) : DraftSender2 {

    override suspend fun send(
        timeout: Long,
        endpoint: ApiEndpoint.MappedEndpoint<SytaBexBody, SytaBexEntity>,
    ): ApiResult<SytaBexEntity, ErrorEntity> {
        val result = transport.fetchMapped(timeout, endpoint)
        if (!result.isSuccess) {
            return result
        }
        // A send rejected with SEND_LIMIT is sent once more with the value resolved for the returned difficulty
        return result.flatMap { entity ->
            if (entity.data != null) {
                return@flatMap result
            }
            if (entity.status != ErrorCode.SEND_LIMIT) {
                return@flatMap result
            }
            val powDifficulty = entity.powDifficulty ?: return@flatMap result
            val powChallenge = idProvider.resolve(powDifficulty)

            // The retry body is taken from the first endpoint's own source, so it holds the same
            // draft plus the new challenge.
            val body = endpoint.source.source()
            val retryEndpoint = api.sendDraft(body.copy(powChallenge = powChallenge))
            transport.fetchMapped(timeout, retryEndpoint)
        }
    }
}
