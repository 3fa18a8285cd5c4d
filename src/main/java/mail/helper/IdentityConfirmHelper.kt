package mail.helper

import app.factory3.MailApi
import app.factory3.MailStore
import exceptions.ApiErrorException
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityConfirmBody

/**
 * Asks the server to confirm an identity address of the account [id]; any server error is thrown
 * as ApiErrorException.
 */
class IdentityConfirmHelper(
    private val executor: MailStore,
    private val api: MailApi,
) : CodeSender {

    override suspend fun submitRequest(id: Long, value: String) {
        executor.fetchMapped(id, api.confirmIdentity(IdentityConfirmBody(value))).fold(
            { },
            { error -> throw ApiErrorException(error) }
        )
    }
}
