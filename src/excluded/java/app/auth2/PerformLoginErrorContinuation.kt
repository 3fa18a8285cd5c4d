/*
 * Invoking it with a LoginErrorEntity returns resolveLoginError on the held LoginRepository,
 * passing the held EmailAddress's address and the Credential step fixed at construction.
 */
package app.auth2

import app.async.EmailAddress
import net.calrarex.mail.data.rest.authorization.entity.LoginErrorEntity

public class PerformLoginErrorContinuation(
    private val `$this_run`: LoginRepository,
    private val `$provider`: EmailAddress,
    private val `$step`: LoginRepository.Credential,
) {
    public suspend operator fun invoke(it: LoginErrorEntity): Result {
        val provider = `$provider`.address
        return `$this_run`.resolveLoginError(provider, step = `$step`, entity = it)
    }
}
