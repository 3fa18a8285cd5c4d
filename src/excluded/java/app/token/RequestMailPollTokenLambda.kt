/*
 * Takes a successful poll-token reply and yields its token. If the session result carries an
 * updated session token, that token is first verified with done set to false.
 */
package app.token

import mail.polltoken.AllocateMailPollTokenResult
import net.calrarex.mail.data.rest.token.entity.AllocateMailPollTokenEntity

internal class RequestMailPollTokenLambda(
    private val session: AllocateMailPollTokenResult,
    private val tokenManager: TokenManager,
    private val sessionKey: String,
) {

    suspend operator fun invoke(entity: AllocateMailPollTokenEntity) =
        entity.run {
            session.updatedSessionToken?.let {
                tokenManager.verifyMailSession(sessionKey, it, done = false)
            }
            this.token
        }
}
