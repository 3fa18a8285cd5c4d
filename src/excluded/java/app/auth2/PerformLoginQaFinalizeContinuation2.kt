/*
 * Invoking it with a LoginFinalizeEntity returns resolveLoginFinalize on the held LoginRepository
 * for the login string given at construction.
 */
package app.auth2

import net.calrarex.mail.data.rest.authorization.entity.LoginFinalizeEntity

public class PerformLoginQaFinalizeContinuation2(
    private val `$this_run`: LoginRepository,
    private val `$login`: String,
) {
    public suspend operator fun invoke(it: LoginFinalizeEntity): Result {
        return `$this_run`.resolveLoginFinalize(`$login`, payload = it)
    }
}
