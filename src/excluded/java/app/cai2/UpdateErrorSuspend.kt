/*
 * Only an INVALID_ID error changes state, to Invalid; any other error leaves the state unchanged.
 */
package app.cai2

import app.mail.data.AccountState2
import app.rest.ErrorCode
import net.calrarex.mail.core.rest.entity.ErrorEntity

internal suspend fun DataCaiManager.updateError(res: ErrorEntity) {
    res.errorType.name
    if (res.errorType == ErrorCode.INVALID_ID) {
        setCaiState(AccountState2.Invalid)
    }
}
