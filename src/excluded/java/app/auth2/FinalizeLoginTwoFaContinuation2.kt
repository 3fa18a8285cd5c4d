/*
 * Holds a token, mail and code from construction; invoking it passes them to finalizeTwoFa on the
 * held LoginRepository and returns that Result.
 */
package app.auth2

public class FinalizeLoginTwoFaContinuation2(
    private val `$this_run`: LoginRepository,
    private val `$token`: String,
    private val `$mail`: String,
    private val `$code`: String,
) {
    public suspend operator fun invoke(): Result {
        val result: Result = `$this_run`.finalizeTwoFa(
            token = `$token`,
            email = `$mail`,
            code = `$code`
        )
        return result
    }
}
