/*
 * Turns a RetrievePowEntity into a proof-of-work login attempt. It builds a Challenge from the
 * entity's arguments and computes a result with the repository's proofOfWork. It then passes both
 * to loginWithPow with the held session and step.
 */
package app.auth2

import app.async.EmailAddress
import app.challenge.ChallengeCode
import app.mail.data.AccountEntry
import app.pow.Challenge
import net.calrarex.mail.data.rest.authorization.entity.RetrievePowEntity

public class PerformPowLoginContinuation2(
    private val `$this_run`: LoginRepository,
    private val `$session`: EmailAddress,
    private val `$step`: LoginRepository.Credential,
) {
    public suspend operator fun invoke(it: RetrievePowEntity): Result {
        val account: AccountEntry? = it.pow?.let { entity: RetrievePowEntity.Pow ->
            val args: RetrievePowEntity.Pow.Args = entity.args
            val code = ChallengeCode(args)
            val challenge = Challenge(
                complexity = args.complexity,
                samples = args.samples,
                code = code
            )
            AccountEntry(id = entity.id, account = challenge)
        }

        // When the entity carries no pow, account and result both stay null, and loginWithPow is
        // still called; email is always passed as null.
        val result: IntArray? = account?.let { `$this_run`.proofOfWork.calculate(it.account) }
        return `$this_run`.loginWithPow(
            session = `$session`,
            step = `$step`,
            email = null,
            account = account,
            result = result
        )
    }
}
