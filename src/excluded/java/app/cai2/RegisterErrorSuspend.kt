/*
 * Sets the state from an error response: UNSUPPORTED_VERSION gives UnsupportedApplicationVersion,
 * and every other error type resets to Uninitialized.
 */
package app.cai2

import app.mail.data.AccountState2
import app.rest.ErrorCode
import net.calrarex.mail.core.rest.entity.ErrorEntity

internal suspend fun DataCaiManager.registerError(res: ErrorEntity) {
    res.errorType.toString()
    if (res.errorType == ErrorCode.UNSUPPORTED_VERSION) {
        setCaiState(AccountState2.UnsupportedApplicationVersion)
    } else {
        setCaiState(AccountState2.Uninitialized)
    }
}
