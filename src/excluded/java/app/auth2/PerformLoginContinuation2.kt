/*
 * Invoking it with a LoginEntity takes the address from the held EmailAddress and returns
 * resolveLoginResult for that address and entity.
 */
package app.auth2

import app.async.EmailAddress
import net.calrarex.mail.data.rest.authorization.entity.LoginEntity

public class PerformLoginContinuation2(
    private val `$this_run`: LoginRepository,
    private val `$provider`: EmailAddress,
) {
    public suspend operator fun invoke(it: LoginEntity): Result {
        val provider = `$provider`.address
        return `$this_run`.resolveLoginResult(provider, entity = it)
    }
}
